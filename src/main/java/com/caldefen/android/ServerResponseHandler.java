/*
 * Logs a file result and reports its outcome to VGuardCore. On an error it logs the error message
 * to SdkState.database and calls VGuardCore.access$6900 with null. Otherwise it logs a fixed
 * message and calls VGuardCore.access$7200 with true. The error branch returns, so exactly one of
 * the two hooks runs per call.
 */
package com.caldefen.android;

/**
 * Callback that logs the delivered result and reports it to VGuardCore.
 */
final class ServerResponseHandler implements EngineCallbacks {

    private VGuardCore manager;

	private static final byte[] decodeTable = {};

    ServerResponseHandler(VGuardCore vGuardCore) {
        this.manager = vGuardCore;
    }

    @Override
    public final void onResponse(FileResult fileResult) {
        if (fileResult.error != null) {
            // String concatenation turns a null error message into the text null rather than
            // failing.
            SdkState.database.log(VGuardCore.TAG, decodeString(-decodeTable[33], 52, -decodeTable[28]).intern() +
                    fileResult.error.getMessage(), true);
            VGuardCore.access$6900(manager, null);
            return;
        }

        decodeString(decodeTable[45] - 1, -decodeTable[20], 57).intern();
        String value = ((ResultItem) fileResult.items.get(0)).value;
        decodeString(decodeTable[6], decodeTable[6], decodeTable[55]).intern();
        SdkState.database.log(VGuardCore.TAG, decodeString(-decodeTable[33], decodeTable[63], decodeTable[74]).intern(), true);
        VGuardCore.access$7200(manager, true);
    }

	/**
	 * Produces lengthOffset + 7 chars, beginning at firstChar * 6 + 32. Each later char adds
	 * table[position] + 1, where position starts at tableOffset + 5. Unlike the other handlers'
	 * helpers, this result is not interned here, which is why every caller calls intern itself.
	 */
	private static String decodeString(final int firstChar, final int lengthOffset, final int tableOffset) {
		final int length = lengthOffset + 7;
		int position = tableOffset + 4;
		final byte[] table = decodeTable;
		int current = firstChar * 6 + 32;
		final byte[] out = new byte[length];
		final int last = length - 1;
		int i = 0;
		while (true) {
			position++;
			out[i] = (byte) current;
			int next = i + 1;
			if (i == last) {
				return new String(out, 0);
			}
			current = current + table[position] + 1;
			i = next;
		}
	}
}
