/*
 * Builds an MBBaseRequest that also carries an OTP text. It names its service by the string
 * setServiceID returns and parcels the OTP after the base request fields.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.changedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class STProvisionCompositeWithOtpRequest extends MBBaseRequest {

    private String OTPText;

    public STProvisionCompositeWithOtpRequest() {
        super();
    }

    @Override
    public String setServiceID() {
        return "STProvsionComposite";
    }

    @Override
    public void setOTPText(String OTPText) {
        // Overrides the base setter and keeps the OTP only in this subclass's field, which
        // writeToParcel then writes after the base data.
        this.OTPText = OTPText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.OTPText);
    }

    protected STProvisionCompositeWithOtpRequest(Parcel in) {
        // super(in) must consume the base fields before OTPText is read, mirroring writeToParcel's
        // order; otherwise OTPText would pick up a base field's value.
        super(in);
        this.OTPText = in.readString();
    }

    public static final Parcelable.Creator<STProvisionCompositeWithOtpRequest> CREATOR = new Parcelable.Creator<STProvisionCompositeWithOtpRequest>() {
        @Override
        public STProvisionCompositeWithOtpRequest createFromParcel(Parcel source) {
            return new STProvisionCompositeWithOtpRequest(source);
        }

        @Override
        public STProvisionCompositeWithOtpRequest[] newArray(int size) {
            return new STProvisionCompositeWithOtpRequest[size];
        }
    };
}
