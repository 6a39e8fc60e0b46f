/*
 * Carries one debit card's details as a Parcelable: the card number, the validity date, the
 * international use and temporary block flags, and an info text for each flag. Getters and setters
 * give plain access to the fields. The Parcel constructor and writeToParcel move all six fields in
 * one fixed order, so the object can pass between Android components and come back unchanged.
 */
package com.lorsatix.casa_manageaccount.ui.debitcarddetails;

import android.os.Parcel;
import android.os.Parcelable;

public class DebitCardDetailsResponse implements Parcelable {
    private String cardNumber;
    /**
     * Each text goes with its flag and travels beside that flag in the Parcel.
     */
    private String temporaryBlockInfoText, interNationalUseInfoText;
    private String validityDate;
    private boolean isTemporarilyBlocked;
    private boolean isInternationalUse;

    /**
     * Reads fields in the order writeToParcel writes them: number, validity date, international
     * flag, its text, block flag, its text. A mismatch would put the wrong values into fields of
     * the same type without any error.
     */
    protected DebitCardDetailsResponse(Parcel in) {
        cardNumber = in.readString();
        validityDate = in.readString();
        // A boolean travels as one byte, and any non-zero byte reads back as true.
        isInternationalUse = in.readByte() != 0;
        interNationalUseInfoText = in.readString();
        isTemporarilyBlocked = in.readByte() != 0;
        temporaryBlockInfoText = in.readString();
    }

    public DebitCardDetailsResponse() {
    }

    /**
     * The platform calls this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<DebitCardDetailsResponse> CREATOR = new Creator<DebitCardDetailsResponse>() {
        @Override
        public DebitCardDetailsResponse createFromParcel(Parcel in) {
            return new DebitCardDetailsResponse(in);
        }

        @Override
        public DebitCardDetailsResponse[] newArray(int size) {
            return new DebitCardDetailsResponse[size];
        }
    };

    public String getCardNumber() {
        return cardNumber;
    }

    public String getInterNationalUseInfoText() {
        return interNationalUseInfoText;
    }

    public String getTemporaryBlockInfoText() {
        return temporaryBlockInfoText;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public boolean isInternationalUse() {
        return isInternationalUse;
    }

    public boolean isTemporarilyBlocked() {
        return isTemporarilyBlocked;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setInterNationalUseInfoText(String interNationalUseInfoText) {
        this.interNationalUseInfoText = interNationalUseInfoText;
    }

    /**
     * The setter name spells "International" while the field keeps its own spelling. Both refer to
     * the same flag that isInternationalUse returns.
     */
    public void setInternationalUse(boolean internationalUse) {
        isInternationalUse = internationalUse;
    }

    public void setTemporarilyBlocked(boolean temporarilyBlocked) {
        isTemporarilyBlocked = temporarilyBlocked;
    }

    public void setTemporaryBlockInfoText(String temporaryBlockInfoText) {
        this.temporaryBlockInfoText = temporaryBlockInfoText;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(validityDate);
        // Writes 1 for true and 0 for false, matching the non-zero check on the read side.
        dest.writeByte((byte) (isInternationalUse ? 1 : 0));
        dest.writeString(interNationalUseInfoText);
        dest.writeByte((byte) (isTemporarilyBlocked ? 1 : 0));
        dest.writeString(temporaryBlockInfoText);
    }
}
