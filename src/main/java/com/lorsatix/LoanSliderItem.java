/*
 * Parcelable data for a loan slider row: outstanding, minimum and maximum loan amounts as strings,
 * plus the seek bar's maximum and progress. It is created either empty and then filled through
 * setters, or rebuilt from a Parcel through CREATOR.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class LoanSliderItem implements ViewTyped2, Parcelable {
    /**
     * Android uses this to rebuild single items and arrays of items from a Parcel.
     */
    public static final Creator<LoanSliderItem> CREATOR = new Creator<LoanSliderItem>() {
        @Override
        public LoanSliderItem createFromParcel(Parcel parcel) {
            return new LoanSliderItem(parcel);
        }

        @Override
        public LoanSliderItem[] newArray(int size) {
            return new LoanSliderItem[size];
        }
    };
    private String maxLoan;
    private String minLoan;
    private String outstandingAmt;
    private int seekbarMax;
    private int seekbarProgress;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMaxLoan() {
        return this.maxLoan;
    }

    public String getMinLoan() {
        return this.minLoan;
    }

    public String getOutstandingAmt() {
        return this.outstandingAmt;
    }

    public int getSeekbarMax() {
        return this.seekbarMax;
    }

    public int getSeekbarProgress() {
        return this.seekbarProgress;
    }

    /**
     * Fixed value 1 identifies this item's type to whatever consumes ViewTyped2.
     */
    @Override
    public int getViewType() {
        return 1;
    }

    public void setMaxLoan(String maxLoan) {
        this.maxLoan = maxLoan;
    }

    public void setMinLoan(String minLoan) {
        this.minLoan = minLoan;
    }

    public void setOutstandingAmt(String outstandingAmt) {
        this.outstandingAmt = outstandingAmt;
    }

    public void setSeekbarMax(int seekbarMax) {
        this.seekbarMax = seekbarMax;
    }

    public void setSeekbarProgress(int seekbarProgress) {
        this.seekbarProgress = seekbarProgress;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order must match the Parcel constructor exactly: outstanding amount, seek bar max,
        // progress, min loan, max loan. Reordering either side moves values into the wrong fields.
        parcel.writeString(this.outstandingAmt);
        parcel.writeInt(this.seekbarMax);
        parcel.writeInt(this.seekbarProgress);
        parcel.writeString(this.minLoan);
        parcel.writeString(this.maxLoan);
    }

    public LoanSliderItem() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them, so the two methods must change
     * together.
     */
    protected LoanSliderItem(Parcel parcel) {
        this.outstandingAmt = parcel.readString();
        this.seekbarMax = parcel.readInt();
        this.seekbarProgress = parcel.readInt();
        this.minLoan = parcel.readString();
        this.maxLoan = parcel.readString();
    }
}
