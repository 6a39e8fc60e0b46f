/*
 * Holds two flags, eligibility for MCA account opening and whether an MCA currency account is
 * available. They are set through setters after the no-argument constructor and carried between
 * Android components as a Parcelable.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class McaAccountStatus implements Parcelable {

    private boolean isEligibleForMCAAccountOpening;
    private boolean isMcaCurrencyAccountAvailable;

    public boolean isEligibleForMCAAccountOpening() {
        return isEligibleForMCAAccountOpening;
    }

    public McaAccountStatus() {

    }


    public boolean isMcaCurrencyAccountAvailable() {
        return isMcaCurrencyAccountAvailable;
    }

    public void setEligibleForMCAAccountOpening(boolean eligibleForMCAAccountOpening) {
        isEligibleForMCAAccountOpening = eligibleForMCAAccountOpening;
    }

    public void setMcaCurrencyAccountAvailable(boolean mcaCurrencyAccountAvailable) {
        isMcaCurrencyAccountAvailable = mcaCurrencyAccountAvailable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 for true and 0 for false, in the order the Parcel
        // constructor reads them back.
        dest.writeByte((byte) (this.isEligibleForMCAAccountOpening ? 1 : 0));
        dest.writeByte((byte) (this.isMcaCurrencyAccountAvailable ? 1 : 0));
    }

    protected McaAccountStatus(Parcel in) {
        // Any nonzero byte reads as true, so the values written above round-trip exactly.
        this.isEligibleForMCAAccountOpening = in.readByte() != 0;
        this.isMcaCurrencyAccountAvailable = in.readByte() != 0;
    }

    /**
     * Parcel uses this to rebuild instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<McaAccountStatus> CREATOR =
            new Parcelable.Creator<McaAccountStatus>() {
                @Override
                public McaAccountStatus createFromParcel(Parcel source) {
                    return new McaAccountStatus(source);
                }

                @Override
                public McaAccountStatus[] newArray(int size) {
                    return new McaAccountStatus[size];
                }
            };
}
