/*
 * Request that carries one random-number string for the service id "retrievePeekBalance" and can
 * be sent through a Parcel. writeToParcel writes the parent's fields first and then randomNumber,
 * and the Parcel constructor reads them back in that same order, so the two must always change
 * together.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.prelogin;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RetrievePeekBalanceRequest extends MBBaseRequest {
    public static final Parcelable.Creator<RetrievePeekBalanceRequest> CREATOR = new Parcelable.Creator<RetrievePeekBalanceRequest>() {
        @Override
        public RetrievePeekBalanceRequest createFromParcel(Parcel source) {
            return new RetrievePeekBalanceRequest(source);
        }

        @Override
        public RetrievePeekBalanceRequest[] newArray(int size) {
            return new RetrievePeekBalanceRequest[size];
        }
    };
    /**
     * Stays null until setRandomNumber is called. Parcel's string methods write a null and read it
     * back as null.
     */
    String randomNumber;

    @Override
    public int describeContents() {
        return 0;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    @Override
    public String setServiceID() {
        return "retrievePeekBalance";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.randomNumber);
    }

    public RetrievePeekBalanceRequest() {
    }

    protected RetrievePeekBalanceRequest(Parcel in) {
        super(in);
        this.randomNumber = in.readString();
    }
}
