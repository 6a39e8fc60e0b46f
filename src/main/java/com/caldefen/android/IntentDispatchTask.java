/*
 * Announces a state change once the session is active. It records a string in SdkState.database
 * under VGuardCore.storageKey, logs through VosLogger, broadcasts an Intent via the owner, and
 * then calls finish() on the runner. When the session is inactive nothing happens, and finish() is
 * not called either.
 */
package com.caldefen.android;

import android.content.Intent;

final class IntentDispatchTask implements Runnable {
	private static final byte[] ENCODED = {};
	private static int seed = 41;
	private VGuardCore owner;
	private BackgroundTaskRunner callback;
	
	IntentDispatchTask(VGuardCore vGuardCoreInstance, BackgroundTaskRunner backgroundTaskRunner) {
		this.owner = vGuardCoreInstance;
		this.callback = backgroundTaskRunner;
	}
	
	/* Decodes an obfuscated string from ENCODED */
	private static String decode(int valueKey, int lengthKey, int indexKey) {
		// The first byte is valueKey+73, and each later byte is the previous one minus the next
		// table entry plus 3. Index is raised before each read, so reading starts at indexKey+5.
		int length = lengthKey + 4;
		int index = indexKey + 4;
		int value = valueKey + 73;
		byte[] table = ENCODED;
		byte[] chars = new byte[length];
		int position = -1;
		int last = length - 1;
		while (true) {
			position++;
			chars[position] = (byte) value;
			if (position == last) {
				return new String(chars, 0).intern();
			}
			index++;
			value = value - table[index] + 3;
		}
	}
	
	@Override
	public final void run() {
		if (VGuardCore.sessionHolder.isActive()) {
			byte[] table = ENCODED;
			SdkState.database.addRecord(VGuardCore.storageKey, decode(table[68], table[4] + 1, table[62]), false);
			int tagKey = table[21] - 1;
			VosLogger.logInfo(decode(tagKey, tagKey, -table[69]), decode(table[68], table[4], table[4] << 1), decode(table[68], table[63], -table[21]), false);
			int actionKey = seed + 4;
			Intent intent = new Intent(decode(actionKey, actionKey, table[73]));
			this.owner.broadcast(intent);
			callback.finish();
		}
	}
}
