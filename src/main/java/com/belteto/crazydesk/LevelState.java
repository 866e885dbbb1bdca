package com.belteto.crazydesk;

/**
 * Game state defines state modes for scene
 * @see LevelScene
 */
enum LevelState {
		/**
		 * PlayButton and PauseButton switch levelState between LS_PLAY and LS_PAUSE.
		 */
		LS_LOADING,
		LS_PLAY,
		LS_PAUSE,
		LS_COMPLETE,
		LS_RATE,
		LS_FAILED
	}
