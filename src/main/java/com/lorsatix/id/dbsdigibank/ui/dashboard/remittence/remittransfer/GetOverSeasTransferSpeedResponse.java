/*
 * Holds the transfer-speed reply that Gson fills from JSON, matching each field by the name in its
 * SerializedName annotation; only processingDate and valueDate have getters. The class is also a
 * Parcelable. It writes its fields after the BaseResponse part, and the Parcel constructor, which
 * CREATOR calls, reads them back in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetOverSeasTransferSpeedResponse extends BaseResponse {

    /**
     * Expose matters only when Gson is built with excludeFieldsWithoutExposeAnnotation, in which
     * case fields without it are skipped.
     */
    @Expose
    @SerializedName("startChannelCutOffTime")
     private String startChannelCutOffTime;
    @Expose
    @SerializedName("nextWorkingDate")
     private String nextWorkingDate;
    @Expose
    @SerializedName("processingDate")
     private String processingDate;
    /**
     * Kept as text, not a boolean, so whatever string the server sends is stored as it is.
     */
    @Expose
    @SerializedName("isHoliday")
     private String isHoliday;
    @Expose
    @SerializedName("valueDate")
     private String valueDate;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("error")
    private String error;
    @Expose
    @SerializedName("requiredEndCurrencyCutoffTime")
    private String requiredEndCurrencyCutoffTime;
    @Expose
    @SerializedName("requiredStartCurrencyCutOff")
    private String requiredStartCurrencyCutOff;
    /**
     * The underscored JSON key maps to this camelCase field through the annotation; a missing key
     * leaves the field null, which the Integer type allows.
     */
    @Expose
    @SerializedName("opstatus_countryCurrency")
     private Integer opstatusCountryCurrency;

    @Expose
    @SerializedName("opstatus_currencyHoliday")
    private Integer opstatusCurrencyHoliday;
    @Expose
    @SerializedName("endChannelCutOffTime")
    private String endChannelCutOffTime;
    @Expose
    @SerializedName("opstatus_bankHolidays")
     private Integer opstatusBankHolidays;


    public GetOverSeasTransferSpeedResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getProcessingDate() {
        return processingDate;
    }

    public String getValueDate() {
        return valueDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, and the Parcel constructor also calls super(in) first.
        // Reads must follow writes exactly, or every later field is read from the wrong place.
        super.writeToParcel(dest, flags);

        dest.writeString(this.startChannelCutOffTime);
        dest.writeString(this.nextWorkingDate);
        dest.writeString(this.processingDate);
        dest.writeString(this.isHoliday);
        dest.writeString(this.valueDate);
        dest.writeString(this.message);
        dest.writeString(this.error);
        dest.writeString(this.requiredEndCurrencyCutoffTime);
        dest.writeString(this.requiredStartCurrencyCutOff);
        // A nullable Integer is written as a flag byte, then the int only if present: null writes
        // just 0, while 5 writes 1 followed by 5.
        if (this.opstatusCountryCurrency == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.opstatusCountryCurrency);
        }
        if (this.opstatusCurrencyHoliday == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.opstatusCurrencyHoliday);
        }
        dest.writeString(this.endChannelCutOffTime);
        if (this.opstatusBankHolidays == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.opstatusBankHolidays);
        }
    }

    protected GetOverSeasTransferSpeedResponse(Parcel in) {
        super(in);
        this.startChannelCutOffTime = in.readString();
        this.nextWorkingDate = in.readString();
        this.processingDate = in.readString();
        this.isHoliday = in.readString();
        this.valueDate = in.readString();
        this.message = in.readString();
        this.error = in.readString();
        this.requiredEndCurrencyCutoffTime = in.readString();
        this.requiredStartCurrencyCutOff = in.readString();
        // Mirrors the flag written above: 0 means no int follows, so nothing more is read for this
        // field.
        if (in.readByte() == 0) {
            this.opstatusCountryCurrency = null;
        } else {
            this.opstatusCountryCurrency = in.readInt();
        }
        if (in.readByte() == 0) {
            this.opstatusCurrencyHoliday = null;
        } else {
            this.opstatusCurrencyHoliday = in.readInt();
        }
        // endChannelCutOffTime sits between two Integer flags here because it does in
        // writeToParcel; moving one without the other shifts all later reads.
        this.endChannelCutOffTime = in.readString();
        if (in.readByte() == 0) {
            this.opstatusBankHolidays = null;
        } else {
            this.opstatusBankHolidays = in.readInt();
        }
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, for example when a response is
     * passed in a Bundle or Intent.
     */
    public static final Parcelable.Creator<GetOverSeasTransferSpeedResponse> CREATOR = new Parcelable.Creator<GetOverSeasTransferSpeedResponse>() {
        @Override
        public GetOverSeasTransferSpeedResponse createFromParcel(Parcel source) {
            return new GetOverSeasTransferSpeedResponse(source);
        }

        @Override
        public GetOverSeasTransferSpeedResponse[] newArray(int size) {
            return new GetOverSeasTransferSpeedResponse[size];
        }
    };
}
