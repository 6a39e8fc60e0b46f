/*
 * Parcelable request that carries a vkey error code and description to the service id
 * preLoginErrorAuditLog. AuthenticationActivity fills it with a numeric status as text plus a
 * resource message and passes it to the audit presenter. Parcel writes and reads must stay in the
 * same order: base fields, errCode, then errDesc.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class VkeyErrorAuditServiceRequest extends MBBaseRequest {


    /**
     * Holds a numeric status turned into text, e.g. "40207" or "-3".
     */
    private String errCode;
    private String errDesc;

    public VkeyErrorAuditServiceRequest() {
    }
    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }
    public void setErrDesc(String errDesc) {
        this.errDesc = errDesc;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String setServiceID() {
        return "preLoginErrorAuditLog";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so the two strings follow its data in the parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(this.errCode);
        dest.writeString(this.errDesc);
    }

    protected VkeyErrorAuditServiceRequest(Parcel in) {
        // Reads in exactly the write order; adding a field means changing both methods together.
        super(in);
        this.errCode = in.readString();
        this.errDesc = in.readString();
    }

    public static final Parcelable.Creator<VkeyErrorAuditServiceRequest> CREATOR = new Parcelable.Creator<VkeyErrorAuditServiceRequest>() {
        @Override
        public VkeyErrorAuditServiceRequest createFromParcel(Parcel source) {
            return new VkeyErrorAuditServiceRequest(source);
        }

        @Override
        public VkeyErrorAuditServiceRequest[] newArray(int size) {
            return new VkeyErrorAuditServiceRequest[size];
        }
    };
}
