/*
 * Holds one deposit icon, made of a bitmap, an integer type and a name, and lets it travel in
 * Bundles or Intents as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order: type, then bitmap, then name. Changing one order without the other would misread
 * the fields.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class DepositIconModelResponse implements Parcelable {
    private Bitmap iconBitmap;
    /**
     * -1 marks an icon whose type was never set; a parcel round trip keeps whatever value was
     * written.
     */
    private int iconType = -1;
    private String iconName;

    public static final Creator<DepositIconModelResponse> CREATOR = new Creator<DepositIconModelResponse>() {
        @Override
        public DepositIconModelResponse createFromParcel(Parcel parcel) {
            DepositIconModelResponse depositIconModelResponse = new DepositIconModelResponse(parcel);
            return depositIconModelResponse;
        }

        @Override
        public DepositIconModelResponse[] newArray(int size) {
            return new DepositIconModelResponse[size];
        }
    };

    public Bitmap getIconBitmap() {
        return this.iconBitmap;
    }

    public int getIconType() {
        return this.iconType;
    }

    public String getIconName() {
        return this.iconName;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    public void setIconBitmap(Bitmap iconBitmap) {
        this.iconBitmap = iconBitmap;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.iconType);
        // The bitmap is written as a nested parcelable, so a null bitmap is written as null and
        // read back as null.
        parcel.writeParcelable(this.iconBitmap, flags);
        parcel.writeString(this.iconName);
    }

    public DepositIconModelResponse() {

    }

    public DepositIconModelResponse(Parcel parcel) {
        this.iconType = parcel.readInt();
        // Bitmap's class loader is passed so the nested bitmap can be unmarshalled.
        this.iconBitmap = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        this.iconName = parcel.readString();
    }
}
