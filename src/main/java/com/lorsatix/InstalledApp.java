/*
 * Record of one installed app: label, category, usage figures, status and when it was collected.
 * Instances come either from values, which stamp DateCollected with the current time and set an
 * empty Status, or from a Cursor row in which every named column must exist. Equality and hash
 * code use ID alone, and toString renders the object as JSON through Gson.
 */
package com.lorsatix;

import android.database.Cursor;

import com.google.gson.Gson;

public class InstalledApp {
    private static final String TAG = "InstalledApp";
    public static final String STATUS_NEW = "new";
    public static final String STATUS_UPDATED = "updated";
    public static final String STATUS_REMOVED = "removed";
    public String ID;
    public String AppLabel;
    public String Category;
    public long DataUsage;
    public long FirstInstalledTime;
    public long ForegroundTime;
    public String Status;
    public long DateCollected;

    public InstalledApp() {
    }

    @Override
    public boolean equals(Object obj) {
        try {
            // An object of another class fails the cast, lands in the catch and compares unequal.
            InstalledApp app = (InstalledApp) obj;
            return ID.equals(app.ID);
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ID == null ? 0 : ID.hashCode();
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }


    public InstalledApp(String id, String label, String category, long firstInstalledTime, long dataUsage, long foregroundTime) {
        this.ID = id;
        this.AppLabel = label;
        // Collection time is taken at construction, in milliseconds since the epoch.
        this.DateCollected = System.currentTimeMillis();
        this.Category = category;
        this.FirstInstalledTime = firstInstalledTime;
        this.DataUsage = dataUsage;
        this.ForegroundTime = foregroundTime;
        this.Status = "";
    }

    public InstalledApp(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
        // query.
        ID = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
        DateCollected = cursor.getLong(cursor.getColumnIndexOrThrow("_date_collected"));
        AppLabel = cursor.getString(cursor.getColumnIndexOrThrow("label"));
        Category = cursor.getString(cursor.getColumnIndexOrThrow("category"));
        DataUsage = cursor.getLong(cursor.getColumnIndexOrThrow("data_usage"));
        FirstInstalledTime = cursor.getLong(cursor.getColumnIndexOrThrow("first_installed_time"));
        ForegroundTime = cursor.getLong(cursor.getColumnIndexOrThrow("foreground_time"));
        Status = cursor.getString(cursor.getColumnIndexOrThrow("status"));

    }
}
