package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A web address sent by a web page to be opened outside the app.
 */
public class UrlParcelable implements Parcelable {

    @SerializedName("url")
    @Expose
    private String url;

    protected UrlParcelable(Parcel in) {
        url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public static final Creator<UrlParcelable> CREATOR = new Creator<UrlParcelable>() {
        @Override
        public UrlParcelable createFromParcel(Parcel source) {
            return new UrlParcelable(source);
        }

        @Override
        public UrlParcelable[] newArray(int size) {
            return new UrlParcelable[size];
        }
    };
}
