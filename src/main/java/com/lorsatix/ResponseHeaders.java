/*
 * Holds the header values of an HTTP response as strings, filled by Gson from a JSON object whose
 * keys are the header names. It can also be passed between Android components as a Parcelable.
 * Writing and reading share one fixed field order, and the Parcel constructor, reached through
 * CREATOR, must read exactly the order writeToParcel writes. No getters or setters are declared,
 * so values are reached through Gson, reflection or the parcel.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseHeaders implements Parcelable {
    /**
     * Used by Android to rebuild instances from a parcel; newArray returns a typed array of null
     * slots for parcelled arrays.
     */
    public static final Parcelable.Creator<ResponseHeaders> CREATOR = new Parcelable.Creator<ResponseHeaders>() {
        @Override
        public ResponseHeaders createFromParcel(Parcel in) {
            return new ResponseHeaders(in);
        }

        @Override
        public ResponseHeaders[] newArray(int size) {
            return new ResponseHeaders[size];
        }
    };
    @SerializedName("Cache-Control")
    @Expose
    private String cacheControl;
    @SerializedName("Access-Control-Allow-Methods")
    @Expose
    private String accessControlAllowMethods;
    @SerializedName("Pragma")
    @Expose
    private String pragma;
    @SerializedName("Vary")
    @Expose
    private String vary;
    @SerializedName("X-Kony-Service-Opstatus")
    @Expose
    private String xKonyServiceOpstatus;
    @SerializedName("Content-Security-Policy")
    @Expose
    private String contentSecurityPolicy;
    /**
     * Holds the value as one string, exactly as given in the JSON.
     */
    @SerializedName("Set-Cookie")
    @Expose
    private String setCookie;
    @SerializedName("X-Kony-RequestId")
    @Expose
    private String xKonyRequestId;
    @SerializedName("X-Android-Response-Source")
    @Expose
    private String xAndroidResponseSource;
    @SerializedName("Connection")
    @Expose
    private String connection;
    @SerializedName("Access-Control-Allow-Credentials")
    @Expose
    private String accessControlAllowCredentials;
    @SerializedName("Referrer-Policy")
    @Expose
    private String referrerPolicy;
    /**
     * Millisecond timestamps are kept as strings and are not parsed, so callers must convert them
     * to numbers themselves.
     */
    @SerializedName("X-Android-Sent-Millis")
    @Expose
    private String xAndroidSentMillis;
    @SerializedName("Content-Type")
    @Expose
    private String contentType;
    /**
     * The Date header text is kept verbatim rather than parsed into a time value.
     */
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("X-Content-Type-Options")
    @Expose
    private String xContentTypeOptions;
    /**
     * Kept as a string, so a missing header stays null rather than becoming 0.
     */
    @SerializedName("Content-Length")
    @Expose
    private String contentLength;
    @SerializedName("Server")
    @Expose
    private String server;
    @SerializedName("Strict-Transport-Security")
    @Expose
    private String strictTransportSecurity;
    @SerializedName("X-Android-Selected-Transport")
    @Expose
    private String xAndroidSelectedTransport;
    @SerializedName("X-Kony-Service-Message")
    @Expose
    private String xKonyServiceMessage;
    @SerializedName("X-Android-Received-Millis")
    @Expose
    private String xAndroidReceivedMillis;
    @SerializedName("X-XSS-Protection")
    @Expose
    private String xXSSProtection;
    /**
     * Last field; it is also written and read last.
     */
    @SerializedName("X-Frame-Options")
    @Expose
    private String xFrameOptions;

    /**
     * readValue returns what writeValue stored, null included, so absent headers stay null after
     * the round trip. A new field must go at the same position here and in writeToParcel, or every
     * later field is read into the wrong place.
     */
    protected ResponseHeaders(Parcel in) {
        this.cacheControl = (String) in.readValue(String.class.getClassLoader());
        this.accessControlAllowMethods = (String) in.readValue(String.class.getClassLoader());
        this.pragma = (String) in.readValue(String.class.getClassLoader());
        this.vary = (String) in.readValue(String.class.getClassLoader());
        this.xKonyServiceOpstatus = (String) in.readValue(String.class.getClassLoader());
        this.contentSecurityPolicy = (String) in.readValue(String.class.getClassLoader());
        this.setCookie = (String) in.readValue(String.class.getClassLoader());
        this.xKonyRequestId = (String) in.readValue(String.class.getClassLoader());
        this.xAndroidResponseSource = (String) in.readValue(String.class.getClassLoader());
        this.connection = (String) in.readValue(String.class.getClassLoader());
        this.accessControlAllowCredentials = (String) in.readValue(String.class.getClassLoader());
        this.referrerPolicy = (String) in.readValue(String.class.getClassLoader());
        this.xAndroidSentMillis = (String) in.readValue(String.class.getClassLoader());
        this.contentType = (String) in.readValue(String.class.getClassLoader());
        this.date = (String) in.readValue(String.class.getClassLoader());
        this.xContentTypeOptions = (String) in.readValue(String.class.getClassLoader());
        this.contentLength = (String) in.readValue(String.class.getClassLoader());
        this.server = (String) in.readValue(String.class.getClassLoader());
        this.strictTransportSecurity = (String) in.readValue(String.class.getClassLoader());
        this.xAndroidSelectedTransport = (String) in.readValue(String.class.getClassLoader());
        this.xKonyServiceMessage = (String) in.readValue(String.class.getClassLoader());
        this.xAndroidReceivedMillis = (String) in.readValue(String.class.getClassLoader());
        this.xXSSProtection = (String) in.readValue(String.class.getClassLoader());
        this.xFrameOptions = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Leaves every header null; used when Gson or a caller fills the fields afterwards.
     */
    public ResponseHeaders() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, which lets null be written and read back; the
        // order below is what the Parcel constructor expects.
        dest.writeValue(this.cacheControl);
        dest.writeValue(this.accessControlAllowMethods);
        dest.writeValue(this.pragma);
        dest.writeValue(this.vary);
        dest.writeValue(this.xKonyServiceOpstatus);
        dest.writeValue(this.contentSecurityPolicy);
        dest.writeValue(this.setCookie);
        dest.writeValue(this.xKonyRequestId);
        dest.writeValue(this.xAndroidResponseSource);
        dest.writeValue(this.connection);
        dest.writeValue(this.accessControlAllowCredentials);
        dest.writeValue(this.referrerPolicy);
        dest.writeValue(this.xAndroidSentMillis);
        dest.writeValue(this.contentType);
        dest.writeValue(this.date);
        dest.writeValue(this.xContentTypeOptions);
        dest.writeValue(this.contentLength);
        dest.writeValue(this.server);
        dest.writeValue(this.strictTransportSecurity);
        dest.writeValue(this.xAndroidSelectedTransport);
        dest.writeValue(this.xKonyServiceMessage);
        dest.writeValue(this.xAndroidReceivedMillis);
        dest.writeValue(this.xXSSProtection);
        dest.writeValue(this.xFrameOptions);
    }
}
