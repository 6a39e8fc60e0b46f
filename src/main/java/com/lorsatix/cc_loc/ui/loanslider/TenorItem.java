/*
 * Holds one loan tenor option. The tenor, the monthly interest rate and the promotional rate are
 * mapped by Gson from the JSON keys named in the annotations. The installment, currency and
 * formatted display strings are the other fields. The object can be passed between Android
 * components as a Parcelable, and lists of it sort by tenor with the longest first.
 */
package com.lorsatix.cc_loc.ui.loanslider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TenorItem implements Parcelable, Comparable<TenorItem> {

    @SerializedName("interestRateForMonth")
    private String interestRate;
    @SerializedName("tenor")
    private String tenor;
    @SerializedName("promoInterestRate")
    private String promoInterestRate;

    private String emi;
    private String currency;
    private String formattedEmiWithoutCurrency;
    private String formattedInterestRate;
    private String formattedPromoInterestRate;

    /**
     * Rebuilds each item through the protected Parcel constructor; newArray only allocates an
     * array of nulls for the framework to fill.
     */
    public static final Creator<TenorItem> CREATOR = new Creator<TenorItem>() {
        @Override
        public TenorItem createFromParcel(Parcel in) {
            return new TenorItem(in);
        }

        @Override
        public TenorItem[] newArray(int size) {
            return new TenorItem[size];
        }
    };

    public TenorItem() {}

    public String getCurrency() {
        return currency;
    }

    public String getEmi() {
        return emi;
    }

    public String getFormattedEmiWithoutCurrency() {
        return formattedEmiWithoutCurrency;
    }

    public String getFormattedInterestRate() {
        return formattedInterestRate;
    }

    public String getFormattedPromoInterestRate() {
        return formattedPromoInterestRate;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getPromoInterestRate() {
        return promoInterestRate;
    }

    public String getTenor() {
        return tenor;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEmi(String emi) {
        this.emi = emi;
    }

    public void setFormattedEmiWithoutCurrency(String formattedEmiWithoutCurrency) {
        this.formattedEmiWithoutCurrency = formattedEmiWithoutCurrency;
    }

    public void setFormattedInterestRate(String formattedInterestRate) {
        this.formattedInterestRate = formattedInterestRate;
    }

    public void setFormattedPromoInterestRate(String formattedPromoInterestRate) {
        this.formattedPromoInterestRate = formattedPromoInterestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setPromoInterestRate(String promoInterestRate) {
        this.promoInterestRate = promoInterestRate;
    }

    public void setTenor(String tenor) {
        this.tenor = tenor;
    }

    /**
     * Reads the eight strings in exactly the order writeToParcel writes them. Parcel values carry
     * no names, so adding or reordering a field on one side only shifts every later value into the
     * wrong field.
     */
    protected TenorItem(Parcel in) {
        interestRate = in.readString();
        tenor = in.readString();
        promoInterestRate = in.readString();
        emi = in.readString();
        currency = in.readString();
        formattedEmiWithoutCurrency = in.readString();
        formattedInterestRate = in.readString();
        formattedPromoInterestRate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any of these strings may be null; writeString and readString carry a null through the round
     * trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(interestRate);
        dest.writeString(tenor);
        dest.writeString(promoInterestRate);
        dest.writeString(emi);
        dest.writeString(currency);
        dest.writeString(formattedEmiWithoutCurrency);
        dest.writeString(formattedInterestRate);
        dest.writeString(formattedPromoInterestRate);
    }

    /**
     * Orders by tenor in descending numeric order, because the argument's value is compared
     * against this one's. With this tenor "12" and the other "24", 24.compareTo(12) is positive,
     * so 12 sorts after 24. Both tenors must parse as decimal ints; a null or text such as "12
     * months" makes parseInt throw NumberFormatException.
     */
    @Override
    public int compareTo(TenorItem o) {
        Integer currentInteger = Integer.parseInt(tenor);
        Integer posterInteger = Integer.parseInt(o.tenor);
        return posterInteger.compareTo(currentInteger);
    }
}
