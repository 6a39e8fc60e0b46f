/*
 * Parcelable bundle of content for a status screen: an icon resource ID, a header, a description,
 * a sub-description, two button labels, a success flow type and an action type. writeToParcel
 * writes one int, six strings and then one int, and the Parcel constructor reads them back in that
 * same order. Parcel data carries no field names, so this order is what matches each value to its
 * field. CREATOR uses the Parcel constructor to rebuild instances.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class StatusScreenData implements Parcelable {

    /**
     * Android finds this static field by its name when unparceling; newArray only allocates a
     * typed array of the requested size.
     */
    public static final Creator<StatusScreenData> CREATOR = new Creator<StatusScreenData>() {
        @Override
        public StatusScreenData createFromParcel(Parcel in) {
            return new StatusScreenData(in);
        }

        @Override
        public StatusScreenData[] newArray(int size) {
            return new StatusScreenData[size];
        }
    };

    /**
     * The icon ID has a setter but no getter here, yet it is still written to and restored from
     * the parcel.
     */
    private int iconResId;
    private String header;
    private String description;

    public String getSubDescription() {
        return subDescription;
    }

    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    private String subDescription;

    public String getPrimaryBtnText() {
        return primaryBtnText;
    }

    public void setPrimaryBtnText(String primaryBtnText) {
        this.primaryBtnText = primaryBtnText;
    }

    public String getSecondaryBtnText() {
        return secondaryBtnText;
    }

    public void setSecondaryBtnText(String secondaryBtnText) {
        this.secondaryBtnText = secondaryBtnText;
    }

    public String getSuccessFlowType() {
        return successFlowType;
    }

    public void setSuccessFlowType(String successFlowType) {
        this.successFlowType = successFlowType;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    private String primaryBtnText;
    private String secondaryBtnText;
    private String successFlowType;

    private int actionType;

    /**
     * Leaves every string null and both ints at zero until the setters fill them.
     */
    public StatusScreenData() {
    }

    public void setIconResId(int setIconResId) {
        this.iconResId = setIconResId;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Must read in exactly the order writeToParcel writes. A new field has to go into the same
     * position in both methods, or every later field reads the wrong value.
     */
    protected StatusScreenData(Parcel in) {
        iconResId = in.readInt();
        header = in.readString();
        description = in.readString();
        subDescription = in.readString();
        primaryBtnText = in.readString();
        secondaryBtnText = in.readString();
        successFlowType = in.readString();
        actionType = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iconResId);
        dest.writeString(header);
        dest.writeString(description);
        dest.writeString(subDescription);
        dest.writeString(primaryBtnText);
        dest.writeString(secondaryBtnText);
        dest.writeString(successFlowType);
        dest.writeInt(actionType);
    }
}
