/*
 * Holds one app version string as an item that reports view type 2 and can be passed through a
 * Parcel. writeToParcel and the Parcel constructor write and read that single string in the same
 * order, so any new field has to be added to both in matching order.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class AppVersionInfo implements ViewTyped, Parcelable {
    public static final Creator<AppVersionInfo> CREATOR = new Creator<AppVersionInfo>() {
        public AppVersionInfo createFromParcel(Parcel in) {
            return new AppVersionInfo(in);
        }

        public AppVersionInfo[] newArray(int size) {
            return new AppVersionInfo[size];
        }
    };
    private String appVersion;

    public AppVersionInfo() {
    }

    public int describeContents() {
        return 0;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public int getViewType() {
        // Every instance returns this same constant, whatever its version string.
        return 2;
    }

    public void setAppVersion(String appVersion2) {
        this.appVersion = appVersion2;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appVersion);
    }

    protected AppVersionInfo(Parcel in) {
        this.appVersion = in.readString();
    }
}
