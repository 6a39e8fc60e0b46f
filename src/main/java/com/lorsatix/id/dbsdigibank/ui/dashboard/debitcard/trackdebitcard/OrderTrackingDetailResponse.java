/*
 * Describes one entry in a card order's tracking history as a set of strings mapped from the JSON
 * keys named in the annotations. It is both Serializable and Parcelable. The card tracking
 * response parcels it directly as elements of its history list. writeToParcel and the Parcel
 * constructor walk the seven fields in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderTrackingDetailResponse implements Serializable, Parcelable {
    /**
     * The tracking response's createTypedArrayList call uses this creator to rebuild each history
     * entry.
     */
    public static final Parcelable.Creator<OrderTrackingDetailResponse> CREATOR = new Parcelable.Creator<OrderTrackingDetailResponse>() {
        @Override
        public OrderTrackingDetailResponse createFromParcel(Parcel source) {
            return new OrderTrackingDetailResponse(source);
        }

        @Override
        public OrderTrackingDetailResponse[] newArray(int size) {
            return new OrderTrackingDetailResponse[size];
        }
    };
    @Expose
    @SerializedName("updatedTime")
    private String updatedTime;
    @Expose
    @SerializedName("updatedMonth")
    private String updatedMonth;
    @Expose
    @SerializedName("orderStatusDesc")
    private String orderStatusDesc;
    @Expose
    @SerializedName("orderStatus")
    private String orderStatus;
    @Expose
    @SerializedName("updatedDate")
    private String updatedDate;
    @Expose
    @SerializedName("updateDateTime")
    private String updateDateTime;
    @Expose
    @SerializedName("recipientNameVal")
    private String recipientNameVal;

    public OrderTrackingDetailResponse() {
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getRecipientNameVal() {
        return recipientNameVal;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUpdatedMonth() {
        return updatedMonth;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Writes all seven fields, including orderStatusDesc and updateDateTime, which have no getter
     * here, so the copy read back still holds them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.updatedTime);
        dest.writeString(this.updatedMonth);
        dest.writeString(this.orderStatusDesc);
        dest.writeString(this.orderStatus);
        dest.writeString(this.updatedDate);
        dest.writeString(this.updateDateTime);
        dest.writeString(this.recipientNameVal);
    }

    /**
     * Reads the strings back in the order written above. There is no superclass state, so nothing
     * comes before them.
     */
    protected OrderTrackingDetailResponse(Parcel in) {
        this.updatedTime = in.readString();
        this.updatedMonth = in.readString();
        this.orderStatusDesc = in.readString();
        this.orderStatus = in.readString();
        this.updatedDate = in.readString();
        this.updateDateTime = in.readString();
        this.recipientNameVal = in.readString();
    }
}
