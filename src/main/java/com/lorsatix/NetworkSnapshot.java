/*
 * Holds one reading of the device's mobile network state: carrier, connection type, SIM state,
 * roaming flags and collection time. It is filled field by field or read from one database cursor
 * row, and equality compares the network values but not the collection time.
 */
package com.lorsatix;

import android.database.Cursor;

public class NetworkSnapshot {
    private static final String TAG = "Network";

    public String CarrierName;
    public String ConnectedNetworkType;
    public String SIMState;
    public boolean IsRoaming;
    public boolean DataRoamingEnabled;
    public long DateCollected;

    public NetworkSnapshot() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        // An argument that is not a NetworkSnapshot throws ClassCastException here and falls
        // through to return false.
        try {
            NetworkSnapshot networkSnapshot = (NetworkSnapshot) obj;

            // DateCollected is left out, so two readings taken at different times are equal when
            // their values match. Text fields compare ignoring case, and two nulls count as
            // equal.
            return textEquals(CarrierName, networkSnapshot.CarrierName) &&
                    textEquals(ConnectedNetworkType, networkSnapshot.ConnectedNetworkType) &&
                    textEquals(SIMState, networkSnapshot.SIMState) &&
                    IsRoaming == networkSnapshot.IsRoaming &&
                    DataRoamingEnabled == networkSnapshot.DataRoamingEnabled;

        } catch (ClassCastException ex) {
        }

        return false;
    }

    /**
     * A null on one side matches only a null on the other; otherwise case is ignored, so "LTE"
     * equals "lte".
     */
    private static boolean textEquals(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /**
     * Columns are found by name, and getColumnIndexOrThrow throws if any of the six is absent, so
     * the cursor must sit on a row carrying all of them.
     */
    public NetworkSnapshot(Cursor cursor) {
        this.DateCollected = cursor.getLong(cursor.getColumnIndexOrThrow("_date_collected"));
        this.CarrierName = cursor.getString(cursor.getColumnIndexOrThrow("carrier_name"));
        this.ConnectedNetworkType = cursor.getString(cursor.getColumnIndexOrThrow("connected_network_type"));
        this.SIMState = cursor.getString(cursor.getColumnIndexOrThrow("sim_state"));

        // Roaming flags are stored as text; Boolean.parseBoolean is true only for "true" in any
        // case, so null, "1" or "yes" all become false.
        String isRoaming = cursor.getString(cursor.getColumnIndexOrThrow("is_roaming"));
        this.IsRoaming = Boolean.parseBoolean(isRoaming);

        String isDataRoamingEnabled = cursor.getString(cursor.getColumnIndexOrThrow("data_roaming_enabled"));
        this.DataRoamingEnabled = Boolean.parseBoolean(isDataRoamingEnabled);
    }
}
