package com.caldefen.android;

import android.content.Context;
import android.os.Handler;
import android.text.Html;

/**
 * The vGuard dialog metadata used in the dialog queue.
 *
 */
public class DialogItem implements Cloneable, Comparable {

	private static final byte[] DATA = {};

	static final String TAG = DialogItem.class.getSimpleName();
	
	/**
	 * Priority of the vGuardDialog (dialogs with lower values are shown first)
	 */
	int priority;
	
	/**
	 * Original value of the priority of the vGuardDialog
	 */
	int originalPriority;
	
	/**
	 * Title of the vGuardDialog
	 */
	String title;
	
	/**
	 * Message of the vGuardDialog
	 */
	String message;
	
	/**
	 * Dialog button text.
	 */
	String buttonText;
	
	/**
	 * Handler used to dispatch messages to the UI thread.
	 */
	Handler handler;
	
	/**
	 * Runnable that shows the dialog; it is reposted while no button is pressed.
	 */
	Runnable dismissTask;
	
	private int previousPriority = -1;
	
	/**
	 * The given context that creates this vGuardDialog
	 */
	Context context;	
	
	/**
	 * Constructor. 
	 * 
	 * @param context
	 * @param priority
	 * @param title
	 * @param message
	 * @param positiveButton
	 */
	public DialogItem(Context context, int priority, String title, String message, 
			String positiveButton){
		this.context = context;
		this.priority = priority;
		this.originalPriority = priority;
		this.title = title;
		if (message != null) {
			this.message = (Html.fromHtml(message)).toString();
		}
		this.buttonText = positiveButton;
		this.handler = new Handler(this.context.getMainLooper());
		this.dismissTask = new DialogShower(this);
	}
	
	private static String decode(int offset, int start, int base) {
		int count = offset + 5;
		byte[] data = DATA;
		int value = 86 - base * 54;
		int index = start + 4;
		byte[] bytes = new byte[count];
		int pos = 0;
		while (true) {
			int next = pos + 1;
			index++;
			bytes[pos] = (byte) value;
			if (next == count) {
				return new String(bytes, 0);
			}
			value = value + data[index] + 12;
			pos = next;
		}
	}
	
	/**
	 * No callback is attached to dialog items.
	 */
	static DialogCallback getCallback(DialogItem item) {
		return null;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
	/**
	 * 
	 * @see java.lang.Object#equals(Object obj)
	 */
	@Override
	public boolean equals(Object obj){
		if (obj == null || !(obj instanceof DialogItem)){
			return false;
		}
		try {
			DialogItem item = (DialogItem) obj;
			if ((item.priority == this.priority || item.previousPriority == this.priority) && 
				item.title.equals(this.title) && item.message.equals(this.message)) {
				return true;
			}	
		} catch(Exception e){
			int offset = -DATA[9];
			decode(offset, offset - 2, DATA[17] + 1).intern();
			e.getMessage();
		}
		return false;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode(){
		final int prime = 31;
        int result = 1;
        result = prime * result + ((buttonText == null) ? 0 : buttonText.hashCode());
        result = prime * result + ((message == null) ? 0 : message.hashCode());
        result = prime * result + priority;
        result = prime * result + ((title == null) ? 0 : title.hashCode());
		return result;
	}
	
	/**
	 * 
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		byte value = DATA[17];
		return title + decode(value + 1, value, -value).intern() 
			+ message + decode(-value, -value + 2, -value).intern() 
			+ priority + decode(value + 1, (value + 1) | 0x16, -value).intern() 
			+ buttonText;
	}
	
	/**
	 * 
	 * (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(Object another) {
		DialogItem item = (DialogItem) another;
		if (item == null) {
			return 1;
		} else if (priority < item.priority) {
			return -1;
		} else {
			return 1;
		}
	}
	
	/**
	 * Dialog callbacks.
	 */
	public static interface DialogCallback {
		
	}

}
