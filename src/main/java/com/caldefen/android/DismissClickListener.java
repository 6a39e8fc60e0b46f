/*
 * Handles the positive button of a dialog shown by DialogShower. It closes the dialog and stops
 * the 3500 ms reposting by removing the item's show task from the item's handler, then clears both
 * references.
 */
package com.caldefen.android;

import android.content.DialogInterface;

/**
 * Dialog box's click handler.
 * 
 */
final class DismissClickListener implements DialogInterface.OnClickListener {

	/**
	 * DialogShower reference.
	 */
	private DialogShower _ds;
	
	/**
	 * Constructor.
	 * 
	 * @param dialogShower
	 */
	DismissClickListener(DialogShower dialogShower){
		this._ds = dialogShower;
	}
	
	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(
	 * 			android.content.DialogInterface, int)
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (dialog != null) {
			dialog.dismiss();	
		}
		if (_ds.item.handler != null) {
			_ds.item.handler.removeCallbacks(_ds.item.dismissTask);
		}
		// The task is removed before these fields are nulled, because removeCallbacks needs the
		// same task reference that was posted.
		_ds.item.handler = null;
		_ds.item.dismissTask = null;
		if (DialogItem.getCallback(_ds.item) != null){
			DialogItem.getCallback(_ds.item);
		}
	}

}
