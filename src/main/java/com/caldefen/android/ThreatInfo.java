/*
 * Copies a ScanResult's fields into a Gson-serialisable record whose JSON keys come from the
 * SerializedName annotations. A null ScanResult leaves active at 0 and every string null.
 */
package com.caldefen.android;

import com.google.gson.annotations.SerializedName;

public final class ThreatInfo {

    @SerializedName("active")
    private int active;

    @SerializedName("info")
    private String info;

    @SerializedName("name")
    private String name;

    @SerializedName("threat_type_id")
    private String threatTypeId;

    private static final byte[] STRING_DATA = {76, 81, -121, -81, 25, -24};

    public ThreatInfo(ScanResult scanResult) {
        if (scanResult != null) {
            // The boolean is stored as 1 or 0 under the active key.
            this.active = scanResult.isActive ? 1 : 0;
            // When info equals the fixed string from decodeString, ignoring case, defaultInfo is
            // stored in its place.
            this.info = scanResult.info.equalsIgnoreCase(decodeString(0, 0, 0).intern()) ? scanResult.defaultInfo : scanResult.info;
            this.name = scanResult.name;
            this.threatTypeId = scanResult.threatTypeId;
        }
    }

    // Rebuilds an obfuscated string from the byte table.
    private static String decodeString(int i, int i2, int i3) {
        byte[] data = STRING_DATA;
        byte[] out = new byte[3];
        int pos = 4;
        int value = 78;
        int index = 0;
        while (true) {
            out[index] = (byte) value;
            if (index == 2) {
                return new String(out, 0);
            }
            index++;
            value = (value + (-data[pos])) - 6;
            pos++;
        }
    }
}
