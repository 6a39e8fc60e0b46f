/*
 * Describes one fund as returned in JSON: name, house, category, risk rating, dates, NAV, size,
 * currency, ISIN, two flags and a list of vendor ratings, all read by Gson through the
 * SerializedName keys. Values stay as the strings or booleans the JSON gives, and nothing here
 * parses them. The nested FundRating pairs a vendor name with its rating. Both classes are
 * Parcelable, and each Parcel constructor must read its fields in exactly the order its
 * writeToParcel wrote them.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class FundDetails implements Parcelable {
    @Expose
    @SerializedName("FundCategory")
    private String fundCategory;
    /**
     * A JSON boolean; it stays false when the key is missing.
     */
    @Expose
    @SerializedName("FocusFund")
    private boolean focusFund;
    @Expose
    @SerializedName("FundName")
    private String fundName;
    @Expose
    @SerializedName("FundHouse")
    private String fundHouse;
    @Expose
    @SerializedName("FundRiskRating")
    private String fundRiskRating;
    @Expose
    @SerializedName("InceptionDate")
    private String inceptionDate;
    @Expose
    @SerializedName("FundHouseCode")
    private String fundHouseCode;
    @Expose
    @SerializedName("FundNAVDate")
    private String fundNAVDate;
    @Expose
    @SerializedName("FundNAV")
    private String fundNAV;
    @Expose
    @SerializedName("FundSize")
    private String fundSize;
    @Expose
    @SerializedName("FundCurrency")
    private String fundCurrency;
    @Expose
    @SerializedName("BroadCategory")
    private String broadCategory;
    @Expose
    @SerializedName("ISIN")
    private String isin;
    /**
     * Null when the JSON has no FundRating key; that null survives parcelling because
     * writeTypedList and createTypedArrayList both accept a null list.
     */
    @Expose
    @SerializedName("FundRating")
    private List<FundRating> fundRating;
    /**
     * Exposed through isRSPEligible rather than a getter named after the field; false when the key
     * is missing.
     */
    @Expose
    @SerializedName("RspIndicator")
    private boolean isRspIndicator;

    public FundDetails() {
    }

    public String getFundCategory() {
        return fundCategory;
    }

    public boolean getFocusFund() {
        return focusFund;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundHouse() {
        return fundHouse;
    }

    public String getFundRiskRating() {
        return fundRiskRating;
    }

    public String getInceptionDate() {
        return inceptionDate;
    }

    public String getFundNAVDate() {
        return fundNAVDate;
    }

    public String getFundNAV() {
        return fundNAV;
    }

    public String getFundSize() {
        return fundSize;
    }

    public String getFundCurrency() {
        return fundCurrency;
    }

    public String getIsin() {
        return isin;
    }

    public void setFocusFund(boolean focusFund) {
        this.focusFund = focusFund;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setRspIndicator(boolean isRspIndicator) {
        this.isRspIndicator = isRspIndicator;
    }

    public List<FundRating> getFundRating() {
        return fundRating;
    }

    public void setFundRating(List<FundRating> fundRating) {
        this.fundRating = fundRating;
    }

    public boolean isRSPEligible() {
        return isRspIndicator;
    }

    /**
     * The ratings list prints through List.toString. Each string value is wrapped in quotes, so a
     * null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "FundDetails{" +
                "fundCategory='" + fundCategory + '\'' +
                ", focusFund=" + focusFund +
                ", fundName='" + fundName + '\'' +
                ", fundHouse='" + fundHouse + '\'' +
                ", fundRiskRating='" + fundRiskRating + '\'' +
                ", inceptionDate='" + inceptionDate + '\'' +
                ", fundHouseCode='" + fundHouseCode + '\'' +
                ", fundNAVDate='" + fundNAVDate + '\'' +
                ", fundNAV='" + fundNAV + '\'' +
                ", fundSize='" + fundSize + '\'' +
                ", fundRating='" + fundRating + '\'' +
                ", broadCategory='" + broadCategory + '\'' +
                ", ISIN='" + isin + '\'' +
                ", fundCurrency='" + fundCurrency + '\'' +
                '}';
    }

    /*inner class vendor rating*/
    @Keep
    public static class FundRating implements Parcelable {

        /**
         * These keys are lower camel case, unlike the capitalised keys of the outer class, and
         * Gson matches key names exactly, so the JSON casing must agree.
         */
        @Expose
        @SerializedName("vendorName")
        private String vendorName;

        @Expose
        @SerializedName("vendorRating")
        private String vendorRating;

        public FundRating() {
        }

        public String getVendorName() {
            return vendorName;
        }

        public String getVendorRating() {
            return vendorRating;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        public void setVendorRating(String vendorRating) {
            this.vendorRating = vendorRating;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Name then rating, the same order the Parcel constructor below reads them in.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.vendorName);
            dest.writeString(this.vendorRating);
        }

        protected FundRating(Parcel in) {
            this.vendorName = in.readString();
            this.vendorRating = in.readString();
        }

        public static final Parcelable.Creator<FundRating> CREATOR = new Parcelable.Creator<FundRating>() {
            @Override
            public FundRating createFromParcel(Parcel source) {
                return new FundRating(source);
            }

            @Override
            public FundRating[] newArray(int size) {
                return new FundRating[size];
            }
        };
    }

    /**
     * Parcelable
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Values go out in a fixed order that the Parcel constructor mirrors one for one. Both
     * booleans are written as a byte, 1 for true and 0 for false, and the ratings list goes
     * through writeTypedList, which calls each FundRating's writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fundCategory);
        dest.writeByte(this.focusFund ? (byte) 1 : (byte) 0);
        dest.writeString(this.fundName);
        dest.writeString(this.fundHouse);
        dest.writeString(this.fundRiskRating);
        dest.writeString(this.inceptionDate);
        dest.writeString(this.fundHouseCode);
        dest.writeString(this.fundNAVDate);
        dest.writeString(this.fundNAV);
        dest.writeString(this.fundSize);
        dest.writeString(this.fundCurrency);
        dest.writeString(this.broadCategory);
        dest.writeString(this.isin);
        dest.writeTypedList(this.fundRating);
        dest.writeByte(this.isRspIndicator ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the writeToParcel order; any non-zero byte counts as true, so a written 1 restores
     * true. Adding, removing or reordering a field on one side only shifts every later read onto
     * the wrong value.
     */
    protected FundDetails(Parcel in) {
        this.fundCategory = in.readString();
        this.focusFund = in.readByte() != 0;
        this.fundName = in.readString();
        this.fundHouse = in.readString();
        this.fundRiskRating = in.readString();
        this.inceptionDate = in.readString();
        this.fundHouseCode = in.readString();
        this.fundNAVDate = in.readString();
        this.fundNAV = in.readString();
        this.fundSize = in.readString();
        this.fundCurrency = in.readString();
        this.broadCategory = in.readString();
        this.isin = in.readString();
        // Rebuilds each rating through FundRating.CREATOR and returns null when a null list was
        // written.
        this.fundRating = in.createTypedArrayList(FundRating.CREATOR);
        this.isRspIndicator = in.readByte() != 0;
    }

    /**
     * Recreates FundDetails from a Parcel; newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<FundDetails> CREATOR = new Parcelable.Creator<FundDetails>() {
        @Override
        public FundDetails createFromParcel(Parcel source) {
            return new FundDetails(source);
        }

        @Override
        public FundDetails[] newArray(int size) {
            return new FundDetails[size];
        }
    };
}
