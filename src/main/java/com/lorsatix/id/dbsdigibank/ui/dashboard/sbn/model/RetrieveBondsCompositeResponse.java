/*
 * Holds a bond listing answer that Gson fills from the keys in the annotations: a risk score, a
 * risk profile expiry, exchange rates with their as-of date, bond products, several status codes
 * and FNA flags. Callers read the values through getters, and the object moves between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order, because a Parcel stores no field names. Subclasses such as the buy offer
 * response add their own data after this block.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.BondProduct3;
import com.lorsatix.ExchangeRate;
import com.lorsatix.StringUtils4;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RetrieveBondsCompositeResponse extends BaseResponse {

    @SerializedName("custRiskScore")
    private String mCustRiskScore;

    @SerializedName("ExchgRates")
    private ArrayList<ExchangeRate> mExchgRates;

    @SerializedName("exchgRtAsofDate")
    private String mExchgRtAsofDate;

    /**
     * Boxed Longs keep an absent JSON value as null, which the parcel code records with a presence
     * byte.
     */
    @SerializedName("httpStatusCode")
    private Long mHttpStatusCode;

    @SerializedName("isRegWithSBID")
    private String mIsRegWithSBID;

    @SerializedName("opstatus_retrieveListofBonds")
    private Long mOpstatusRetrieveListofBonds;

    @SerializedName("opstatus_retrieveWealthProductsNew")
    private Long mOpstatusRetrieveWealthProductsNew;

    @SerializedName("statusCode_retrieveListofBondsMaster")
    private String mStatusCodeRetrieveListofBondsMaster;

    @SerializedName("Productsone")
    private List<BondProduct3> mProductsone;

    @SerializedName("requireFNA")
    private String mRequireFNA;

    @SerializedName("riskProfileExpDt")
    private String mRiskProfileExpDt;

    @SerializedName("showeFNA")
    private String mShoweFNA;

    public String getCustRiskScore() {
        return mCustRiskScore;
    }

    public ArrayList<ExchangeRate> getExchgRates() {
        return mExchgRates;
    }

    public String getExchgRtAsofDate() {
        return mExchgRtAsofDate;
    }

    /**
     * Returning 0 reports that the parcel holds no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getIsRegWithSBID() {
        return mIsRegWithSBID;
    }

    public List<BondProduct3> getProductsone() {
        return mProductsone;
    }

    public String getRequireFNA() {
        return mRequireFNA;
    }

    public String getRiskProfileExpDt() {
        // Only the text before the first "T" is returned, so a value shaped like
        // "yyyy-mm-ddThh:mm:ss" gives "yyyy-mm-dd", and a value without "T" comes back whole. When
        // StringUtils4.isNotEmpty rejects the value, it is returned as stored, and split is never
        // called on it.
        return StringUtils4.isNotEmpty(mRiskProfileExpDt) ? mRiskProfileExpDt.split("T")[0] : mRiskProfileExpDt;
    }

    public String getmStatusCodeRetrieveListofBondsMaster() {
        return mStatusCodeRetrieveListofBondsMaster;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mCustRiskScore);
        // writeTypedList pairs with createTypedArrayList(ExchangeRate.CREATOR) in the Parcel
        // constructor, and the same pairing is used for the products list below.
        dest.writeTypedList(this.mExchgRates);
        dest.writeString(this.mExchgRtAsofDate);
        // writeLong cannot hold null, so a byte comes first: 0 means null and 1 means a long
        // follows. For example, a value of 5 is written as byte 1 and then long 5. The two
        // opstatus fields below use the same pattern.
        if (this.mHttpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.mHttpStatusCode);
        }
        dest.writeString(this.mIsRegWithSBID);
        if (this.mOpstatusRetrieveListofBonds == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.mOpstatusRetrieveListofBonds);
        }
        if (this.mOpstatusRetrieveWealthProductsNew == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.mOpstatusRetrieveWealthProductsNew);
        }
        dest.writeString(this.mStatusCodeRetrieveListofBondsMaster);
        dest.writeTypedList(this.mProductsone);
        dest.writeString(this.mRequireFNA);
        dest.writeString(this.mRiskProfileExpDt);
        dest.writeString(this.mShoweFNA);
    }

    public static final Parcelable.Creator<RetrieveBondsCompositeResponse> CREATOR = new Parcelable.Creator<RetrieveBondsCompositeResponse>() {
        @Override
        public RetrieveBondsCompositeResponse createFromParcel(Parcel source) {
            return new RetrieveBondsCompositeResponse(source);
        }

        @Override
        public RetrieveBondsCompositeResponse[] newArray(int size) {
            return new RetrieveBondsCompositeResponse[size];
        }
    };

    /**
     * A no-argument constructor; every field starts as null.
     */
    public RetrieveBondsCompositeResponse() {
    }

    /**
     * super(in) reads the BaseResponse part first. Each later read must match the write at the
     * same position, because moving one read shifts every value after it.
     */
    protected RetrieveBondsCompositeResponse(Parcel in) {
        super(in);
        this.mCustRiskScore = in.readString();
        this.mExchgRates = in.createTypedArrayList(ExchangeRate.CREATOR);
        this.mExchgRtAsofDate = in.readString();
        if (in.readByte() == 0) {
            this.mHttpStatusCode = null;
        } else {
            this.mHttpStatusCode = in.readLong();
        }
        this.mIsRegWithSBID = in.readString();
        if (in.readByte() == 0) {
            this.mOpstatusRetrieveListofBonds = null;
        } else {
            this.mOpstatusRetrieveListofBonds = in.readLong();
        }
        if (in.readByte() == 0) {
            this.mOpstatusRetrieveWealthProductsNew = null;
        } else {
            this.mOpstatusRetrieveWealthProductsNew = in.readLong();
        }
        this.mStatusCodeRetrieveListofBondsMaster = in.readString();
        this.mProductsone = in.createTypedArrayList(BondProduct3.CREATOR);
        this.mRequireFNA = in.readString();
        this.mRiskProfileExpDt = in.readString();
        this.mShoweFNA = in.readString();
    }
}
