/*
 * Builds the request for a card's tracking details: callers set the tracking id and the card id,
 * and setServiceID supplies the service name. The two ids are also parcelled in a fixed order, and
 * the same order is used to read them back.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RetrieveCardTrackingDetailsRequest extends MBBaseRequest implements Serializable {
    public static final Parcelable.Creator<RetrieveCardTrackingDetailsRequest> CREATOR = new Parcelable.Creator<RetrieveCardTrackingDetailsRequest>() {
        @Override
        public RetrieveCardTrackingDetailsRequest createFromParcel(Parcel source) {
            return new RetrieveCardTrackingDetailsRequest(source);
        }

        @Override
        public RetrieveCardTrackingDetailsRequest[] newArray(int size) {
            return new RetrieveCardTrackingDetailsRequest[size];
        }
    };

    @Expose
    @SerializedName("cardTrackingId")
    private String cardTrackingId;
    @Expose
    @SerializedName("ccCardID")
    private String ccCardID;

    public RetrieveCardTrackingDetailsRequest() {
    }

    /**
     * Returns a fixed service name and changes no state.
     */
    @Override
    public String setServiceID() {
        return "retrieveCardTrackingDetails";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Either id may be left null, since Parcel's writeString accepts null and readString returns
     * it as null.
     */
    public void setCardTrackingId(String cardTrackingId) {
        this.cardTrackingId = cardTrackingId;
    }

    public void setCcCardID(String ccCardID) {
        this.ccCardID = ccCardID;
    }

    /**
     * Writes cardTrackingId and then ccCardID, and the Parcel constructor reads them in that same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardTrackingId);
        dest.writeString(this.ccCardID);
    }

    protected RetrieveCardTrackingDetailsRequest(Parcel in) {
        this.cardTrackingId = in.readString();
        this.ccCardID = in.readString();
    }
}
