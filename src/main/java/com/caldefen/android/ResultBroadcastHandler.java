/*
 * Reacts to a file result only when it carries an error. In that case it builds an Intent with one
 * string extra, broadcasts it through the manager and returns. A result without an error produces
 * no broadcast. All action and extra strings come from decodeString.
 */
package com.caldefen.android;

import android.content.Intent;

/**
 * Callback that broadcasts an intent when the delivered result carries an error.
 */
final class ResultBroadcastHandler implements EngineCallbacks {

    private VGuardCore manager;
	private static final byte[] decodeTable = {};

    ResultBroadcastHandler(VGuardCore vGuardCore) {
        this.manager = vGuardCore;
    }

    @Override
    public final void onResponse(FileResult fileResult) {

        if (fileResult.error != null) {
            decodeString(27, 39, decodeTable[42]);
            decodeString(27, 39, decodeTable[42]);

            Intent resultIntent = new Intent(decodeString(43, decodeTable[22], decodeTable[78]));
            resultIntent.putExtra(decodeString(43, decodeTable[23], decodeTable[20]), decodeString(35, decodeTable[17], -decodeTable[38]));
            // Returning here keeps the success path below from also running after an error
            // broadcast.
            manager.broadcast(resultIntent);
            return;
        }

        decodeString(27, 39, decodeTable[42]);

        String value = ((ResultItem) fileResult.items.get(0)).value;
        decodeString(decodeTable[40], decodeTable[12], decodeTable[40]);
    }

	/**
	 * Produces lengthOffset + 7 bytes, beginning at firstChar * 2 + 32. Position starts at
	 * tableOffset + 4 and is advanced before each step, so the first table byte added is at
	 * tableOffset + 5. For example, lengthOffset -6 yields one byte with no table read.
	 */
	private static String decodeString(final int firstChar, final int tableOffset, final int lengthOffset) {
		final int length = lengthOffset + 7;
		int current = firstChar * 2 + 32;
		final byte[] table = decodeTable;
		int position = tableOffset + 4;
		final byte[] out = new byte[length];
		int i = 0;
		while (true) {
			int next = i + 1;
			out[i] = (byte) current;
			position++;
			if (next == length) {
				return new String(out, 0).intern();
			}
			current += table[position];
			i = next;
		}
	}
}
