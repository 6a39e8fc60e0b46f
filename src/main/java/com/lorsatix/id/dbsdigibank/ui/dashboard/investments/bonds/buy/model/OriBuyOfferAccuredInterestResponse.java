/*
 * Gson fills this response from the JSON keys in the SerializedName annotations: an accrual date,
 * a list of bond amounts, a list of accrued-interest entries and a bond code. The class is also
 * Parcelable, so it can travel between screens. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: base fields, accrualDate, bondAmount, accruedInterestModel,
 * bondCode. Both lists use the element types' own CREATORs, so BondAmount and AccruedInterest must
 * be Parcelable too.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.AccruedInterest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.BondAmount;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OriBuyOfferAccuredInterestResponse extends BaseResponse {
    @SerializedName(value = "accrualDate")
    private String accrualDate;
    @SerializedName(value = "bondAmount")
    private List<BondAmount> bondAmount;
    /**
     * The JSON key is accruedInterest, but the Java field and its getter use the name
     * accruedInterestModel.
     */
    @SerializedName(value = "accruedInterest")
    private List<AccruedInterest> accruedInterestModel;
    /**
     * bondCode is filled by Gson and carried through the parcel, but no getter exposes it.
     */
    @SerializedName(value = "bondCode")
    private String bondCode;

    public String getAccrualDate() {
        return accrualDate;
    }

    public List<AccruedInterest> getAccruedInterestModel() {
        return accruedInterestModel;
    }

    public List<BondAmount> getBondAmount() {
        return bondAmount;
    }

    public OriBuyOfferAccuredInterestResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.accrualDate);
        // writeTypedList writes a null list as a marker, and createTypedArrayList turns that
        // marker back into null, so a missing list stays null and does not become empty.
        dest.writeTypedList(this.bondAmount);
        dest.writeTypedList(this.accruedInterestModel);
        dest.writeString(this.bondCode);
    }

    /**
     * Each read must match the write sequence above. Both lists sit between the two strings, so
     * adding a field in the middle on only one side would break every later read.
     */
    protected OriBuyOfferAccuredInterestResponse(Parcel parseObject) {
        super(parseObject);
        this.accrualDate = parseObject.readString();
        this.bondAmount = parseObject.createTypedArrayList(BondAmount.CREATOR);
        this.accruedInterestModel = parseObject.createTypedArrayList(AccruedInterest.CREATOR);
        this.bondCode = parseObject.readString();
    }

    public static final Parcelable.Creator<OriBuyOfferAccuredInterestResponse> CREATOR = new Parcelable.Creator<OriBuyOfferAccuredInterestResponse>() {
        @Override
        public OriBuyOfferAccuredInterestResponse createFromParcel(Parcel source) {
            return new OriBuyOfferAccuredInterestResponse(source);
        }

        @Override
        public OriBuyOfferAccuredInterestResponse[] newArray(int size) {
            return new OriBuyOfferAccuredInterestResponse[size];
        }
    };
}
