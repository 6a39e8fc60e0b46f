/*
 * Holds one card's per-feature flags as strings and carries them between Android components as a
 * Parcelable. Values are filled one by one through the setters and read through the getters. The
 * settings fragment treats a value of "1" in a feature field as that action being unavailable for
 * the card. writeToParcel and the Parcel constructor write and read all eighteen fields in one
 * fixed order, and CREATOR rebuilds instances from that stream, so the two lists must always
 * change together.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

public class CardBlockCodeResponse implements Parcelable {
    /**
     * Card identifier that the flags below belong to; it is the first value written to and read
     * from a Parcel.
     */
    String cardId;
    /**
     * Activation flag; the settings fragment refuses supplementary card activation when this
     * equals "1".
     */
    String ccClCardActivation;
    /**
     * PIN set/change flag; "1" makes the settings fragment show a notice instead of starting the
     * PIN flow.
     */
    String ccClSetChangePin;
    String clDisbursement;
    /**
     * Recurring biller flag; "1" blocks the recurring biller action in the settings fragment.
     */
    String ccRecurringBiller;
    String ccInstallmentConversion;
    /**
     * Limit increase flag; "1" stops the settings fragment from opening the limit increase
     * options.
     */
    String ccLimitIncrease;
    String ccRewardsRedemptions;
    String ccClViewAccountDetails;
    String dashboard;
    String ccClViewTransactionAndDetails;
    String clInstallmentConversion;
    String acceptCcPaymentOnDigi;
    String personalInfoUpdates;
    String registration;
    /**
     * Account status string; getBlockCode returns this same value.
     */
    String cardAcctStatus;
    String manageCard;
    /**
     * Unlike the fields above, which are package-private, this one is private, so same-package
     * code reaches it only through its getter and setter.
     */
    private String moreCcClApply;

    public void setCardAcctStatus(String cardAcctStatus) {
        this.cardAcctStatus = cardAcctStatus;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setcc_ClCardActivation(String cc_ClCardActivation) {
        this.ccClCardActivation = cc_ClCardActivation;
    }

    public void setcc_ClSet_ChangePin(String cc_ClSet_ChangePin) {
        this.ccClSetChangePin = cc_ClSet_ChangePin;
    }

    public void setClDisbursement(String clDisbursement) {
        this.clDisbursement = clDisbursement;
    }

    public void setCcRecurringBiller(String ccRecurringBiller) {
        this.ccRecurringBiller = ccRecurringBiller;
    }

    public void setCcInstallmentConversion(String ccInstallmentConversion) {
        this.ccInstallmentConversion = ccInstallmentConversion;
    }

    public void setCcLimitIncrease(String ccLimitIncrease) {
        this.ccLimitIncrease = ccLimitIncrease;
    }

    public void setCcRewardsRedemptions(String ccRewardsRedemptions) {
        this.ccRewardsRedemptions = ccRewardsRedemptions;
    }

    public void setCc_ClViewAccountDetails(String cc_clViewAccountDetails) {
        ccClViewAccountDetails = cc_clViewAccountDetails;
    }

    public void setDashboard(String dashboard) {
        this.dashboard = dashboard;
    }

    public void setCc_clViewTransactionAndDetails(String cc_clViewTransactionAndDetails) {
        this.ccClViewTransactionAndDetails = cc_clViewTransactionAndDetails;
    }

    public void setClInstallmentConversion(String clInstallmentConversion) {
        this.clInstallmentConversion = clInstallmentConversion;
    }

    public void setAcceptCCPaymentOnDigi(String acceptCCPaymentOnDigi) {
        this.acceptCcPaymentOnDigi = acceptCCPaymentOnDigi;
    }

    public void setPersonalInfoUpdates(String personalInfoUpdates) {
        this.personalInfoUpdates = personalInfoUpdates;
    }

    public void setRegistration(String registration) {
        this.registration = registration;
    }

    public String getAcceptCcPaymentOnDigi() {
        return acceptCcPaymentOnDigi;
    }

    public String getCardAcctStatus() {
        return cardAcctStatus;
    }

    public String getCardId() {
        return cardId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are parcelled, with no file descriptors that would call
        // for CONTENTS_FILE_DESCRIPTOR.
        return 0;
    }

    public String getCcClCardActivation() {
        return ccClCardActivation;
    }

    public String getCcClSetChangePin() {
        return ccClSetChangePin;
    }

    public String getClDisbursement() {
        return clDisbursement;
    }

    public String getCcInstallmentConversion() {
        return ccInstallmentConversion;
    }

    public String getCcLimitIncrease() {
        return ccLimitIncrease;
    }

    public String getCcRewardsRedemptions() {
        return ccRewardsRedemptions;
    }

    public String getCcClViewAccountDetails() {
        return ccClViewAccountDetails;
    }

    public String getDashboard() {
        return dashboard;
    }

    public String getCcClViewTransactionAndDetails() {
        return ccClViewTransactionAndDetails;
    }

    public String getClInstallmentConversion() {
        return clInstallmentConversion;
    }

    @Override
    public String toString() {
        // Lists every field in quotes; some labels differ from the field names (cardID,
        // cc_clCardActivation, managecard), so searches in logs must use these labels.
        return "CardBlockCodeResponse{" +
                "cardID='" + cardId + '\'' +
                ", cc_clCardActivation='" + ccClCardActivation + '\'' +
                ", cc_clSet_ChangePin='" + ccClSetChangePin + '\'' +
                ", clDisbursement='" + clDisbursement + '\'' +
                ", ccRecurringBiller='" + ccRecurringBiller + '\'' +
                ", ccInstallmentConversion='" + ccInstallmentConversion + '\'' +
                ", ccLimitIncrease='" + ccLimitIncrease + '\'' +
                ", ccRewardsRedemptions='" + ccRewardsRedemptions + '\'' +
                ", cc_clViewAccountDetails='" + ccClViewAccountDetails + '\'' +
                ", dashboard='" + dashboard + '\'' +
                ", cc_clViewTransactionAndDetails='" + ccClViewTransactionAndDetails + '\'' +
                ", clInstallmentConversion='" + clInstallmentConversion + '\'' +
                ", acceptCCPaymentOnDigi='" + acceptCcPaymentOnDigi + '\'' +
                ", personalInfoUpdates='" + personalInfoUpdates + '\'' +
                ", registration='" + registration + '\'' +
                ", cardAcctStatus='" + cardAcctStatus + '\'' +
                ", managecard='" + manageCard + '\'' +
                ", moreCcClApply='" + moreCcClApply + '\'' +
                '}';
    }

    public String getCcRecurringBiller() {
        return ccRecurringBiller;
    }

    public String getManageCard() {
        return manageCard;
    }

    public String getMoreCcClApply() {
        return moreCcClApply;
    }

    public void setManageCard(String manageCard) {
        this.manageCard = manageCard;
    }

    public void setMoreCcClApply(String moreCcClApply) {
        this.moreCcClApply = moreCcClApply;
    }



    /**
     * Leaves every field null until the setters fill them; a card with no flags set therefore
     * reads as null, not "0".
     */
    public CardBlockCodeResponse() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: each writeString must match the readString at the
        // same position in the Parcel constructor, or values land in the wrong fields. writeString
        // accepts null, so unset fields come back as null.
        dest.writeString(cardId);
        dest.writeString(ccClCardActivation);
        dest.writeString(ccClSetChangePin);
        dest.writeString(clDisbursement);
        dest.writeString(ccRecurringBiller);
        dest.writeString(ccInstallmentConversion);
        dest.writeString(ccLimitIncrease);
        dest.writeString(ccRewardsRedemptions);
        dest.writeString(ccClViewAccountDetails);
        dest.writeString(dashboard);
        dest.writeString(ccClViewTransactionAndDetails);
        dest.writeString(clInstallmentConversion);
        dest.writeString(acceptCcPaymentOnDigi);
        dest.writeString(personalInfoUpdates);
        dest.writeString(registration);
        dest.writeString(cardAcctStatus);
        dest.writeString(manageCard);
        dest.writeString(moreCcClApply);

    }

    /**
     * Reads the fields back in exactly the writeToParcel order. Other code normally rebuilds
     * instances through CREATOR instead of calling this directly.
     */
    protected CardBlockCodeResponse(Parcel in) {
        cardId = in.readString();
        ccClCardActivation = in.readString();
        ccClSetChangePin = in.readString();
        clDisbursement = in.readString();
        ccRecurringBiller = in.readString();
        ccInstallmentConversion = in.readString();
        ccLimitIncrease = in.readString();
        ccRewardsRedemptions = in.readString();
        ccClViewAccountDetails = in.readString();
        dashboard = in.readString();
        ccClViewTransactionAndDetails = in.readString();
        clInstallmentConversion = in.readString();
        acceptCcPaymentOnDigi = in.readString();
        personalInfoUpdates = in.readString();
        registration = in.readString();
        cardAcctStatus = in.readString();
        manageCard = in.readString();
        moreCcClApply = in.readString();


    }

    public String getPersonalInfoUpdates() {
        return personalInfoUpdates;
    }

    public String getRegistration() {
        return registration;
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public,
     * static, final and named CREATOR. createFromParcel hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<CardBlockCodeResponse> CREATOR = new Creator<CardBlockCodeResponse>() {
        @Override
        public CardBlockCodeResponse createFromParcel(Parcel in) {
            return new CardBlockCodeResponse(in);
        }

        @Override
        public CardBlockCodeResponse[] newArray(int size) {
            // Every element of the new array starts as null, and the caller fills the slots.
            return new CardBlockCodeResponse[size];
        }
    };

    /**
     * The block code is kept in cardAcctStatus (CardBlockCodeHelper.withBlockCode stores it there).
     */
    public String getBlockCode() {
        return getCardAcctStatus();
    }
}
