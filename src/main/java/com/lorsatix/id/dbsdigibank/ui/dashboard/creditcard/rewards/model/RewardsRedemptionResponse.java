/*
 * Holds the redemption service reply, which Gson fills from the JSON keys named in each
 * SerializedName. The fields cover card, OTP, status, error, points, transaction, scheme, account
 * and authorization values. The reply can also be passed as a Parcel. writeToParcel and the Parcel
 * constructor walk the fields in one fixed order, which differs from the declaration order because
 * points comes before error. The two nullable Integer fields are each written as a presence byte,
 * followed by the int only when it is present.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.CurrencyValue;
import com.lorsatix.FormattedValue2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardsRedemptionResponse extends BaseResponse {
    @SerializedName("cardId")
    @Expose()
    private String cardId;

    @SerializedName("isValidOTPReceived")
    @Expose
    private String isValidOTPReceived;

    /**
     * This is an Integer rather than an int so that a missing JSON key stays null, and the
     * presence byte keeps that null across a Parcel.
     */
    @SerializedName("httpStatusCode")
    @Expose
    private Integer httpStatusCode;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("error")
    @Expose()
    private String error;

    @SerializedName("points")
    @Expose
    private String points;

    @SerializedName("transactionReferenceNumber")
    @Expose()
    private String transactionReferenceNumber;

    /**
     * transactionAmount and transactionDate are nested Parcelable objects, so writeParcelable and
     * readParcelable handle them instead of writeString.
     */
    @SerializedName("transactionAmount")
    @Expose()
    private CurrencyValue transactionAmount;

    @SerializedName("transactionDate")
    @Expose()
    private FormattedValue2 transactionDate;

    @SerializedName("transactionStatus")
    @Expose()
    private String transactionStatus;

    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    @SerializedName("schemeId")
    @Expose
    private String schemeId;

    @SerializedName("lmsAccountId")
    @Expose()
    private String lmsAccountId;

    @SerializedName("authStatusCode")
    @Expose()
    private Integer authStatusCode;

    /**
     * Sets only the HTTP status; every other field stays null.
     */
    public RewardsRedemptionResponse(Integer httpStatusCode){
        this.httpStatusCode = httpStatusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardId);
        dest.writeString(this.isValidOTPReceived);
        // A null value writes the single byte 0 and no int; a value of 404 writes the byte 1 and
        // then 404. The reader checks the byte before it calls readInt.
        if (this.httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.httpStatusCode);
        }
        dest.writeString(this.status);
        // points is written before error even though it is declared after it. The constructor
        // reads in the same order, which matters because a Parcel is read by position.
        dest.writeString(this.points);
        dest.writeString(this.error);
        dest.writeString(this.transactionReferenceNumber);
        // writeParcelable records the object's class name ahead of its contents, and the reader
        // resolves that name with the class loader it is given.
        dest.writeParcelable(this.transactionAmount, flags);
        dest.writeParcelable(this.transactionDate, flags);
        dest.writeString(this.transactionStatus);
        dest.writeString(this.transactionId);
        dest.writeString(this.timestamp);
        dest.writeString(this.schemeId);
        dest.writeString(this.lmsAccountId);
        // authStatusCode uses the same presence-byte scheme as httpStatusCode and comes last, so
        // it is read last.
        if (this.authStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.authStatusCode);
        }
    }

    /**
     * A no-argument constructor lets Gson create the object and then set the fields reflectively.
     */
    public RewardsRedemptionResponse() {
    }

    protected RewardsRedemptionResponse(Parcel in) {
        this.cardId = in.readString();
        this.isValidOTPReceived = in.readString();
        if (in.readByte() == 0) {
            this.httpStatusCode = null;
        } else {
            this.httpStatusCode = in.readInt();
        }
        this.status = in.readString();
        this.points = in.readString();
        this.error = in.readString();
        this.transactionReferenceNumber = in.readString();
        // CurrencyValue's class loader resolves the class name that writeParcelable stored.
        this.transactionAmount = in.readParcelable(CurrencyValue.class.getClassLoader());
        this.transactionDate = in.readParcelable(FormattedValue2.class.getClassLoader());
        this.transactionStatus = in.readString();
        this.transactionId = in.readString();
        this.timestamp = in.readString();
        this.schemeId = in.readString();
        this.lmsAccountId = in.readString();
        // This must mirror the write at the end of writeToParcel: a byte of 0 gives null, and
        // anything else is followed by an int.
        if (in.readByte() == 0) {
            this.authStatusCode = null;
        } else {
            this.authStatusCode = in.readInt();
        }
    }

    public static final Parcelable.Creator<RewardsRedemptionResponse> CREATOR = new Parcelable.Creator<RewardsRedemptionResponse>() {
        @Override
        public RewardsRedemptionResponse createFromParcel(Parcel source) {
            return new RewardsRedemptionResponse(source);
        }

        @Override
        public RewardsRedemptionResponse[] newArray(int size) {
            return new RewardsRedemptionResponse[size];
        }
    };
}
