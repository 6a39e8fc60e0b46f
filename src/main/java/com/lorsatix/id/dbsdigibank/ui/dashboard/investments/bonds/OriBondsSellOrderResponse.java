/*
 * Holds the result of a bond sell order, an order id and a timestamp, on top of what BaseResponse
 * carries, and moves it between Android components as a Parcelable. The parcel holds the
 * superclass data, then orderId, then orderTimestamp, and the Parcel constructor reads them back
 * in that same order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;

public class OriBondsSellOrderResponse extends BaseResponse {

    public static final Creator<OriBondsSellOrderResponse> CREATOR = new Creator<OriBondsSellOrderResponse>() {
        @Override
        public OriBondsSellOrderResponse createFromParcel(Parcel in) {
            return new OriBondsSellOrderResponse(in);
        }

        @Override
        public OriBondsSellOrderResponse[] newArray(int size) {
            return new OriBondsSellOrderResponse[size];
        }
    };

    private String orderId;
    private String orderTimestamp;

    /**
     * Leaves both fields null. The class has no setters, so the Parcel constructor is the only
     * code here that assigns them.
     */
    protected OriBondsSellOrderResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTimestamp() {
        return orderTimestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderId);
        dest.writeString(this.orderTimestamp);
    }

    protected OriBondsSellOrderResponse(Parcel in) {
        super(in);
        this.orderId = in.readString();
        this.orderTimestamp = in.readString();
    }
}
