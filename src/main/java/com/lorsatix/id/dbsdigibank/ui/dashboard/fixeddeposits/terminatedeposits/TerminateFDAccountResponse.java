/*
 * Carries the reply to an early fixed-deposit termination. Gson fills the exposed string fields
 * from JSON by their serialized names, and Parcelable support lets the object travel inside
 * Bundles and be rebuilt. The parent's parcel data is written and read first, then the nine fields
 * in one fixed order. Only the full account, the formatted penalty and the formatted settlement
 * amount have getters; the other fields are carried but not read here.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TerminateFDAccountResponse extends BaseResponse {

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @SerializedName("amount")
    @Expose
    private String amount;


    @SerializedName("setlAmount")
    @Expose
    private String setlAmount;

    @SerializedName("fullAccount")
    @Expose
    private String fullAccount;

    @SerializedName("setlAmountFormated")
    @Expose
    private String setlAmountFormated;

    @SerializedName("setlProductType")
    @Expose
    private String setlProductType;

    @SerializedName("maturityAmt")
    @Expose
    private String maturityAmt;

    @SerializedName("productType")
    @Expose
    private String productType;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("penaltyAmountFormated")
    @Expose
    private String penaltyAmountFormated;


    public TerminateFDAccountResponse() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, after the parent's part; swapping two reads
     * would silently put one field's value into another.
     */
    protected TerminateFDAccountResponse(Parcel in) {
        super(in);
        amount = in.readString();
        setlAmount = in.readString();
        fullAccount = in.readString();
        setlAmountFormated = in.readString();
        setlProductType = in.readString();
        maturityAmt = in.readString();
        productType = in.readString();
        currency = in.readString();
        penaltyAmountFormated = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel, for example when a
     * Bundle carrying this response is unparcelled.
     */
    public static final Parcelable.Creator<TerminateFDAccountResponse> CREATOR = new Parcelable.Creator<TerminateFDAccountResponse>() {
        @Override
        public TerminateFDAccountResponse createFromParcel(Parcel in) {
            return new TerminateFDAccountResponse(in);
        }

        @Override
        public TerminateFDAccountResponse[] newArray(int size) {
            return new TerminateFDAccountResponse[size];
        }
    };

    public String getFullAccount() {
        return fullAccount;
    }

    public String getPenaltyAmountFormated() {
        return penaltyAmountFormated;
    }
    public String getSetlAmountFormated() {
        return setlAmountFormated;
    }

    /**
     * Any new field must be added here and in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(amount);
        dest.writeString(setlAmount);
        dest.writeString(fullAccount);
        dest.writeString(setlAmountFormated);
        dest.writeString(setlProductType);
        dest.writeString(maturityAmt);
        dest.writeString(productType);
        dest.writeString(currency);
        dest.writeString(penaltyAmountFormated);
    }


}
