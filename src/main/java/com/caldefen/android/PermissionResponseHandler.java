/*
 * Runs a PermissionTask for a permission response on a BackgroundTaskRunner while holding the
 * VGuardCore class lock. If the executor rejects the task, VGuardCore.initCode is raised as a
 * retry count. Once that count exceeds the builder's retry limit the error is reported; otherwise
 * a RetryTask reruns VGuardCore.init on the main thread after the builder's wait time. Any other
 * exception is reported directly, and VGuardCore.helper is released in the finally block whatever
 * the outcome.
 */
package com.caldefen.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.caldefen.android.support.permission.PermissionResponse;
import com.caldefen.android.vguard.VGuardFactory;

import java.util.concurrent.RejectedExecutionException;

/**
 * Processes a permission response on a background task and retries
 * when the task is rejected.
 */
final class PermissionResponseHandler implements VGuardCore.PermissionCallback {
	
	private static final byte[] DATA = {};
	
	/**
	 * Context used to transmit broadcast messages and Intents.
	 */
	final Context context;
	
	/**
	 * Builder holding the retry settings.
	 */
	final VGuardFactory.Builder builder;	
	
	/**
	 * Constructor
	 * 
	 * @param _builder
	 * @param context
	 */
	PermissionResponseHandler(VGuardFactory.Builder _builder, Context context){
		this.builder = _builder;
		this.context = context;
	}
	
	private static String decode(int base, int offset, int length) {
		int count = 29 - length;
		int index = 22 - offset;
		int value = 118 - base * 4;
		byte[] data = DATA;
		byte[] bytes = new byte[count];
		int last = count - 1;
		int pos = 0;
		while (true) {
			bytes[pos] = (byte) value;
			index++;
			int next = pos + 1;
			if (pos == last) {
				return new String(bytes, 0);
			}
			value = value - data[index] - 1;
			pos = next;
		}
	}
	
	@Override
	public final void onPermission(PermissionResponse response, String msg) {
		try {
			synchronized (VGuardCore.class){
				decode(DATA[7], DATA[4], -DATA[5]).intern();
				decode(DATA[6], DATA[13], -DATA[17]).intern();
				builder.getRetriesTime();
				new BackgroundTaskRunner().execute(new PermissionTask(this, response, msg));
			}
		} catch (RejectedExecutionException e){
			decode(DATA[7], DATA[4], -DATA[5]).intern();
			byte value = DATA[34];
			decode(value, value, value).intern();
			e.getMessage();
			// The count is raised before the comparison. Starting from 0 with a limit of 3, the
			// first three rejections each schedule a retry and the fourth reports the error.
			if (++VGuardCore.initCode > builder.getRetriesTime()){
				VGuardCore.reportError(context, e);
			} else {
				// repeat after delay
				Handler handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new RetryTask(this), builder.getRetriesWaitTime());
			}
		} catch (Exception e){		
			VGuardCore.reportError(context, e);
		} finally {
			VGuardCore.helper.release();
		}
	}
}
