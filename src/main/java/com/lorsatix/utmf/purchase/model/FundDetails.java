/*
 * Holds a fund's descriptive data, mostly as strings, plus a list of FundRating entries and two
 * booleans. Gson maps all of them from the keys in @SerializedName, and the class is carried as a
 * Parcelable. writeToParcel and the Parcel constructor walk the fields in one shared order that
 * differs from the declarations: focusFund comes second, right after fundCategory, and
 * isRspIndicator comes last. The rating list is parcelled through FundRating.CREATOR, so
 * FundRating has to remain Parcelable.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundDetails implements Parcelable {

    @SerializedName("FundCategory")
    @Expose
    private String fundCategory;
    @SerializedName("FundName")
    @Expose
    private String fundName;
    @SerializedName("FundHouse")
    @Expose
    private String fundHouse;
    @SerializedName("FundRiskRating")
    @Expose
    private String fundRiskRating;
    @SerializedName("InceptionDate")
    @Expose
    private String inceptionDate;
    @SerializedName("FundHouseCode")
    @Expose
    private String fundHouseCode;
    @SerializedName("FundNAVDate")
    @Expose
    private String fundNAVDate;
    @SerializedName("FundNAV")
    @Expose
    private String fundNAV;
    @SerializedName("FundSize")
    @Expose
    private String fundSize;
    @SerializedName("FundCurrency")
    @Expose
    private String fundCurrency;
    @SerializedName("BroadCategory")
    @Expose
    private String broadCategory;
    @SerializedName("ISIN")
    @Expose
    private String isin;
    /**
     * Stays null rather than empty when the JSON has no FundRating key, so callers must check for
     * null before iterating.
     */
    @SerializedName("FundRating")
    @Expose
    private List<FundRating> fundRating = null;

    @Expose
    @SerializedName("FocusFund")
    private boolean focusFund;
    /**
     * Read through isRSPEligible, not a getter named after the field. Gson fills it from
     * RspIndicator, and a missing key leaves it false.
     */
    @Expose
    @SerializedName("RspIndicator")
    private boolean isRspIndicator;

    /**
     * Android finds this field by name when rebuilding a FundDetails, including when Fund reads
     * one through readParcelable.
     */
    public static final Creator<FundDetails> CREATOR = new Creator<FundDetails>() {
        @Override
        public FundDetails createFromParcel(Parcel in) {
            return new FundDetails(in);
        }

        @Override
        public FundDetails[] newArray(int size) {
            return new FundDetails[size];
        }
    };

    public boolean getFocusFund() {
        return focusFund;
    }

    public String getFundCategory() {
        return fundCategory;
    }

    public String getFundCurrency() {
        return fundCurrency;
    }

    public String getFundHouse() {
        return fundHouse;
    }

    public String getFundHouseCode() {
        return fundHouseCode;
    }

    public String getFundNAV() {
        return fundNAV;
    }

    public String getFundNAVDate() {
        return fundNAVDate;
    }

    public String getFundName() {
        return fundName;
    }

    public List<FundRating> getFundRating() {
        return fundRating;
    }

    public String getFundRiskRating() {
        return fundRiskRating;
    }

    public String getFundSize() {
        return fundSize;
    }

    public String getInceptionDate() {
        return inceptionDate;
    }

    public String getIsin() {
        return isin;
    }

    public boolean isRSPEligible() {
        return isRspIndicator;
    }

    public void setFocusFund(boolean focusFund) {
        this.focusFund = focusFund;
    }

    public void setFundCategory(String fundCategory) {
        this.fundCategory = fundCategory;
    }

    public void setFundCurrency(String fundCurrency) {
        this.fundCurrency = fundCurrency;
    }

    public void setFundHouse(String fundHouse) {
        this.fundHouse = fundHouse;
    }

    public void setFundHouseCode(String fundHouseCode) {
        this.fundHouseCode = fundHouseCode;
    }

    public void setFundNAV(String fundNAV) {
        this.fundNAV = fundNAV;
    }

    public void setFundNAVDate(String fundNAVDate) {
        this.fundNAVDate = fundNAVDate;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setFundRating(List<FundRating> fundRating) {
        this.fundRating = fundRating;
    }

    public void setFundRiskRating(String fundRiskRating) {
        this.fundRiskRating = fundRiskRating;
    }

    public void setFundSize(String fundSize) {
        this.fundSize = fundSize;
    }

    public void setInceptionDate(String inceptionDate) {
        this.inceptionDate = inceptionDate;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    /**
     * The read order is fundCategory, then the focusFund byte, then eleven strings from fundName
     * to isin, then the rating list, then the isRspIndicator byte. This mirrors writeToParcel
     * exactly, and any difference would misassign every later value.
     */
    protected FundDetails(Parcel in) {
        fundCategory = in.readString();
        focusFund = in.readByte() != 0;
        fundName = in.readString();
        fundHouse = in.readString();
        fundRiskRating = in.readString();
        inceptionDate = in.readString();
        fundHouseCode = in.readString();
        fundNAVDate = in.readString();
        fundNAV = in.readString();
        fundSize = in.readString();
        fundCurrency = in.readString();
        broadCategory = in.readString();
        isin = in.readString();
        // createTypedArrayList rebuilds each element with FundRating.CREATOR. A list written as
        // null comes back as null rather than empty.
        fundRating = in.createTypedArrayList(FundRating.CREATOR);
        isRspIndicator = in.readByte() != 0;
    }

    public FundDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fundCategory);
        // Booleans are written as one byte, 1 for true and 0 for false. They are read back as true
        // for any nonzero byte.
        dest.writeByte((byte) (focusFund ? 1 : 0));
        dest.writeString(fundName);
        dest.writeString(fundHouse);
        dest.writeString(fundRiskRating);
        dest.writeString(inceptionDate);
        dest.writeString(fundHouseCode);
        dest.writeString(fundNAVDate);
        dest.writeString(fundNAV);
        dest.writeString(fundSize);
        dest.writeString(fundCurrency);
        dest.writeString(broadCategory);
        dest.writeString(isin);
        // writeTypedList stores the element count followed by each FundRating's own writeToParcel
        // output, without class names. This is why the reader needs FundRating.CREATOR.
        dest.writeTypedList(fundRating);
        dest.writeByte((byte) (isRspIndicator ? 1 : 0));
    }
}
