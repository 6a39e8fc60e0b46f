/*
 * Holds the text, icon and behaviour flags for an error dialog and carries them across a Bundle as
 * a Parcelable. Besides the text fields it keeps three AA flags, one per button, all true by
 * default. disableAAForAllCTA clears them together, and the individual setters change them one at
 * a time. writeToParcel and the Parcel constructor must agree on order and types, and the AA flags
 * are not part of that stream.
 */
package com.lorsatix.digiprime.ui.primedialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

public class PrimeErrorDialogModel implements Parcelable {


    /**
     * Defaults for a model from the no-arg constructor; all five booleans start true.
     */
    private boolean handleDismiss = true;
    private boolean handleBackKey = true;
    /**
     * The three AA flags are left out of the Parcel, so a model rebuilt from one has them all back
     * at true, whatever was set before writing.
     */
    private boolean positiveBtnAAEnabled = true;
    private boolean negativeBtnAAEnabled = true;
    private boolean dismissBtnAAEnabled = true;

    private String title;
    private String description;
    private int iconResId;
    private String confirmLabel;
    private String cancelLabel;
    /**
     * Stored and parcelled as plain strings; nothing in this class reads their format.
     */
    private String descHighlightTextRanges;

    private String titleHighlightTextRanges;
    /**
     * flowType and subDesc have getters here but setters further down; both are written last in
     * the Parcel.
     */
    private String flowType;
    private String subDesc;

    public String getFlowType() {
        return flowType;
    }

    public String getSubDesc() {
        return subDesc;
    }

    public PrimeErrorDialogModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(@DrawableRes int iconResId) {
        this.iconResId = iconResId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getConfirmLabel() {
        return confirmLabel;
    }

    public void setConfirmLabel(String confirmLabel) {
        this.confirmLabel = confirmLabel;
    }

    public boolean shouldHandleBackKey() {
        return handleBackKey;
    }

    public void setHandleBackKey(boolean handleBackKey) {
        this.handleBackKey = handleBackKey;
    }

    public String getCancelLabel() {
        return cancelLabel;
    }

    public void setCancelLabel(String cancelLabel) {
        this.cancelLabel = cancelLabel;
    }

    public String getDescHighlightTextRanges() {
        return descHighlightTextRanges;
    }

    public void setDescHighlightTextRanges(String descHighlightTextRanges) {
        this.descHighlightTextRanges = descHighlightTextRanges;
    }

    public String getTitleHighlightTextRanges() {
        return titleHighlightTextRanges;
    }

    public void setTitleHighlightTextRanges(String titleHighlightTextRanges) {
        this.titleHighlightTextRanges = titleHighlightTextRanges;
    }

    public boolean shouldHandleDismiss() {
        return handleDismiss;
    }

    public void setHandleDismiss(boolean handleDismiss) {
        this.handleDismiss = handleDismiss;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setSubDesc(String subDesc) {
        this.subDesc = subDesc;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iconResId);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.confirmLabel);
        dest.writeByte(this.handleBackKey ? (byte) 1 : (byte) 0);
        dest.writeByte(this.handleDismiss ? (byte) 1 : (byte) 0);
        dest.writeString(this.cancelLabel);
        dest.writeString(this.titleHighlightTextRanges);
        dest.writeString(this.descHighlightTextRanges);
        dest.writeString(this.flowType);
        dest.writeString(this.subDesc);
    }

    /**
     * Reads back in the same order as writeToParcel, where any nonzero byte is true. Field
     * initializers run first, so the AA flags keep their true defaults.
     */
    protected PrimeErrorDialogModel(Parcel in) {
        this.iconResId = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        this.confirmLabel = in.readString();
        this.handleBackKey = in.readByte() != 0;
        this.handleDismiss = in.readByte() != 0;
        this.cancelLabel = in.readString();
        this.titleHighlightTextRanges = in.readString();
        this.descHighlightTextRanges = in.readString();
        this.flowType = in.readString();
        this.subDesc = in.readString();
    }

    /**
     * Lets Bundle and Parcel code rebuild this model; newArray only allocates an array of nulls.
     */
    public static final Creator<PrimeErrorDialogModel> CREATOR = new Creator<PrimeErrorDialogModel>() {
        @Override
        public PrimeErrorDialogModel createFromParcel(Parcel source) {
            return new PrimeErrorDialogModel(source);
        }

        @Override
        public PrimeErrorDialogModel[] newArray(int size) {
            return new PrimeErrorDialogModel[size];
        }
    };

    /**
     * Turns all three AA flags off in one call; turning any back on needs its own setter below.
     */
    public void disableAAForAllCTA() {
        this.positiveBtnAAEnabled = false;
        this.negativeBtnAAEnabled = false;
        this.dismissBtnAAEnabled = false;

    }

    public boolean isPositiveBtnAAEnabled() {
        return positiveBtnAAEnabled;
    }

    public void setPositiveBtnAAEnabled(boolean positiveBtnAAEnabled) {
        this.positiveBtnAAEnabled = positiveBtnAAEnabled;
    }

    public boolean isNegativeBtnAAEnabled() {
        return negativeBtnAAEnabled;
    }

    public void setNegativeBtnAAEnabled(boolean negativeBtnAAEnabled) {
        this.negativeBtnAAEnabled = negativeBtnAAEnabled;
    }

    public boolean isDismissBtnAAEnabled() {
        return dismissBtnAAEnabled;
    }

    public void setDismissBtnAAEnabled(boolean dismissBtnAAEnabled) {
        this.dismissBtnAAEnabled = dismissBtnAAEnabled;
    }
}
