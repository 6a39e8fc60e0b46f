/*
 * Builds the VGuardCore singleton the first time it runs. It creates the instance, sets up
 * globals, copies the builder's exception handler and network retry setting, and opens private
 * shared preferences and an EngineSettings session. It then routes the input: a non-null response
 * goes to handlePermissionResponse, otherwise a non-empty message goes to onServerCommand,
 * otherwise the instance registers its listeners. When an instance already exists, run does
 * nothing and the response or message is dropped.
 */
package com.caldefen.android;

import android.content.Context;
import android.text.TextUtils;

import com.caldefen.android.support.permission.PermissionResponse;

/**
 * Runnable that sets up the core instance and then processes a
 * permission response or a message.
 *
 */
final class PermissionTask implements Runnable {
	
	private static final byte[] DATA = {};
	
	/**
	 * Permission response to process.
	 */
	private PermissionResponse response; 
	
	/**
	 * Message processed when no response is given.
	 */
	private String msg;
	
	private PermissionResponseHandler _prh;
	
	/**
	 * Constructor.
	 * 
	 * @param response
	 * @param message
	 */
	PermissionTask(PermissionResponseHandler _prh, PermissionResponse response,  String message){
		this._prh = _prh;
		this.response = response;
		this.msg = message;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		if (VGuardCore.instance == null) {
			VGuardCore.instance = new VGuardCore(_prh.context, true, (byte) 0);
			VGuardCore.setupGlobals(_prh.context);
			if (null != VGuardCore.builder) {
				if (null != VGuardCore.builder.getVgExceptionHandler()) {
					VGuardCore.instance.exceptionHandler = VGuardCore.builder.getVgExceptionHandler();
				}
				VGuardCore.instance.setMaximumNetworkRetryTime(VGuardCore.builder.getNetworkRetry());
			}
			// MODE_PRIVATE limits the preferences file to the calling app.
			VGuardCore.preferences = _prh.context.getSharedPreferences(decodePreferencesName(), Context.MODE_PRIVATE);
			VGuardCore.sessionHolder = new EngineSettings(_prh.context);
			if (null != response) {
				VGuardCore.handlePermissionResponse(response);	
			} else if (!TextUtils.isEmpty(msg)) {
				VGuardCore.onServerCommand(msg);
			} else {
				VGuardCore.instance.registerListeners();
			}
		}
	}
	
	private static String decodePreferencesName() {
		byte[] data = DATA;
		// One table entry sets the step, and the step fixes the start index, the first byte and
		// the length together.
		int step = data[25] - 1;
		int index = 4 - step * 3;
		int value = step * 4 + 118;
		int length = 40 - step * 2;
		byte[] bytes = new byte[length];
		int last = length - 1;
		int pos = 0;
		while (true) {
			bytes[pos] = (byte) value;
			if (pos == last) {
				return new String(bytes, 0).intern();
			}
			pos++;
			byte next = data[index];
			index++;
			value = value + next - 1;
		}
	}
}
