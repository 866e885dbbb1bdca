/*
 * Wraps an editor of SecurePreferences.backingPreferences and runs every key through
 * SecurePreferences.encrypt before writing. Values are encrypted too: int, long, float and boolean
 * values are first turned into text with toString and stored with putString, so whatever reads
 * them back must decrypt and parse the string. Every mutator returns this so calls chain, and
 * nothing reaches storage until commit or apply is called.
 */
package com.belteto.crazydesk;

import android.annotation.TargetApi;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

// Stores every key and value as an encrypted string.
public class EncryptedEditor implements SharedPreferences.Editor {

	/**
	 * Taken once when the editor is built, so SecurePreferences.backingPreferences must already be
	 * set; all later calls go to this one editor.
	 */
	private SharedPreferences.Editor delegate = SecurePreferences.backingPreferences.edit();

	EncryptedEditor() {
	}

	@Override
	public SharedPreferences.Editor putString(String key, String value) {
		delegate.putString(SecurePreferences.encrypt(key), SecurePreferences.encrypt(value));
		return this;
	}

	@Override
	@TargetApi(11)
	public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
		// Each element is encrypted on its own into a new set of matching size, so the caller's
		// set is not changed; a null set throws on size().
		Set<String> encryptedValues = new HashSet<String>(values.size());
		for(String value : values) {
			encryptedValues.add(SecurePreferences.encrypt(value));
		}
		delegate.putStringSet(SecurePreferences.encrypt(key), encryptedValues);
		return this;
	}

	@Override
	public SharedPreferences.Editor putInt(String key, int value) {
		delegate.putString(SecurePreferences.encrypt(key), SecurePreferences.encrypt(Integer.toString(value)));
		return this;
	}

	@Override
	public SharedPreferences.Editor putLong(String key, long value) {
		delegate.putString(SecurePreferences.encrypt(key), SecurePreferences.encrypt(Long.toString(value)));
		return this;
	}

	@Override
	public SharedPreferences.Editor putFloat(String key, float value) {
		delegate.putString(SecurePreferences.encrypt(key), SecurePreferences.encrypt(Float.toString(value)));
		return this;
	}

	@Override
	public SharedPreferences.Editor putBoolean(String key, boolean value) {
		delegate.putString(SecurePreferences.encrypt(key), SecurePreferences.encrypt(Boolean.toString(value)));
		return this;
	}

	@Override
	public SharedPreferences.Editor remove(String key) {
		// The key is encrypted here as well, so an entry is found only if encrypt gives the same
		// output for the same key as it did when written.
		delegate.remove(SecurePreferences.encrypt(key));
		return this;
	}

	@Override
	public SharedPreferences.Editor clear() {
		delegate.clear();
		return this;
	}

	@Override
	public boolean commit() {
		return delegate.commit();
	}

	@Override
	@TargetApi(9)
	public void apply() {
		delegate.apply();
	}

}
