/*
 * Gson-mapped reward entry that Android can parcel and that sorts by redemption points.
 * writeToParcel and the Parcel constructor move the eight fields in one fixed order, with
 * redemptionPoint as an int among the strings, so both must change together. compareTo orders
 * items ascending by redemptionPoint, so a sort puts rewards needing fewer points first.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class  RewardItem implements Parcelable,Comparable<RewardItem>, Filterable {

    @Expose
    @SerializedName("rewardName")
    private String rewardName;

    @Expose
    @SerializedName("rewardID")
    private String rewardID;

    @Expose
    @SerializedName("rewardDesc")
    private String rewardDesc;

    @Expose
    @SerializedName("lastUpdate")
    private String lastUpdate;

    @Expose
    @SerializedName("redeemValue")
    private String redeemValue;

    @Expose
    @SerializedName("redemptionStatus")
    private String redeemptionStatus;

    /**
     * A primitive int, so a reply without this key leaves it at 0.
     */
    @Expose
    @SerializedName("redemptionPoint")
    private int redemptionPoint;
    @Expose
    @SerializedName("minQty")
    private String minQty;



    public RewardItem() {

    }

    public int getRedemptionPoint() {
        return redemptionPoint;
    }

    public String getRewardID() {
        return rewardID;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getMinQty() {
        return minQty;
    }


    public String getRewardDesc() {
        return rewardDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.rewardName);
        parcel.writeString(this.rewardID);
        parcel.writeString(this.rewardDesc);
        parcel.writeString(this.lastUpdate);
        parcel.writeString(this.redeemValue);
        parcel.writeString(this.redeemptionStatus);
        // Written with writeInt in seventh place; the constructor's readInt must stay at the same
        // position.
        parcel.writeInt(this.redemptionPoint);
        parcel.writeString(this.minQty);
    }

    protected RewardItem(Parcel in) {
        this.rewardName = in.readString();
        this.rewardID = in.readString();
        this.rewardDesc = in.readString();
        this.lastUpdate = in.readString();
        this.redeemValue = in.readString();
        this.redeemptionStatus = in.readString();
        this.redemptionPoint = in.readInt();
        this.minQty = in.readString();
    }

    public static final Parcelable.Creator<RewardItem> CREATOR = new Parcelable.Creator<RewardItem>() {
        @Override
        public RewardItem createFromParcel(Parcel source) {
            return new RewardItem(source);
        }

        @Override
        public RewardItem[] newArray(int size) {
            return new RewardItem[size];
        }
    };

    @Override
    public int compareTo(@NonNull RewardItem o) {
        // Integer.compare avoids the overflow that subtracting could cause; for points 500 and
        // 1200 it returns a negative value, so 500 sorts first.
        return Integer.compare(this.redemptionPoint,o.redemptionPoint);
    }

    @Override
    public Filter getFilter() {
        // Returns null instead of a Filter.
        return null;
    }
}
