package com.caldefen.android.vtap;

/**
 * Tables of the token serial and activation pin checksum: the 53 characters a serial or pin may
 * hold (digits and letters without the look-alikes "lBIOS1580"), and each character's weight,
 * looked up by character code, which is its place among them.
 */
final class SerialTables {

    static final char[] checksumChars =
            "234679ACDEFGHJKLMNPQRTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();

    static final int[] charWeights = new int[Character.MAX_VALUE + 1];

    static {
        for (int i = 0; i < checksumChars.length; i++) {
            charWeights[checksumChars[i]] = i;
        }
    }

    private SerialTables() {
    }
}
