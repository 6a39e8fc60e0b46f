/*
 * Holds one lien result as strings that Gson fills from the JSON keys in each @SerializedName, and
 * that can travel in a Bundle because it is Parcelable. The review screen stores it under
 * "CREATE_MAXILIEN", and the success screen reads it back from there. The Parcel constructor and
 * writeToParcel each handle all thirteen fields in the same fixed order, and the two must keep
 * matching for every value to land in its own field.
 */
package com.lorsatix.maxilien.ui.openmaxi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaxiLienResponse implements Parcelable {
    @Expose
    @SerializedName("lienId")
    String lienId;
    @Expose
    @SerializedName("lienAmount")
    String lienAmount;
    @Expose
    @SerializedName("lienRemarks")
    String lienRemarks;
    @Expose
    @SerializedName("lienCurrencyType")
    String lienCurrencyType;
    @Expose
    @SerializedName("holidayFlag")
    String holidayFlag;
    @Expose
    @SerializedName("startDate")
    String startDate;
    @Expose
    @SerializedName("endDate")
    String endDate;
    @Expose
    @SerializedName("lienReasonCode")
    String lienReasonCode;
    @Expose
    @SerializedName("code")
    String code;
    @Expose
    @SerializedName("status")
    String status;
    @Expose
    @SerializedName("traceId")
    String traceId;
    @Expose
    @SerializedName("error")
    String error;

    /**
     * This is the only private field; the others are package-private, so code in this package can
     * touch them without the accessors.
     */
    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    /**
     * Gson can use this no-argument constructor to create the object before it sets fields, and
     * any key missing from the JSON leaves its field null.
     */
    public MaxiLienResponse() {}

    public String getCode() {
        return code;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getError() {
        return error;
    }

    public String getHolidayFlag() {
        return holidayFlag;
    }

    public String getLienAmount() {
        return lienAmount;
    }

    public String getLienCurrencyType() {
        return lienCurrencyType;
    }

    public String getLienId() {
        return lienId;
    }

    public String getLienReasonCode() {
        return lienReasonCode;
    }

    public String getLienRemarks() {
        return lienRemarks;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setHolidayFlag(String holidayFlag) {
        this.holidayFlag = holidayFlag;
    }

    public void setLienAmount(String lienAmount) {
        this.lienAmount = lienAmount;
    }

    public void setLienCurrencyType(String lienCurrencyType) {
        this.lienCurrencyType = lienCurrencyType;
    }

    public void setLienId(String lienId) {
        this.lienId = lienId;
    }

    public void setLienReasonCode(String lienReasonCode) {
        this.lienReasonCode = lienReasonCode;
    }

    public void setLienRemarks(String lienRemarks) {
        this.lienRemarks = lienRemarks;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, so a field added in one place
     * must be added at the same position in the other, or later values shift into the wrong
     * fields. A null written by writeString comes back as null.
     */
    protected MaxiLienResponse(Parcel in) {
        lienId = in.readString();
        lienAmount = in.readString();
        lienRemarks = in.readString();
        lienCurrencyType = in.readString();
        holidayFlag = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        lienReasonCode = in.readString();
        code = in.readString();
        status = in.readString();
        traceId = in.readString();
        error = in.readString();
        timestamp = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order the same as the Parcel constructor.
        dest.writeString(lienId);
        dest.writeString(lienAmount);
        dest.writeString(lienRemarks);
        dest.writeString(lienCurrencyType);
        dest.writeString(holidayFlag);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(lienReasonCode);
        dest.writeString(code);
        dest.writeString(status);
        dest.writeString(traceId);
        dest.writeString(error);
        dest.writeString(timestamp);
    }

    /**
     * Android finds this static field by name when rebuilding the object, for example inside
     * getParcelable on a fragment's arguments.
     */
    public static final Creator<MaxiLienResponse> CREATOR = new Creator<MaxiLienResponse>() {
        @Override
        public MaxiLienResponse createFromParcel(Parcel in) {
            return new MaxiLienResponse(in);
        }

        @Override
        public MaxiLienResponse[] newArray(int size) {
            // The new array holds only nulls; the framework fills it.
            return new MaxiLienResponse[size];
        }
    };
}
