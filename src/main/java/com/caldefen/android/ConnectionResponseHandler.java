/*
 * Handles a file result. An error result ends handling at once. Otherwise it asks the manager's
 * eventBridge to open the stored url with the manager, then calls VGuardCore.access$6700 with
 * true. An exception from either call is logged to SdkState.database instead of thrown. An Intent
 * with one string extra is then broadcast through the manager. All action, extra and log text is
 * built at run time by decodeString from the class's byte table.
 */
package com.caldefen.android;

import android.content.Intent;

/**
 * Callback that passes the url on to VGuardCore's event bridge and broadcasts the outcome.
 */
final class ConnectionResponseHandler implements EngineCallbacks {

    /**
     * Owner whose eventBridge, broadcast and access$6700 hook are used. It is set once in the
     * constructor.
     */
    private VGuardCore manager = null;
    private String url = null;
    private static int seed = 100;
	private static final byte[] decodeTable = {};

    ConnectionResponseHandler(VGuardCore vGuardCore, String url) {
        this.manager = vGuardCore;
        this.url = url;
    }

    @Override
    public final void onResponse(FileResult fileResult) {

        // An error result stops here, so no connection is opened and nothing is broadcast.
        if (fileResult.error != null) {
            decodeString(seed & 184, (seed & 184) + 2, 81);
            decodeString(seed & 184, (seed & 184) + 2, 81);
            return;
        }

        decodeString(seed & 184, (seed & 184) + 2, 81);

        String value = ((ResultItem) fileResult.items.get(0)).value;
        decodeString(86, 40, decodeTable[63]);

        decodeString(seed & 184, (seed & 184) + 2, 81);
        decodeString(35, decodeTable[17] - 1, decodeTable[17] - 1 | 0x7F);
        // If open throws, access$6700 is skipped. Either failure is only logged, with the
        // exception message appended to the prefix text.
        try {
            manager.eventBridge.open(url, manager);
            VGuardCore.access$6700(manager, true);
        } catch (Exception e) {
            SdkState.database.log(VGuardCore.TAG, decodeString(seed & 191, decodeTable[62], decodeTable[17] - 1) + e.getMessage(), true);
        }

        // This runs after the try block, so the broadcast goes out whether or not open succeeded.
        Intent resultIntent = new Intent(decodeString(decodeTable[17] - 1, decodeTable[23], decodeTable[0]));
        resultIntent.putExtra(decodeString(decodeTable[17] - 1, decodeTable[62], decodeTable[164] - 1), decodeString(35, decodeTable[17] - 1, decodeTable[17] - 1 | 0x7F));
        manager.broadcast(resultIntent);
    }

	/**
	 * Builds 47 - lengthOffset bytes. The first is 118 - firstChar, and each later byte subtracts
	 * the next table byte, reading from index 131 - tableOffset onward. For example, lengthOffset
	 * 46 yields one byte and reads no table entry. The hibyte-0 String constructor maps each byte
	 * to a char from 0 to 255, and the result is interned.
	 */
	private static String decodeString(final int firstChar, final int lengthOffset, final int tableOffset) {
		final byte[] table = decodeTable;
		int current = 118 - firstChar;
		final int length = 47 - lengthOffset;
		int position = 130 - tableOffset;
		final byte[] out = new byte[length];
		final int last = length - 1;
		int i = 0;
		while (true) {
			out[i] = (byte) current;
			if (i == last) {
				return new String(out, 0).intern();
			}
			position++;
			byte step = table[position];
			i++;
			current -= step;
		}
	}
}
