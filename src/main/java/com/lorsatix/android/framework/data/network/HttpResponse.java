/*
 * Holds the headers, URL and numeric response code of an HTTP exchange nested in a reply, and
 * copies them through an Android Parcel in a fixed order.
 */
package com.lorsatix.android.framework.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.ResponseHeaders;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HttpResponse implements Parcelable
{

    @Expose
    @SerializedName("headers")
    private ResponseHeaders headers;
    @Expose
    @SerializedName("url")
    private String url;
    /**
     * A boxed Integer, so a missing responsecode stays null rather than 0.
     */
    @Expose
    @SerializedName("responsecode")
    private Integer responsecode;

    protected HttpResponse(Parcel in) {
        this.headers = (ResponseHeaders) in.readValue(ResponseHeaders.class.getClassLoader());
        this.url = (String) in.readValue(String.class.getClassLoader());
        this.responsecode = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so nulls survive the round trip; the
        // constructor must read in this same order: headers, url, responsecode.
        dest.writeValue(this.headers);
        dest.writeValue(this.url);
        dest.writeValue(this.responsecode);
    }

    public static final Creator<HttpResponse> CREATOR = new Creator<HttpResponse>() {

        @Override
        public HttpResponse createFromParcel(Parcel source) {
            return new HttpResponse(source);
        }

        @Override
        public HttpResponse[] newArray(int size) {
            return new HttpResponse[size];
        }
    };

    public HttpResponse() {
    }
}
