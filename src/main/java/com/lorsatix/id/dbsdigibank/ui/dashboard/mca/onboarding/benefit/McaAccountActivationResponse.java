/*
 * Holds the account activation reply. Gson fills the five fields named by @SerializedName from
 * JSON, and writeToParcel together with the Parcel constructor carries the object between
 * components. Only acctId has a getter here; callers read the status code through the inherited
 * BaseResponse.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class McaAccountActivationResponse extends BaseResponse {


    @Expose
    @SerializedName("acctId")
    private String acctId;

    @Expose
    @SerializedName("errSeverity")
    private String errSeverity;

    @Expose
    @SerializedName("errCode")
    private String errCode;

    @Expose
    @SerializedName("faultcode")
    private String faultcode;

    @Expose
    @SerializedName("httpStatusCode")
    private Integer httpStatusCode;


    /**
     * The fields are read in the order writeToParcel writes them: faultcode, errCode, acctId,
     * errSeverity, then the int status. A change on either side has to be made on both.
     */
    protected McaAccountActivationResponse(Parcel in) {
        faultcode = in.readString();
        errCode = in.readString();
        acctId = in.readString();
        errSeverity = in.readString();
        // A status that was null is written as 0, so it comes back as Integer 0, not null.
        httpStatusCode = in.readInt();
    }

    public String getAcctId() {
        return acctId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(faultcode);
        dest.writeString(errCode);
        dest.writeString(acctId);
        dest.writeString(errSeverity);
        // writeInt takes a primitive, and unboxing a null Integer would throw, so a null status is
        // written as 0.
        dest.writeInt(httpStatusCode != null ? httpStatusCode : 0);
    }

    public McaAccountActivationResponse() {}

    public static final Parcelable.Creator<McaAccountActivationResponse> CREATOR = new Parcelable.Creator<McaAccountActivationResponse>() {
        @Override
        public McaAccountActivationResponse createFromParcel(Parcel in) {
            return new McaAccountActivationResponse(in);
        }

        @Override
        public McaAccountActivationResponse[] newArray(int size) {
            return new McaAccountActivationResponse[size];
        }
    };

}
