/*
 * Holds the content and behaviour flags for the confirmation dialog and carries them across a
 * Bundle as a Parcelable. Plain getters and setters fill it before
 * PrimeConfirmationDialogFragment.newInstance. writeToParcel and the Parcel constructor must
 * handle fields in the same order and types, or values land in the wrong fields.
 * getSpannableSubDesc is the one method with logic: it rebuilds subDesc from separator-delimited
 * pieces when hasSpannableSubDesc is set.
 */
package com.lorsatix.digiprime.ui.primedialog;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

public class PrimeConfirmationDialogModel implements Parcelable {


    /**
     * Defaults for a model built with the no-arg constructor: handleDismiss and handleBackKey
     * true, isCancelable false, canShowCancel true, hasSpannableSubDesc false.
     */
    private boolean handleDismiss = true;
    private String footer;
    private String footerHighlightTextRanges;
    private int highlightTextColor;
    /**
     * The fragment installs its own BACK key handling only when this is false.
     */
    private boolean handleBackKey = true;
    /**
     * Passed to the fragment's setCancelable.
     */
    private boolean isCancelable = false;
    private String  descHighlightTextRanges;
    /**
     * When false, the fragment hides the negative button regardless of cancelLabel.
     */
    private boolean canShowCancel = true;

    private String title;
    private String description;
    /**
     * 0 means no icon: the fragment shows the logo only for values above 0.
     */
    private int iconResId;
    /**
     * An empty or null label makes the fragment hide the confirm button.
     */
    private String confirmLabel;
    private String cancelLabel;
    private String subDesc;
    /**
     * getSpannableSubDesc passes this to String.split, so it is read as a regular expression, not
     * as literal text.
     */
    private String separator;
    /**
     * Not written to the Parcel, so a model rebuilt from the fragment arguments holds null here.
     */
    private SpannableStringBuilder multiColorDesc;
    /**
     * Chooses, in getSpannableSubDesc, between returning subDesc as it is and splitting it on
     * separator.
     */
    private boolean hasSpannableSubDesc = false;

    public PrimeConfirmationDialogModel() {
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

    public String getSubDesc() {
        return subDesc;
    }

    public void setSubDesc(String subDesc) {
        this.subDesc = subDesc;
    }

    /**
     * With the flag off, the result is subDesc unchanged, possibly null. With it on, both subDesc
     * and separator must be non-empty or a RuntimeException is thrown.
     */
    public CharSequence getSpannableSubDesc() {
        if (!hasSpannableSubDesc) {
            return subDesc;
        }

        if (TextUtils.isEmpty(subDesc)) {
            throw new RuntimeException("Input cannot be empty");
        }

        if (TextUtils.isEmpty(separator)) {
            throw new RuntimeException("Separator cannot be empty");
        }

        if (!TextUtils.isEmpty(subDesc) && !TextUtils.isEmpty(separator)) {
            // split drops trailing empty strings, and each piece is wrapped in a SpannableString
            // with no spans. For example, with separator "##", "Gold##Plan##" gives ["Gold",
            // "Plan"], joined to "GoldPlan", so the separators do not appear in the result.
            final String[] parts = subDesc.split(separator);
            final CharSequence[] wrappedParts = new CharSequence[parts.length];
            for (int i = 0; i < parts.length; ++i) {
                String part = parts[i];
                SpannableString wrappedPart = new SpannableString(part);
                wrappedParts[i] = wrappedPart;
            }

            // TextUtils.concat joins the pieces into one CharSequence and keeps any spans they
            // carry.
            return TextUtils.concat(wrappedParts);
        }

        return subDesc;


    }

    public void setMultiColorDesc(SpannableStringBuilder multiColorDesc) {
        this.multiColorDesc = multiColorDesc;
    }

    public SpannableStringBuilder getMultiColorDesc() {
        return multiColorDesc;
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

    public boolean isCancelable() {
        return isCancelable;
    }

    public void setCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    public String getDescHighlightTextRanges() {
        return descHighlightTextRanges;
    }

    public void setDescHighlightTextRanges(String descHighlightTextRanges) {
        this.descHighlightTextRanges = descHighlightTextRanges;
    }

    public boolean shouldHandleDismiss() {
        return handleDismiss;
    }

    public void setHandleDismiss(boolean handleDismiss) {
        this.handleDismiss = handleDismiss;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getFooterHighlightTextRanges() {
        return footerHighlightTextRanges;
    }

    public void setFooterHighlightTextRanges(String footerHighlightTextRanges) {
        this.footerHighlightTextRanges = footerHighlightTextRanges;
    }

    public int getHighlightTextColor() {
        return highlightTextColor;
    }

    public void setHighlightTextColor(int highlightTextColor) {
        this.highlightTextColor = highlightTextColor;
    }

    public boolean isCanShowCancel() {
        return canShowCancel;
    }

    public void setCanShowCancel(boolean canShowCancel) {
        this.canShowCancel = canShowCancel;
    }

    public boolean isHasSpannableSubDesc() {
        return hasSpannableSubDesc;
    }

    public void setHasSpannableSubDesc(boolean hasSpannableSubDesc) {
        this.hasSpannableSubDesc = hasSpannableSubDesc;
    }

    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sixteen values are written in a fixed order, with each boolean as a byte of 1 or 0. A new
     * field needs a write here and a read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iconResId);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.confirmLabel);
        dest.writeString(this.cancelLabel);
        dest.writeString(this.subDesc);
        dest.writeString(this.separator);
        dest.writeByte(this.handleBackKey ? (byte) 1 : (byte) 0);
        dest.writeString(this.descHighlightTextRanges);
        dest.writeByte(this.isCancelable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.handleDismiss ? (byte) 1 : (byte) 0);
        dest.writeString(this.footer);
        dest.writeString(this.footerHighlightTextRanges);
        dest.writeByte(this.canShowCancel ? (byte) 1 : (byte) 0);
        dest.writeInt(this.highlightTextColor);
        dest.writeByte(this.hasSpannableSubDesc ? (byte) 1 : (byte) 0);
    }

    /**
     * Field initializers run before these reads and every read overwrites its field, so only
     * multiColorDesc stays at its initial null. Any nonzero byte reads as true.
     */
    protected PrimeConfirmationDialogModel(Parcel in) {
        this.iconResId = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        this.confirmLabel = in.readString();
        this.cancelLabel = in.readString();
        this.subDesc = in.readString();
        this.separator = in.readString();
        this.handleBackKey = in.readByte() != 0;
        this.descHighlightTextRanges = in.readString();
        this.isCancelable = in.readByte() != 0;
        this.handleDismiss = in.readByte() != 0;
        this.footer = in.readString();
        this.footerHighlightTextRanges = in.readString();
        this.canShowCancel = in.readByte() != 0;
        this.highlightTextColor = in.readInt();
        this.hasSpannableSubDesc = in.readByte() != 0;
    }

    /**
     * Used when Bundle.getParcelable in the fragment's init rebuilds the model from the arguments.
     */
    public static final Creator<PrimeConfirmationDialogModel> CREATOR = new Creator<PrimeConfirmationDialogModel>() {
        @Override
        public PrimeConfirmationDialogModel createFromParcel(Parcel source) {
            return new PrimeConfirmationDialogModel(source);
        }

        @Override
        public PrimeConfirmationDialogModel[] newArray(int size) {
            return new PrimeConfirmationDialogModel[size];
        }
    };
}
