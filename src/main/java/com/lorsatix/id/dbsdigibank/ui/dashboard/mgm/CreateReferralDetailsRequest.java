/*
 * Carries the referee's name and phone number for the referral-creation call. Both fields are
 * marked for Gson serialization under their own names. The request can also travel inside an
 * Android Parcel, and the Parcel constructor reads the two strings in the same order that
 * writeToParcel writes them, phone number first.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mgm;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateReferralDetailsRequest extends MBBaseRequest implements Serializable {
    @Expose
    @SerializedName("refereeName")
    private String refereeName;

    @Expose
    @SerializedName("refereePhoneNum")
    private String refereePhoneNum;

    /**
     * Overrides the base request hook with a constant identifier for this request type.
     */
    @Override
    public String setServiceID() {
        return "createReferralDetailsRequest";
    }

    public CreateReferralDetailsRequest() {
    }

    public void setRefereeName(String refereeName) {
        this.refereeName = refereeName;
    }

    public void setRefereePhoneNum(String refereePhoneNum) {
        this.refereePhoneNum = refereePhoneNum;
    }

    /**
     * Must read in the order writeToParcel writes, phone number then name; swapping either side
     * would put the name into refereePhoneNum.
     */
    protected CreateReferralDetailsRequest(Parcel parcel) {
        this.refereePhoneNum = parcel.readString();
        this.refereeName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.refereePhoneNum);
        parcel.writeString(this.refereeName);
    }

    /**
     * Lets Android rebuild the request from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<CreateReferralDetailsRequest> CREATOR = new Parcelable.Creator<CreateReferralDetailsRequest>() {
        @Override
        public CreateReferralDetailsRequest createFromParcel(Parcel parcel) {
            return new CreateReferralDetailsRequest(parcel);
        }

        @Override
        public CreateReferralDetailsRequest[] newArray(int i) {
            return new CreateReferralDetailsRequest[i];
        }
    };
}
