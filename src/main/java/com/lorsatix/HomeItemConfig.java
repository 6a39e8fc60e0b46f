/*
 * Holds the settings for a home-screen item: visibility flags for several icons and views, a
 * maintenance message, background animation, bottom view type, a default image id, a previous
 * image URL with its downloaded Bitmap, and a quick-link span count. It reports view type 1
 * through ViewTyped and is carried in a Parcel. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, and Android rebuilds instances through CREATOR.
 */
package com.lorsatix;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class HomeItemConfig implements ViewTyped, Parcelable {


    private boolean isNotificationIconVisible;
    private boolean isKasistoIconVisible;
    private boolean isLocalisationVisible;
    private boolean isPeekBalanceViewVisible;
    private boolean isNearestBranchesVisible;
    private String serverMaintMessage;
    private boolean isBackgroundAnimation;
    private int bottomViewType;
    /**
     * Objects made by the no-arg constructor start with -1 here and 5 for the span count. The
     * Parcel constructor overwrites both with the values that were written.
     */
    private int defaultImageId = -1;
    private int quickLinkSpanCount = 5;

    public int getBottomViewType() {
        return bottomViewType;
    }


    public int getDefaultImageId() {
        return defaultImageId;
    }

    private String previousImageUrl;
    private Bitmap downloadedImage;

    public Bitmap getDownloadedImage() {
        return downloadedImage;
    }

    public String getPreviousImageUrl() {
        return previousImageUrl;
    }

    public int getQuickLinkSpanCount() {
        return quickLinkSpanCount;
    }

    public String getServerMaintMessage() {
        return serverMaintMessage;
    }

    public HomeItemConfig() {
    }

    public boolean isBackgroundAnimation() {
        return isBackgroundAnimation;
    }

    public boolean isKasistoIconVisible() {
        return isKasistoIconVisible;
    }

    public boolean isLocalisationVisible() {
        return isLocalisationVisible;
    }

    public boolean isNearestBranchesVisible() {
        return isNearestBranchesVisible;
    }

    public boolean isNotificationIconVisible() {
        return isNotificationIconVisible;
    }

    public boolean isPeekBalanceViewVisible() {
        return isPeekBalanceViewVisible;
    }

    public void setBackgroundAnimation(boolean backgroundAnimation) {
        isBackgroundAnimation = backgroundAnimation;
    }

    public void setBottomViewType(int bottomViewType) {
        this.bottomViewType = bottomViewType;
    }

    public void setDefaultImageId(int defaultImageId) {
        this.defaultImageId = defaultImageId;
    }

    public void setDownloadedImage(Bitmap downloadedImage) {
        this.downloadedImage = downloadedImage;
    }

    public void setKasistoIconVisible(boolean kasistoIconVisible) {
        isKasistoIconVisible = kasistoIconVisible;
    }

    public void setLocalisationVisible(boolean localisationVisible) {
        isLocalisationVisible = localisationVisible;
    }

    public void setNearestBranchesVisible(boolean nearestBranchesVisible) {
        isNearestBranchesVisible = nearestBranchesVisible;
    }

    public void setNotificationIconVisible(boolean notificationIconVisible) {
        isNotificationIconVisible = notificationIconVisible;
    }

    public void setPeekBalanceViewVisible(boolean peekBalanceViewVisible) {
        isPeekBalanceViewVisible = peekBalanceViewVisible;
    }

    public void setPreviousImageUrl(String previousImageUrl) {
        this.previousImageUrl = previousImageUrl;
    }

    public void setQuickLinkSpanCount(int quickLinkSpanCount) {
        this.quickLinkSpanCount = quickLinkSpanCount;
    }

    public void setServerMaintMessage(String serverMaintMessage) {
        this.serverMaintMessage = serverMaintMessage;
    }

    @Override
    public int getViewType() {
        // Returns 1 for every instance, whatever its fields hold.
        return 1;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the order the fields are declared in: the message comes
        // between the localisation and nearest-branches flags. The Parcel constructor reads in
        // exactly this sequence, so a change to one must be copied to the other, or every later
        // value shifts. Each boolean is one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.isNotificationIconVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isKasistoIconVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLocalisationVisible ? (byte) 1 : (byte) 0);
        dest.writeString(this.serverMaintMessage);
        dest.writeByte(this.isNearestBranchesVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBackgroundAnimation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPeekBalanceViewVisible ? (byte) 1 : (byte) 0);
        dest.writeInt(this.defaultImageId);
        dest.writeString(this.previousImageUrl);
        // writeParcelable writes a null marker when no image is set, so readParcelable gives null
        // back in that case.
        dest.writeParcelable(this.downloadedImage, flags);
        dest.writeInt(this.bottomViewType);
        dest.writeInt(this.quickLinkSpanCount);
    }


    /**
     * Protected, so outside code builds instances from a Parcel through CREATOR.
     */
    protected HomeItemConfig(Parcel in) {
        this.isNotificationIconVisible = in.readByte() != 0;
        this.isKasistoIconVisible = in.readByte() != 0;
        this.isLocalisationVisible = in.readByte() != 0;
        this.serverMaintMessage = in.readString();
        this.isNearestBranchesVisible = in.readByte() != 0;
        this.isBackgroundAnimation = in.readByte() != 0;
        this.isPeekBalanceViewVisible = in.readByte() != 0;
        this.defaultImageId = in.readInt();
        this.previousImageUrl = in.readString();
        // The Bitmap class loader is passed so the framework can create the Bitmap that was
        // written.
        this.downloadedImage = in.readParcelable(Bitmap.class.getClassLoader());
        this.bottomViewType = in.readInt();
        this.quickLinkSpanCount = in.readInt();
    }

    public static final Creator<HomeItemConfig> CREATOR = new Creator<HomeItemConfig>() {
        @Override
        public HomeItemConfig createFromParcel(Parcel source) {
            return new HomeItemConfig(source);
        }

        @Override
        public HomeItemConfig[] newArray(int size) {
            return new HomeItemConfig[size];
        }
    };
}
