/*
 * Holds the order id and timestamp returned after a secondary bond buy order is placed, and makes
 * them Parcelable so the confirmation screen can pass them to the success screen in a Bundle. The
 * base response fields go into the parcel first, then orderId, then orderTimestamp.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;

public class SecondaryBondBuyOrderResponse extends BaseResponse {

    private String orderId;

    private String orderTimestamp;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTimestamp() {
        return orderTimestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderId);
        dest.writeString(this.orderTimestamp);
    }

    public SecondaryBondBuyOrderResponse() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: base fields, then orderId,
     * then orderTimestamp. Reordering either side would mix the two strings up.
     */
    protected SecondaryBondBuyOrderResponse(Parcel in) {
        super(in);
        this.orderId = in.readString();
        this.orderTimestamp = in.readString();
    }

    public static final Parcelable.Creator<SecondaryBondBuyOrderResponse> CREATOR = new Parcelable.Creator<SecondaryBondBuyOrderResponse>() {
        @Override
        public SecondaryBondBuyOrderResponse createFromParcel(Parcel source) {
            return new SecondaryBondBuyOrderResponse(source);
        }

        @Override
        public SecondaryBondBuyOrderResponse[] newArray(int size) {
            return new SecondaryBondBuyOrderResponse[size];
        }
    };
}
