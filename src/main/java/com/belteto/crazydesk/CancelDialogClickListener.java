/*
 * Dialog button listener that cancels the dialog it was clicked in, whichever button it is
 * attached to.
 */
package com.belteto.crazydesk;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener
{
	final SupportRequestRunnable owner;

	CancelDialogClickListener(SupportRequestRunnable owner)
	{
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
	}
}
