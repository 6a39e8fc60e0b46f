package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Holds five string fields that Gson fills from JSON keys of the same names, on top of
 * BaseResponse's own data. Only the expiry date is exposed through a getter. Parcelling writes the
 * base data and then the five strings in a fixed order, which the Parcel constructor reads back.
 */
public class EvaluateCreditCardLimitResponse extends BaseResponse {

    /**
     * Each key equals its field name, so a JSON member CrLimit lands in CrLimit; renaming a field
     * must leave the annotation's key unchanged.
     */
    @SerializedName("CrLimit")
    private String CrLimit;
    @SerializedName("CrLimitExpDate")
    private String CrLimitExpDate;
    @SerializedName("ProdType")
    private String ProdType;
    @SerializedName("CurrLimit")
    private String CurrLimit;
    @SerializedName("CardId")
    private String CardId;

    /**
     * This is the only accessor; the other four values are stored and parcelled but cannot be read
     * through this class.
     */
    public String getCrLimitExpDate() {
        return CrLimitExpDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(CrLimit);
        dest.writeString(CrLimitExpDate);
        dest.writeString(ProdType);
        dest.writeString(CurrLimit);
        dest.writeString(CardId);

    }

    /**
     * Reads in the same order writeToParcel writes, base data first; any change to one method must
     * be mirrored in the other.
     */
    protected EvaluateCreditCardLimitResponse(Parcel in) {
        super(in);
        CrLimit = in.readString();
        CrLimitExpDate = in.readString();
        ProdType = in.readString();
        CurrLimit = in.readString();
        CardId = in.readString();
    }

    /**
     * Gson can use this no-argument constructor when creating the object from JSON.
     */
    public EvaluateCreditCardLimitResponse() {
    }
    public static final Parcelable.Creator<EvaluateCreditCardLimitResponse> CREATOR = new Parcelable.Creator<EvaluateCreditCardLimitResponse>() {
        @Override
        public EvaluateCreditCardLimitResponse createFromParcel(Parcel in) {
            return new EvaluateCreditCardLimitResponse(in);
        }

        @Override
        public EvaluateCreditCardLimitResponse[] newArray(int size) {
            return new EvaluateCreditCardLimitResponse[size];
        }
    };

}
