/*
 * Runs a check whose work is done in native code: check logs an entry for the device through the
 * shared SdkState database, calls the native validateFunctionPointer, then returns the results
 * list.
 */
package com.caldefen.android.internal.vguard.engine.checks;

import com.caldefen.android.SdkState;
import com.caldefen.android.ThreatCheck;

import java.util.ArrayList;
import java.util.List;

final public class FuncPtrCheck implements ThreatCheck {

    /**
     * One list per instance; check returns this same list object on every call.
     */
    private final ArrayList results = new ArrayList();

    /**
     * Empty constructor
     */
    public FuncPtrCheck() {
    }

    @Override
    final public List check() {
        SdkState.database.log(SdkState.deviceId, decode(lookupBytes[26], lookupBytes[26], lookupBytes[5]).intern(), true);
        validateFunctionPointer();
        decode(lookupBytes[5], lookupBytes[5], lookupBytes[26]).intern();
        return results;
    }

    final public native void validateFunctionPointer();

    private static final byte[] lookupBytes = new byte[]{};

    /**
     * Builds m2+26 bytes starting at m3*39+76; each next byte adds lookupBytes[key]-3, with key
     * starting at m1*25+4 and raised after each read.
     */
    static private String decode(int m1, int m2, int m3) {
        /* Decode an actual unmasked String
         */

        byte final_bytes[] = new byte[m2 + 26];

        // Decode the characters
        int key = m1 * 25 + 4;
        int value = m3 * 39 + 76;
        int last = final_bytes.length - 1;

        for (int i = 0; ; i++) {
            final_bytes[i] = (byte) value;
            if (i == last) {
                return new String(final_bytes, 0);
            }
            value += lookupBytes[key] - 3;
            key++;
        }
    }
}
