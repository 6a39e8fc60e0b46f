/*
 * Holds the title, description, action type, analytics screen name and button labels for the
 * module's error screens and popups, and travels in a Bundle as a Parcelable. Each of the three
 * setters fills one variant of the data, but only setFullScreenErrorData writes actionType;
 * otherwise it keeps the int default 0.
 */
package com.lorsatix.cc_sbi.base;

import android.os.Parcel;
import android.os.Parcelable;

public class CcSbiMfeErrorModel implements Parcelable{
    public static final String TAG = "CcSbiMfeErrorModel";
    /**
     * Equal to the int default, so a model whose actionType was never set also reads as this
     * action.
     */
    public static final int ACTION_ALL_CTA_DASHBOARD = 0;

    private String title;
    private String description;
    private int actionType;
    private String screenNameForAATagging;
    private String confirmCtaLabel;
    private String dismissCtaLabel;

    public CcSbiMfeErrorModel() {}

    public void setFullScreenErrorData(String title, String description, String screenNameForAATagging) {
        this.title = title;
        this.description = description;
        this.actionType = ACTION_ALL_CTA_DASHBOARD;
        this.screenNameForAATagging = screenNameForAATagging;
    }

    /**
     * Leaves actionType and dismissCtaLabel untouched, so values from an earlier setter call on
     * the same instance stay in place.
     */
    public void setSingleButtonPopupData(String title, String description, String confirmCtaLabel,
                                         String screenNameForAATagging) {
        this.title = title;
        this.description = description;
        this.confirmCtaLabel = confirmCtaLabel;
        this.screenNameForAATagging = screenNameForAATagging;
    }

    public void setDialogPopupData(String title, String description, String confirmCtaLabel,
                                   String dismissCtaLabel,
                                   String screenNameForAATagging) {
        this.title = title;
        this.description = description;
        this.confirmCtaLabel = confirmCtaLabel;
        this.dismissCtaLabel = dismissCtaLabel;
        this.screenNameForAATagging = screenNameForAATagging;
    }


    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getActionType() {
        return actionType;
    }

    public String getScreenNameForAATagging() {
        return screenNameForAATagging;
    }

    public String getConfirmCtaLabel() {
        return confirmCtaLabel;
    }

    public String getDismissCtaLabel() {
        return dismissCtaLabel;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields must be written in the same order the Parcel constructor reads them; swapping two
        // strings would silently swap their values, and moving the int would shift every later
        // read.
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeInt(this.actionType);
        dest.writeString(this.screenNameForAATagging);
        dest.writeString(this.confirmCtaLabel);
        dest.writeString(this.dismissCtaLabel);
    }

    protected CcSbiMfeErrorModel(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.actionType = in.readInt();
        this.screenNameForAATagging = in.readString();
        this.confirmCtaLabel = in.readString();
        this.dismissCtaLabel = in.readString();
    }

    /**
     * The Parcelable machinery looks up this static field to rebuild the model, for example when
     * getParcelable reads the "ErrorModel" argument.
     */
    public static final Creator<CcSbiMfeErrorModel> CREATOR = new Creator<CcSbiMfeErrorModel>()
    {
        @Override
        public CcSbiMfeErrorModel createFromParcel(Parcel source) {return new CcSbiMfeErrorModel(source);}

        @Override
        public CcSbiMfeErrorModel[] newArray(int size) {return new CcSbiMfeErrorModel[size];}

    };
}
