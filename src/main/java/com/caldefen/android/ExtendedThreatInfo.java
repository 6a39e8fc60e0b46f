/*
 * Adds a trailing extra-info part to the parent's text form, after a separator built by decode
 * from this class's byte table. Construction only hands all four values to the four-argument
 * ThreatInfo2 constructor, which interns each of them.
 */
package com.caldefen.android;

public final class ExtendedThreatInfo extends ThreatInfo2 {

    private static final byte[] encodedStrings = {};

    public ExtendedThreatInfo(String threatName, String threatType, String threatId, String extraInfo){
        super(threatName,threatType,threatId,extraInfo);
    }

    @Override
    public final String toString(){
        String sSuperString = super.toString();
        int decodeArg = encodedStrings[11] - 1;
        return (sSuperString+decode(decodeArg,decodeArg,decodeArg).intern()+this.extraInfo).intern();
    }

    // Decodes a string from the encoded table.
    private static String decode(int length, int index, int adjustor) {
        // Starts at offset 9 - adjustor * 4 and table position 4 - index * 2, and emits length * 4
        // + 16 bytes. Each output byte is the current offset, and the offset then grows by the
        // next table byte plus 16.
        byte[] key = encodedStrings;
        byte[] value = new byte[length * 4 + 16];
        int offset = 9 - adjustor * 4;
        int position = 4 - index * 2;
        for (int i = 0; ; i++) {
            value[i] = (byte) offset;
            if (i == value.length - 1) {
                return new String(value, 0);
            }
            offset += key[position++] + 16;
        }
    }
}
