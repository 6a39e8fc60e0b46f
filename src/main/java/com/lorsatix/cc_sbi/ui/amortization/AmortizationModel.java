/*
 * Holds one amortization row as four strings and implements Parcelable, so a list of rows can be
 * passed in a Bundle, as the fragment reads it with getParcelableArrayList. writeToParcel and the
 * private Parcel constructor must handle the fields in the same order, since a Parcel is read back
 * by position; a new field has to be added to both in step.
 */
package com.lorsatix.cc_sbi.ui.amortization;

import android.os.Parcel;
import android.os.Parcelable;

public class AmortizationModel implements Parcelable {

    private String instalmentMonth;
    private String monthlyinstalmentAmount;
    private String principalAmount;
    private String interestPaybleAmount;

    public String getInstalmentMonth() {
        return instalmentMonth;
    }

    public void setInstalmentMonth(String instalmentMonth) {
        this.instalmentMonth = instalmentMonth;
    }

    public String getMonthlyinstalmentAmount() {
        return monthlyinstalmentAmount;
    }

    public void setMonthlyinstalmentAmount(String monthlyinstalmentAmount) {
        this.monthlyinstalmentAmount = monthlyinstalmentAmount;
    }

    public String getPrincipalAmount() {
        return principalAmount;
    }

    public void setPrincipalAmount(String principalAmount) {
        this.principalAmount = principalAmount;
    }

    public String getInterestPaybleAmount() {
        return interestPaybleAmount;
    }

    public void setInterestPaybleAmount(String interestPaybleAmount) {
        this.interestPaybleAmount = interestPaybleAmount;
    }

    @Override
    public int describeContents() {
        // Zero because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instalmentMonth);
        dest.writeString(monthlyinstalmentAmount);
        dest.writeString(principalAmount);
        dest.writeString(interestPaybleAmount);
    }

    /**
     * Reached only through CREATOR; it reads the strings in the exact order writeToParcel wrote
     * them.
     */
    private AmortizationModel(Parcel in) {
        this.instalmentMonth = in.readString();
        this.monthlyinstalmentAmount = in.readString();
        this.principalAmount = in.readString();
        this.interestPaybleAmount = in.readString();
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public AmortizationModel() {
    }

    /**
     * The Parcelable mechanism finds this static CREATOR field to rebuild instances and typed
     * arrays.
     */
    public static final Parcelable.Creator<AmortizationModel> CREATOR = new Parcelable.Creator<AmortizationModel>() {
        @Override
        public AmortizationModel createFromParcel(Parcel source) {
            return new AmortizationModel(source);
        }

        @Override
        public AmortizationModel[] newArray(int size) {
            return new AmortizationModel[size];
        }
    };
}
