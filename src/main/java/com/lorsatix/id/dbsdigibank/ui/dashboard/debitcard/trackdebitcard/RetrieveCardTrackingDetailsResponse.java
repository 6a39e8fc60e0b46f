/*
 * Models the reply to the card tracking service: delivery status strings, dates, the order
 * reference, the recipient, a failure reason and a list of history entries, all mapped by Gson
 * from the annotated JSON keys. Screens read it through getters. statusDesc lives in the base
 * response, and the accessors overridden here work on that inherited field directly. To move the
 * object between components, the Parcel constructor and writeToParcel share one layout: base-class
 * data first, then the fourteen fields in declaration order, with the history list parcelled as
 * typed elements.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveCardTrackingDetailsResponse extends BaseResponse {
    public static final Parcelable.Creator<RetrieveCardTrackingDetailsResponse> CREATOR = new Parcelable.Creator<RetrieveCardTrackingDetailsResponse>() {
        @Override
        public RetrieveCardTrackingDetailsResponse createFromParcel(Parcel in) {
            return new RetrieveCardTrackingDetailsResponse(in);
        }

        @Override
        public RetrieveCardTrackingDetailsResponse[] newArray(int size) {
            return new RetrieveCardTrackingDetailsResponse[size];
        }
    };
    @Expose
    @SerializedName("statusDelivered")
    private String statusDelivered;
    @Expose
    @SerializedName("statusReturned")
    private String statusReturned;
    @Expose
    @SerializedName("deliverydate")
    private String deliverydate;
    @Expose
    @SerializedName("statusBooked")
    private String statusBooked;
    @Expose
    @SerializedName("orderRefNo")
    private String orderRefNo;
    @Expose
    @SerializedName("statusPrebooked")
    private String statusPrebooked;
    /**
     * Stays null when the JSON has no orderTrackingDetails key, so callers of
     * getOrderTrackingDetails must handle null as well as an empty list.
     */
    @Expose
    @SerializedName("orderTrackingDetails")
    private List<OrderTrackingDetailResponse> orderTrackingDetails = null;
    @Expose
    @SerializedName("statusRequested")
    private String statusRequested;
    @Expose
    @SerializedName("expectedDlvryDate")
    private String expectedDlvryDate;
    @Expose
    @SerializedName("statusIntransit")
    private String statusIntransit;
    @Expose
    @SerializedName("httpStatusCode")
    private Integer httpStatusCode;
    @Expose
    @SerializedName("deliveryMonth")
    private String deliveryMonth;
    @Expose
    @SerializedName("recipientName")
    private String recipientName;
    @Expose
    @SerializedName("cardDeliverFailuerReason")
    private String cardDeliverFailuerReason;

    public RetrieveCardTrackingDetailsResponse() {
    }

    /**
     * Reads in the same sequence writeToParcel writes. The history list and the status-code flag
     * sit in the middle of the layout, so a mismatch there misaligns every string after them.
     */
    protected RetrieveCardTrackingDetailsResponse(Parcel in) {
        super(in);
        statusDelivered = in.readString();
        statusReturned = in.readString();
        deliverydate = in.readString();
        statusBooked = in.readString();
        orderRefNo = in.readString();
        statusPrebooked = in.readString();
        // Rebuilds each history entry through its CREATOR. A list written as null comes back null
        // rather than empty.
        orderTrackingDetails = in.createTypedArrayList(OrderTrackingDetailResponse.CREATOR);
        statusRequested = in.readString();
        expectedDlvryDate = in.readString();
        statusIntransit = in.readString();
        // 0 means the status code was null and no int follows; otherwise the next int is the code.
        if (in.readByte() == 0) {
            httpStatusCode = null;
        } else {
            httpStatusCode = in.readInt();
        }
        deliveryMonth = in.readString();
        recipientName = in.readString();
        cardDeliverFailuerReason = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCardDeliverFailuerReason() {
        return cardDeliverFailuerReason;
    }

    public String getDeliveryMonth() {
        return deliveryMonth;
    }

    public String getDeliverydate() {
        return deliverydate;
    }

    public String getOrderRefNo() {
        return orderRefNo;
    }

    public List<OrderTrackingDetailResponse> getOrderTrackingDetails() {
        return orderTrackingDetails;
    }

    public String getStatusBooked() {
        return statusBooked;
    }

    public String getStatusDelivered() {
        return statusDelivered;
    }

    /**
     * Returns the statusDesc field inherited from the base response. Together with the setter
     * below, it reads and writes that one shared value.
     */
    @Override
    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStatusIntransit() {
        return statusIntransit;
    }

    public String getStatusPrebooked() {
        return statusPrebooked;
    }

    public String getStatusRequested() {
        return statusRequested;
    }

    public String getStatusReturned() {
        return statusReturned;
    }

    @Override
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(statusDelivered);
        dest.writeString(statusReturned);
        dest.writeString(deliverydate);
        dest.writeString(statusBooked);
        dest.writeString(orderRefNo);
        dest.writeString(statusPrebooked);
        // Writes each entry through its own writeToParcel, which covers all seven of its strings.
        dest.writeTypedList(orderTrackingDetails);
        dest.writeString(statusRequested);
        dest.writeString(expectedDlvryDate);
        dest.writeString(statusIntransit);
        // A null code becomes a single 0 byte, while a code such as 404 becomes 1 followed by 404.
        if (httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(httpStatusCode);
        }
        dest.writeString(deliveryMonth);
        dest.writeString(recipientName);
        dest.writeString(cardDeliverFailuerReason);
    }
}
