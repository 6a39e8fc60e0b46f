package com.caldefen.android;

import android.content.Context;

/**
 * Task spawns the dialogs on the UI thread.
 *
 */
final class DialogPostTask implements Runnable {
	
	private String message; 
	private Context context;
	private String title;
	private DialogQueue _dq;
	
	/**
	 * Constructor.
	 * 
	 * @param message
	 * @param context
	 * @param title
	 */
	DialogPostTask(DialogQueue _dq, String message, Context context, String title){
		this._dq = _dq;
		this.message = message;
		this.context = context;
		this.title = title;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		if (null == this.message) {
			return;
		}
		_dq.launchDialog(context, title, message);
	}
}
