/*
 * Models one bond product that Gson reads from JSON and that Android components pass around as a
 * Parcelable. Sixteen string fields map to JSON keys through @SerializedName, while dayLeft and
 * buyOfferModel carry no annotation. All eighteen travel through the parcel in one fixed order,
 * which the Parcel constructor reads back the same way.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BondProduct2 implements Parcelable {

    @SerializedName("BondCode")
    private String bondCode;
    @SerializedName("BondName")
    private String bondName;
    @SerializedName("BondPercent")
    private String bondPercent;
    @SerializedName("lockinDate")
    private String lockinDate;
    @SerializedName("SubEndDate")
    private String subEndDate;
    @SerializedName("SubStartDate")
    private String subStartDate;
    @SerializedName("tradeablebond")
    private String tradeableBond;
    @SerializedName("productCategory")
    private String productCategory;
    @SerializedName("MaturityDate")
    private String maturityDate;
    @SerializedName("RiskProfileScore")
    private String riskProfileScore;
    @SerializedName("RiskProfileCategory")
    private String riskProfileCategory;
    @SerializedName("YTM")
    private String ytm;
    @SerializedName("bondTandC")
    private String bondTandC;
    @SerializedName("tradableFlag")
    private String tradableFlag;
    @SerializedName("fatca")
    private String fatca;
    @SerializedName("nationality")
    private String nationality;

    /**
     * Has no JSON key annotation. It is written to and read from the parcel as an int, after the
     * sixteen strings.
     */
    private int dayLeft;

    /**
     * Nested Parcelable, written last and restored with BondTradeInfo's class loader, so a null
     * written here comes back as null.
     */
    private BondTradeInfo buyOfferModel;

    /**
     * Leaves every field null or zero, which lets Gson create the instance and then fill its
     * fields.
     */
    public BondProduct2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBondCode() {
        return bondCode;
    }

    public String getBondName() {
        return bondName;
    }

    public String getBondPercent() {
        return bondPercent;
    }

    public BondTradeInfo getBuyOfferModel() {
        return buyOfferModel;
    }

    public int getDayLeft() {
        return dayLeft;
    }

    /**
     * True only when StringUtils2.isNotBlankOrNull accepts productCategory and the value equals
     * PRIMARY ignoring case, so a category of primary also counts.
     */
    public boolean isPrimaryBondProduct() {
        return StringUtils2.isNotBlankOrNull(productCategory) && productCategory.equalsIgnoreCase("PRIMARY");
    }

    /**
     * Writes the fields in the exact sequence the Parcel constructor reads them. Adding, removing
     * or reordering a field here without the same change there shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bondCode);
        dest.writeString(bondName);
        dest.writeString(bondPercent);
        dest.writeString(lockinDate);
        dest.writeString(subEndDate);
        dest.writeString(subStartDate);
        dest.writeString(tradeableBond);
        dest.writeString(productCategory);
        dest.writeString(maturityDate);
        dest.writeString(riskProfileScore);
        dest.writeString(riskProfileCategory);
        dest.writeString(ytm);
        dest.writeString(bondTandC);
        dest.writeString(tradableFlag);
        dest.writeString(fatca);
        dest.writeString(nationality);
        dest.writeInt(dayLeft);
        dest.writeParcelable(buyOfferModel, flags);
    }

    /**
     * Lets Android rebuild single instances and arrays from a parcel by delegating to the
     * protected Parcel constructor.
     */
    public static final Creator<BondProduct2> CREATOR = new Creator<BondProduct2>() {
        @Override
        public BondProduct2 createFromParcel(Parcel in) {
            return new BondProduct2(in);
        }

        @Override
        public BondProduct2[] newArray(int size) {
            return new BondProduct2[size];
        }
    };

    /**
     * Reads back in the order writeToParcel wrote: sixteen strings, then dayLeft, then the nested
     * BondTradeInfo.
     */
    protected BondProduct2(Parcel in) {
        bondCode = in.readString();
        bondName = in.readString();
        bondPercent = in.readString();
        lockinDate = in.readString();
        subEndDate = in.readString();
        subStartDate = in.readString();
        tradeableBond = in.readString();
        productCategory = in.readString();
        maturityDate = in.readString();
        riskProfileScore = in.readString();
        riskProfileCategory = in.readString();
        ytm = in.readString();
        bondTandC = in.readString();
        tradableFlag = in.readString();
        fatca = in.readString();
        nationality = in.readString();
        dayLeft = in.readInt();
        buyOfferModel = in.readParcelable(BondTradeInfo.class.getClassLoader());
    }
}
