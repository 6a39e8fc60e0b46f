/*
 * Holds a top-up loan reply with a list of offer details and a code, message and error, read from
 * JSON by Gson and passed as a Parcelable. Field order in writeToParcel must match the Parcel
 * constructor.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.os.Parcel;

import com.lorsatix.OfferDetails;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopupLoanResponse extends BaseResponse {

    /**
     * Starts as null, so a reply without offers makes getOffers return null rather than an empty
     * list.
     */
    @SerializedName("offers")
    @Expose
    private List<OfferDetails> offers = null;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("error")
    @Expose
    private String error;
    /**
     * Boxed so that an absent value can be kept; the parcel stores a 0 byte for null, or a 1 byte
     * followed by the int.
     */
    @SerializedName("httpStatusCode")
    @Expose
    private Integer httpStatusCode;

    public static final Creator<TopupLoanResponse> CREATOR = new Creator<TopupLoanResponse>() {
        @Override
        public TopupLoanResponse createFromParcel(Parcel source) {
            return new TopupLoanResponse(source);
        }

        @Override
        public TopupLoanResponse[] newArray(int size) {
            return new TopupLoanResponse[size];
        }
    };

    public TopupLoanResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public List<OfferDetails> getOffers() {
        return offers;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.offers);
        dest.writeString(this.code);
        dest.writeString(this.message);
        dest.writeString(this.error);
        if (this.httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.httpStatusCode);
        }
    }

    protected TopupLoanResponse(Parcel in) {
        super(in);
        // createTypedArrayList returns null when writeTypedList wrote a null list, so a missing
        // offers list stays null.
        this.offers = in.createTypedArrayList(OfferDetails.CREATOR);
        this.code = in.readString();
        this.message = in.readString();
        this.error = in.readString();
        if (in.readByte() == 0) {
            this.httpStatusCode = null;
        } else {
            this.httpStatusCode = in.readInt();
        }
    }
}
