package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MutualFundItem implements Parcelable {

    @Expose
    @SerializedName("bookValue")
    private String bookValue;
    @Expose
    @SerializedName("fundName")
    private String fundName;
    @Expose
    @SerializedName("confirmedUnits")
    private String confirmedUnits;
    @Expose
    @SerializedName("navDt")
    private String navDt;
    @Expose
    @SerializedName("navValue")
    private String navValue;
    @Expose
    @SerializedName("unRealizedPLAmt")
    private String unRealizedPLAmt;
    @Expose
    @SerializedName("unRealizedPLPercentage")
    private String unRealizedPLPercentage;
    @Expose
    @SerializedName("mktValueAmt")
    private String mktValueAmt;
    @Expose
    @SerializedName("mktValueCur")
    private String mktValueCur;
    @Expose
    @SerializedName("utflLocalCurMktValueAmt")
    private String utflLocalCurMktValueAmt;

    public MutualFundItem() {
    }

    public String getBookValue() {
        return bookValue;
    }

    public void setBookValue(String bookValue) {
        this.bookValue = bookValue;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getConfirmedUnits() {
        return confirmedUnits;
    }

    public void setConfirmedUnits(String confirmedUnits) {
        this.confirmedUnits = confirmedUnits;
    }

    public String getNavDt() {
        return navDt;
    }

    public void setNavDt(String navDt) {
        this.navDt = navDt;
    }

    public String getNavValue() {
        return navValue;
    }

    public void setNavValue(String navValue) {
        this.navValue = navValue;
    }

    public String getUnRealizedPLAmt() {
        return unRealizedPLAmt;
    }

    public void setUnRealizedPLAmt(String unRealizedPLAmt) {
        this.unRealizedPLAmt = unRealizedPLAmt;
    }

    public String getUnRealizedPLPercentage() {
        return unRealizedPLPercentage;
    }

    public void setUnRealizedPLPercentage(String unRealizedPLPercentage) {
        this.unRealizedPLPercentage = unRealizedPLPercentage;
    }

    public String getMktValueAmt() {
        return mktValueAmt;
    }

    public void setMktValueAmt(String mktValueAmt) {
        this.mktValueAmt = mktValueAmt;
    }

    public String getMktValueCur() {
        return mktValueCur;
    }

    public void setMktValueCur(String mktValueCur) {
        this.mktValueCur = mktValueCur;
    }

    public String getUtflLocalCurMktValueAmt() {
        return utflLocalCurMktValueAmt;
    }

    public void setUtflLocalCurMktValueAmt(String utflLocalCurMktValueAmt) {
        this.utflLocalCurMktValueAmt = utflLocalCurMktValueAmt;
    }

    protected MutualFundItem(Parcel in) {
        this.bookValue = in.readString();
        this.fundName = in.readString();
        this.confirmedUnits = in.readString();
        this.navDt = in.readString();
        this.navValue = in.readString();
        this.unRealizedPLAmt = in.readString();
        this.unRealizedPLPercentage = in.readString();
        this.mktValueAmt = in.readString();
        this.mktValueCur = in.readString();
        this.utflLocalCurMktValueAmt = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bookValue);
        dest.writeString(this.fundName);
        dest.writeString(this.confirmedUnits);
        dest.writeString(this.navDt);
        dest.writeString(this.navValue);
        dest.writeString(this.unRealizedPLAmt);
        dest.writeString(this.unRealizedPLPercentage);
        dest.writeString(this.mktValueAmt);
        dest.writeString(this.mktValueCur);
        dest.writeString(this.utflLocalCurMktValueAmt);
    }

    public static final Creator<MutualFundItem> CREATOR = new Creator<MutualFundItem>() {
        @Override
        public MutualFundItem createFromParcel(Parcel source) {
            return new MutualFundItem(source);
        }

        @Override
        public MutualFundItem[] newArray(int size) {
            return new MutualFundItem[size];
        }
    };

}
