/*
 * Holds one tile's id, title, template id, description, icon id, disclaimer flag and aaValue, and
 * moves them across Android Parcels. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so adding or reordering a field means changing both together. The
 * no-argument constructor plus setters build an instance in code. tileTemplateId has no setter, so
 * it is only filled from a Parcel.
 */
package com.oblalio.dbsunittrustlanding.ui.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TilesItem implements Parcelable {
    private String tileId;
    private String tileTitle;
    private int tileTemplateId;
    private String tileDesc;
    private boolean tileDisclaimer;
    private int tileIconId;
    private String aaValue;

    /**
     * Reads in write order: tileId, tileTitle, tileTemplateId, tileDesc, tileIconId, disclaimer
     * byte, aaValue; any mismatch shifts every later field.
     */
    public TilesItem(Parcel in) {
        tileId = in.readString();
        tileTitle = in.readString();
        tileTemplateId = in.readInt();
        tileDesc = in.readString();
        tileIconId = in.readInt();
        // Any nonzero byte counts as true, matching the 1/0 written in writeToParcel.
        tileDisclaimer = in.readByte() != 0;
        aaValue = in.readString();
    }

    /**
     * Android calls this to rebuild TilesItem instances and arrays when unparcelling.
     */
    public static final Creator<TilesItem> CREATOR = new Creator<TilesItem>() {
        @Override
        public TilesItem createFromParcel(Parcel in) {
            return new TilesItem(in);
        }

        @Override
        public TilesItem[] newArray(int size) {
            return new TilesItem[size];
        }
    };

    public String getAaValue() {
        return aaValue;
    }

    public String getTileDesc() {
        return tileDesc;
    }

    boolean getTileDisclaimer() {
        return tileDisclaimer;
    }

    public int getTileIconId() {
        return tileIconId;
    }

    public String getTileId() {
        return tileId;
    }

    public int getTileTemplateId() {
        return tileTemplateId;
    }

    public String getTileTitle() {
        return tileTitle;
    }

    public void setAaValue(String aaValue) {
        this.aaValue = aaValue;
    }

    public void setTileDesc(String tileDesc) {
        this.tileDesc = tileDesc;
    }

    public void setTileDisclaimer(boolean tileDisclaimer) {
        this.tileDisclaimer = tileDisclaimer;
    }

    public void setTileIconId(int tileIconId) {
        this.tileIconId = tileIconId;
    }

    public void setTileId(String tileId) {
        this.tileId = tileId;
    }

    public void setTileTitle(String tileTitle) {
        this.tileTitle = tileTitle;
    }

    public TilesItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(tileId);
        dest.writeString(tileTitle);
        dest.writeInt(tileTemplateId);
        dest.writeString(tileDesc);
        dest.writeInt(tileIconId);
        // Parcel gets the boolean as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (tileDisclaimer ? 1 : 0));
        dest.writeString(aaValue);
    }
}
