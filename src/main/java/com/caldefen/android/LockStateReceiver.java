/*
 * Reacts to broadcast intents for a VGuardCore owner. Each intent is first logged and recorded
 * along with the owner's ready2 flag, and processing stops there when ready2 is true. Otherwise a
 * matching action locks the VOS through vosHolder and marks the owner locked, and the intent is
 * then rebroadcast through the owner with an extra that carries a lockVOS result.
 */
package com.caldefen.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class LockStateReceiver extends BroadcastReceiver {
	private static final byte[] ENCODED = {};
	private static int seed = 98;
	
	private VGuardCore owner;
	
	LockStateReceiver(VGuardCore vGuardCoreInstance) {
		this.owner = vGuardCoreInstance;
	}
	
	/* Decodes an obfuscated string from ENCODED */
	private static String decode(int valueKey, int lengthKey, int indexKey) {
		// Builds 40 - lengthKey bytes starting at 118 - valueKey. Each next byte adds the table
		// entry read from 169 - indexKey onward, plus 1.
		int length = 40 - lengthKey;
		int value = 118 - valueKey;
		byte[] table = ENCODED;
		int index = 169 - indexKey;
		byte[] chars = new byte[length];
		int position = 0;
		while (true) {
			chars[position] = (byte) value;
			if (++position == length) {
				return new String(chars, 0).intern();
			}
			value = value + table[index] + 1;
			index++;
		}
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		byte[] table = ENCODED;
		int tagKey = seed & 0xb8;
		int tagLength = -table[13];
		decode(tagKey, tagLength, tagLength | 0x40);
		decode(table[21], table[4], seed + 2);
		intent.toString();
		SdkState.database.addRecord(VGuardCore.storageKey, decode(38, table[84] + 1, 165) + this.owner.ready2, true);
		VosLogger.logInfo(decode(table[79], table[90], 79), decode(38, table[84], 146) + this.owner.ready2, decode(tagKey, tagLength, tagLength | 0x40), false);
		if (this.owner.ready2) {
			return;
		}
		if (decode(table[6], table[75], -table[13]).equals(intent.getAction())) {
			if (this.owner.vosHolder != null) {
				int lockResult = this.owner.vosHolder.vos.lockVOS();
				this.owner.setVosLocked(true);
				decode(tagKey, tagLength, tagLength | 0x40);
				decode(table[92], -table[83], table[2] - 1);
				SdkState.database.addRecord(VGuardCore.storageKey, decode(38, table[149], seed | 0x1c) + lockResult + decode(77, 39, 146), false);
				VosLogger.logInfo(decode(table[79], table[90], 79), decode(38, table[59], -table[145]) + lockResult, decode(tagKey, tagLength, tagLength | 0x40), false);
			}
		}
		intent.setAction(intent.getAction());
		byte extraKey = table[6];
		// vosHolder is read here without a null check, so it must be set whenever ready2 is false.
		// lockVOS runs again to produce this extra, which makes it a second call when the action
		// matched.
		intent.putExtra(decode(extraKey, extraKey, extraKey), decode(38, table[4], table[90]) + this.owner.vosHolder.vos.lockVOS());
		this.owner.broadcast(intent);
	}
}
