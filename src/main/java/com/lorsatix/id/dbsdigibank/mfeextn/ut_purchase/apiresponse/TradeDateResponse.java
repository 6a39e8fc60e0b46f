/*
 * Holds the three date and time strings of a trade date reply, which Gson fills from the JSON keys
 * named in the SerializedName annotations, and lets the object pass between Android components as
 * a Parcelable. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order: base class fields first through the super calls, then value date, processing date and
 * cut-off time.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response class for get trade date api response.
 * Contains all the parameters that are passed as json response in get trade date api.
 *
 * @see # Response Params: valueDateTime - String : Value date time processingDate - String : Processing date
 * cutOffTime - String : Cut off time
 */
public class TradeDateResponse extends BaseResponse {

    @Expose
    @SerializedName("valueDateTime")
    private String valueDateTime;

    /**
     * Bound to the JSON key processingDate even though the field and its accessors say
     * processingDateTime, so renaming either side must keep the annotation value as it is.
     */
    @Expose
    @SerializedName("processingDate")
    private String processingDateTime;

    @Expose
    @SerializedName("cutOffTime")
    private String cutOffTime;

    /**
     * Reads the base class part first, as writeToParcel writes it; moving any readString here
     * would swap values between fields, since a Parcel stores values without names.
     */
    protected TradeDateResponse(Parcel in) {
        super(in);
        valueDateTime = in.readString();
        processingDateTime = in.readString();
        cutOffTime = in.readString();

    }

    public static final Parcelable.Creator<TradeDateResponse> CREATOR = new Parcelable.Creator<TradeDateResponse>() {
        @Override
        public TradeDateResponse createFromParcel(Parcel in) {
            return new TradeDateResponse(in);
        }

        @Override
        public TradeDateResponse[] newArray(int size) {
            return new TradeDateResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCutOffTime() {
        return cutOffTime;
    }

    public String getProcessingDateTime() {
        return processingDateTime;
    }

    public String getValueDateTime() {
        return valueDateTime;
    }

    public void setCutOffTime(String cutOffTime) {
        this.cutOffTime = cutOffTime;
    }

    public void setProcessingDateTime(String processingDateTime) {
        this.processingDateTime = processingDateTime;
    }

    public void setValueDateTime(String valueDateTime) {
        this.valueDateTime = valueDateTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(valueDateTime);
        dest.writeString(processingDateTime);
        dest.writeString(cutOffTime);
    }
}
