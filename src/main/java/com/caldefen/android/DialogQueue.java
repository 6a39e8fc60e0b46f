package com.caldefen.android;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import com.caldefen.android.internal.vguard.util.Utility;
import com.caldefen.android.vguard.AppInBackgroundFinder;
import com.caldefen.android.vguard.LocalBroadcastManager;
import com.caldefen.android.vguard.VGDialogActivity;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Manages all vGuard dialogs, and displays them in order of priority.
 * 
 * <p>All error dialogs should be enqueued via the {@link #enqueue(DialogItem)}
 * method rather than invoking the dialog display directly. The 
 * {@link #requestDialog(Context, String, boolean)} method should then be used when the 
 * dialog is to be displayed. The {@link com.caldefen.android.vguard.LocalBroadcastManager}
 * and a BroadcastReceiver are used to manage successive dialog calls.</p>
 *
 */
public class DialogQueue {
	
	/**
	 * Encoded string data.
	 */
	static final byte[] STRING_DATA = {};
	
	/**
	 * Seed used when decoding strings.
	 */
	static int stringSeed = 36;
	
	/**
	 * Singleton instance.
	 */
	private static DialogQueue instance;
	
	/**
	 * Flag indicating whether the module has been activated or not.
	 */
	public boolean enabled;
	
	/**
	 * A static list of dialog information to be used across Activities.
	 */
	private static CopyOnWriteArrayList queue = new CopyOnWriteArrayList();
	
	/**
	 * Map of the states reported by the callers.
	 */
	private static ConcurrentHashMap states = new ConcurrentHashMap();
	
	/**
	 * Receiver used by the calling Activity to learn whether an attached 
	 * dialog has been dismissed.
	 */
	DialogResultReceiver receiver;
	
	/**
	 * Flag indicating whether a queue session is currently in progress.
	 */
	private volatile static boolean showing;
	
	/**
	 * Dialog metadata needed to show the correct dialog
	 * at the correct time during a dialog queue processing
	 * session.
	 */
	DialogItem currentItem;
	
	/**
	 * Handler used to spawn the dialogs on the UI thread.
	 */
	private Handler handler;
	
	/**
	 * The dialog button text (same for all dialogs). 
	 */
	String buttonText;
	
	private AlertDialog.Builder dialogBuilder;
	
	private static String decode(int offset, int length, int start) {
		int index = offset + 4;
		int count = 65 - length;
		byte[] data = STRING_DATA;
		int value = start + 78;
		byte[] bytes = new byte[count];
		int pos = 0;
		while (true) {
			index++;
			int next = pos + 1;
			bytes[pos] = (byte) value;
			if (next == count) {
				return new String(bytes, 0).intern();
			}
			value = value - data[index] - 2;
			pos = next;
		}
	}
	
	/**
	 * Returns the singleton instance for this class.
	 * 
	 * @return the singleton instance
	 */
	public static synchronized DialogQueue getInstance(){
		if (instance == null){
			instance = new DialogQueue();
		}
		return instance;
	}
	
	/**
	 * Starts the dialog activity for the current item.
	 * 
	 * @param context
	 * @param title
	 * @param message
	 */
	void launchDialog(Context context, String title, String message){
		// register the broadcast receiver for receiving a message when the dialog is dismissed
		receiver = new DialogResultReceiver();
		LocalBroadcastManager.getInstance(context).registerReceiver(receiver, 
				new IntentFilter(decode(stringSeed | 0x90, STRING_DATA[37], -STRING_DATA[44])));
		// spawn a new dialog activity rather than x-thread dialog management
		Intent intent = new Intent(context, VGDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// dialog information to launch dialog
		Bundle metadata = new Bundle();
		metadata.putString(decode(stringSeed | 0xc1, stringSeed | 0x18, stringSeed + 2), title);
		metadata.putString(decode(258, STRING_DATA[26] + 1, STRING_DATA[50]), message);
		metadata.putString(decode(stringSeed - 4, STRING_DATA[21], STRING_DATA[50]), buttonText);
		metadata.putInt(decode(177, -STRING_DATA[27], STRING_DATA[50]), currentItem.priority);
		metadata.putInt(decode(145, STRING_DATA[238], -STRING_DATA[44]), currentItem.originalPriority);
		intent.putExtras(metadata);
		context.startActivity(intent);
	}
	
	/**
	 * <p>Records the state reported by a caller and shows the queued dialogs
	 * once the required states have been reported.</p>
	 * 
	 * <p>Method is synchronized so that only one thread call the method
	 * at a time.</p>
	 * 
	 * @param context
	 */
	public final synchronized void requestDialog(Context context, String instanceName, boolean state){
		if (states != null){
			// a designated name shows the queued dialogs right away
			if (instanceName != null && instanceName.equals(decode(203, STRING_DATA[28], 27))){
				if (!showing) {
					showNext(context, queue);
				}
				return;
			}
			// save the state sent by the caller
			states.put(instanceName, state);
			// if all caller components have reported their state
			if (states != null && states.size() > 0 && 
				((states.get(decode(-STRING_DATA[24], -STRING_DATA[38], STRING_DATA[50] - 1)) != null && (boolean) states.get(decode(-STRING_DATA[24], -STRING_DATA[38], STRING_DATA[50] - 1)) && 
				states.get(decode(233, STRING_DATA[238], STRING_DATA[50] - 1)) != null && (boolean) states.get(decode(233, STRING_DATA[238], STRING_DATA[50] - 1)) && 
				states.get(decode(242, 48, -STRING_DATA[105])) != null && (boolean) states.get(decode(242, 48, -STRING_DATA[105])) && 
				states.get(decode(211, -STRING_DATA[239], -STRING_DATA[105])) != null && (boolean) states.get(decode(211, -STRING_DATA[239], -STRING_DATA[105])) && enabled 
					&& SdkState.port == 1) || 
					(states.get(decode(-STRING_DATA[24], -STRING_DATA[38], STRING_DATA[50] - 1)) != null && (boolean) states.get(decode(-STRING_DATA[24], -STRING_DATA[38], STRING_DATA[50] - 1)) && 
					states.get(decode(233, STRING_DATA[238], STRING_DATA[50] - 1)) != null && (boolean) states.get(decode(233, STRING_DATA[238], STRING_DATA[50] - 1)) && 
					(SdkState.port == 0 || !Utility.isDebuggable(SdkState.getContext()))))) {
				
				if (!showing) {
					showNext(context, queue);
				}
			}
		}
	}
	
	/**
	 * Add a dialog to the stack.
	 * 
	 * @param item
	 */
	public static void enqueue(DialogItem item){
		if (item != null && queue != null && !queue.contains(item)) {
			queue.add(item);
		}
	}
	
	/**
	 * Shows the first dialog of the sorted queue, or resets the session
	 * when the queue is empty.
	 * 
	 * @param context
	 * @param queue
	 */
	private void showNext(Context context, CopyOnWriteArrayList queue){
		if (queue == null || queue.size() <= 0){
			reset(); // reset the queue
			return;
		}
		boolean wasInBackground = AppInBackgroundFinder.getInstance().wasInBackground();
		decode(106, STRING_DATA[69], stringSeed + 1);
		if (wasInBackground) {
			byte length = STRING_DATA[103];
			decode(STRING_DATA[37] + 1, length, length | 0x25);
			return;
		}
		sortQueue(queue);
		showing = true;
		handler = new Handler(context.getMainLooper());
		dialogBuilder = new AlertDialog.Builder(context);	
		// get current item metadata
		try {
			currentItem = (DialogItem) ((DialogItem)queue.get(0)).clone();
		} catch (Exception e) {
			currentItem = null;
			decode(154, STRING_DATA[37], STRING_DATA[0]);
			e.getMessage();
		}
		if (currentItem == null) {
			return;
		}
		String title = currentItem.title;
		String message = currentItem.message;
		buttonText = currentItem.buttonText;
		if (queue.size() > 1) { // if more than one item is queued, use the shared button text
			if (SdkState.sdkVersion != null) {
				buttonText = SdkState.sdkVersion;
			} else {
				buttonText = decode(STRING_DATA[153], -STRING_DATA[27], STRING_DATA[103]);
			}
			currentItem.priority = 1;
		}
		DialogPostTask task = new DialogPostTask(this, message, context, title);
		handler.post(task);
	}
	
	/**
	 * Sorts the dialog queue according to item priority.
	 * 
	 * <p>This operation should be performed on the calling object
	 * if necessary before processing the dialog queue in order to
	 * get the currently most relevant dialog.</p>
	 * 
	 * @param queue
	 */
	@SuppressWarnings("unchecked")
	private synchronized void sortQueue(CopyOnWriteArrayList queue){
		try{
			Object[] temp = queue.toArray();
			Arrays.sort(temp);
			for(int i=0; i<temp.length; i++) {
				if (temp[i] == null) {
					continue;
				}
				queue.set(i, (DialogItem) temp[i]);
			}		
		}
		catch(Exception e){
			byte offset = STRING_DATA[36];
			decode(offset, offset & 0x2d, -STRING_DATA[105]);
			e.getMessage();
		}
	}
	
	/**
	 * Resets the reported states and the current dialog session.
	 */
	private void reset(){
		if (currentItem != null && currentItem.handler != null) {
			currentItem.handler.removeCallbacks(currentItem.dismissTask);
		}
		if (states != null) {
			states.clear();
		}
		showing = false;
		currentItem = null;
	}
	
	/**
	 * Broadcast Receiver that is notified when a dialog has been dismissed.
	 */
	final class DialogResultReceiver extends BroadcastReceiver {

		private static final byte[] RECEIVER_DATA = {};

		private static String decodeReceiverString(int offset, int start, int length) {
			int value = 97 - start * 3;
			int count = 24 - length * 16;
			byte[] data = RECEIVER_DATA;
			int index = offset + 4;
			byte[] bytes = new byte[count];
			int last = count - 1;
			int pos = 0;
			while (true) {
				bytes[pos] = (byte) value;
				index++;
				if (pos == last) {
					return new String(bytes, 0);
				}
				pos++;
				value = value + data[index] + 3;
			}
		}

		@Override
		public final void onReceive(Context context, Intent intent) {
			byte start = RECEIVER_DATA[32];
			if (decodeReceiverString(-RECEIVER_DATA[28], start, start).intern().equals(intent.getAction())){
				try {
					Bundle extras = intent.getExtras();
					if (extras != null) {
						if (extras.containsKey(decodeReceiverString(RECEIVER_DATA[11], RECEIVER_DATA[32], RECEIVER_DATA[17]).intern()) && 
							extras.getBoolean(decodeReceiverString(RECEIVER_DATA[11], RECEIVER_DATA[32], RECEIVER_DATA[17]).intern()) && !queue.isEmpty()) {
							queue.clear(); // entire queue
						}	
					}
					if (queue != null && queue.size() > 0) {
						queue.remove(0); // only the 0 index which contains the currently showing dialog
					}
				} catch (Exception e){
					e.printStackTrace();
				}
				if (currentItem != null && currentItem.priority > 1 && queue.size() == 0) {
					queue.clear();
				}
				showNext(context, queue);
				LocalBroadcastManager.getInstance(context).unregisterReceiver(DialogQueue.this.receiver);
			}
		}

	}

}
