/*
 * Models a soft-token provisioning result with a phone number, status strings, an SMS-sent flag, a
 * user id and SMS and email prefixes. Gson fills it from JSON through the SerializedName keys, and
 * Android carries it between components as a Parcel. The Parcel constructor and writeToParcel pass
 * the SoftTokenResponse fields first and then these fields in one fixed order, so the two must
 * change together.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.changedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.id.dbsdigibank.ui.softtoken.SoftTokenResponse;
import com.google.gson.annotations.SerializedName;

public class STProvisionCompositeResponse extends SoftTokenResponse {

    @SerializedName("PhoneNumber")
    private String phoneNumber;

    @SerializedName("opaque")
    private String opaque;

    @SerializedName("opstatus_STprovision")
    private String opstatusSTprovision;

    @SerializedName("isSMSSent")
    private boolean isSMSSent;

    @SerializedName("smsPrefix")
    private final String smsPrefix;

    @SerializedName("emailPrefix")
    private final String emailPrefix;

    @SerializedName("userid")
    private String userid;

    public String getEmailPrefix() {
        return emailPrefix;
    }

    public String getSmsPrefix() {
        return smsPrefix;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * Reads the superclass fields first, then its own fields in exactly the order writeToParcel
     * writes them. Swapping two reads, such as emailPrefix and smsPrefix, would give each field
     * the other's value with no error.
     */
    protected STProvisionCompositeResponse(Parcel in) {
        super(in);
        phoneNumber = in.readString();
        opaque = in.readString();
        opstatusSTprovision = in.readString();
        // The boolean is stored as one byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        isSMSSent = in.readByte() != 0;
        userid = in.readString();
        emailPrefix = in.readString();
        smsPrefix = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(phoneNumber);
        dest.writeString(opaque);
        dest.writeString(opstatusSTprovision);
        dest.writeByte((byte) (isSMSSent ? 1 : 0));
        dest.writeString(userid);
        dest.writeString(emailPrefix);
        dest.writeString(smsPrefix);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable mechanism looks up this static CREATOR to rebuild instances and typed
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<STProvisionCompositeResponse> CREATOR = new Parcelable.Creator<STProvisionCompositeResponse>() {
        @Override
        public STProvisionCompositeResponse createFromParcel(Parcel in) {
            return new STProvisionCompositeResponse(in);
        }

        @Override
        public STProvisionCompositeResponse[] newArray(int size) {
            return new STProvisionCompositeResponse[size];
        }
    };
}
