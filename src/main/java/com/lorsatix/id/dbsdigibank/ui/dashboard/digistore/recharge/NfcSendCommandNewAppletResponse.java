/*
 * Holds the reply to an NFC send-command request for the new applet, including lastBalance and
 * responseFromSam, and passes it between Android components as a Parcelable. Unlike the sibling
 * responses, it parcels every field with writeValue and readValue, which tag each value with its
 * type so that null values round-trip without hand-written presence flags. Among its own fields,
 * only responseFromSam has a getter. errDesc, statusDesc and clientGUID are inherited and are set
 * or read through the plain accessors.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NfcSendCommandNewAppletResponse extends BaseResponse {

    @SerializedName("faultcode")
    @Expose
    private String faultcode;
    @SerializedName("tranProcStatus")
    @Expose
    private String tranProcStatus;
    @SerializedName("faultstring")
    @Expose
    private String faultstring;
    @SerializedName("httpStatusCode")
    @Expose
    private Integer httpStatusCode;
    @SerializedName("statusMsg_nfcsendCommandnewapplet")
    @Expose
    private String statusMsgNfcsendCommandnewapplet;
    @SerializedName("statusCode_nfcsendCommandnewapplet")
    @Expose
    private String statusCodeNfcsendCommandnewapplet;
    @SerializedName("errmsg")
    @Expose
    private String errmsg;
    @SerializedName("lastBalance")
    @Expose
    private String lastBalance;
    @SerializedName("responseFromSam")
    @Expose
    private String responseFromSam;

    /**
     * Reads the nine fields in the same order writeToParcel writes them. readValue returns what
     * writeValue stored, including null, and each cast must match the type that was written, such
     * as Integer for httpStatusCode.
     */
    protected NfcSendCommandNewAppletResponse(Parcel in) {
        faultcode = (String) in.readValue(String.class.getClassLoader());
        tranProcStatus = (String) in.readValue(String.class.getClassLoader());
        faultstring = (String) in.readValue(String.class.getClassLoader());
        httpStatusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        statusMsgNfcsendCommandnewapplet = (String) in.readValue(String.class.getClassLoader());
        statusCodeNfcsendCommandnewapplet = (String) in.readValue(String.class.getClassLoader());
        errmsg = (String) in.readValue(String.class.getClassLoader());
        lastBalance = (String) in.readValue(String.class.getClassLoader());
        responseFromSam = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No-argument constructor for Gson and for callers; the protected Parcel constructor is
     * reached through CREATOR.
     */
    public NfcSendCommandNewAppletResponse(){}

    public String getResponseFromSam() {
        return responseFromSam;
    }

    /**
     * These accessors work on BaseResponse fields, which writeToParcel does not include, so their
     * values are not carried through a parcel.
     */
    public void setErrDesc(String errDesc){
        this.errDesc = errDesc;
    }

    public void setStatusDesc(String statusDesc){
        this.statusDesc = statusDesc;
    }

    public void setClientGUID(String clientGUID){
        this.clientGUID = clientGUID;
    }

    public String getErrDesc(){
        return errDesc;
    }

    public String getStatusDesc(){
        return statusDesc;
    }

    public String getClientGUID(){
        return clientGUID;
    }

    public static final Parcelable.Creator<NfcSendCommandNewAppletResponse> CREATOR = new Parcelable.Creator<NfcSendCommandNewAppletResponse>() {
        @Override
        public NfcSendCommandNewAppletResponse createFromParcel(Parcel in) {
            return new NfcSendCommandNewAppletResponse(in);
        }

        @Override
        public NfcSendCommandNewAppletResponse[] newArray(int size) {
            return new NfcSendCommandNewAppletResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(faultcode);
        dest.writeValue(tranProcStatus);
        dest.writeValue(faultstring);
        dest.writeValue(httpStatusCode);
        dest.writeValue(statusMsgNfcsendCommandnewapplet);
        dest.writeValue(statusCodeNfcsendCommandnewapplet);
        dest.writeValue(errmsg);
        dest.writeValue(lastBalance);
        dest.writeValue(responseFromSam);
    }
}
