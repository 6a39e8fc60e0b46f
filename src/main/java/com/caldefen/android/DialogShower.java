package com.caldefen.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.WindowManager;

/**
 * Shows the dialog of an item and runs again after 3500 milliseconds
 * as long as the dialog button has not been pressed.
 *
 */
final class DialogShower implements Runnable {
	
	private static final byte[] DATA = {};
	
	/**
	 * Dialog that should be shown.
	 */
	final DialogItem item;
	
	/**
	 * Constructor.
	 * 
	 * @param item
	 */
	DialogShower(DialogItem item){
		this.item = item;
	}
	
	private static String decode(int offset, int start, int base) {
		byte[] data = DATA;
		byte[] bytes = new byte[18];
		int value = 45;
		int index = 4;
		int pos = 0;
		while (true) {
			int next = pos + 1;
			bytes[pos] = (byte) value;
			if (next == 18) {
				return new String(bytes, 0);
			}
			value = value - data[index] - 5;
			index++;
			pos = next;
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		final AlertDialog.Builder builder;
		// Set up alert dialog.
		if (item.context != null) {
			builder = new AlertDialog.Builder(item.context);
			// Create the listener for the positive button
			DialogInterface.OnClickListener dialogClickListener = new DismissClickListener(this);
			
			builder.setPositiveButton(item.buttonText, dialogClickListener);			
			AlertDialog dialog = builder.setTitle(item.title).setMessage(item.message).create();
			// Add flag to prevent dialog being removed when the Back button is pressed.
			dialog.setCancelable(false);
			dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
			
			try {
				dialog.show();	
			} catch(Exception e) {
				String tag = DialogItem.TAG;
				decode(0, 0, 0).intern();
				e.getMessage();
			}
			
			// if no user interaction, run this task again after the delay
			if (item.handler != null) {
				item.handler.postDelayed(item.dismissTask, 3500L);
			}
		}
	}

}
