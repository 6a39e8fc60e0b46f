/*
 * Holds the server's reply to an NFC reversal applet request, read from JSON through Gson
 * annotations and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor use the same field order, and httpStatusCode is guarded by a presence byte because
 * it is a nullable Integer. Of its own fields, only message and transactionId are readable here.
 * errDesc and statusDesc are inherited and handled by the overridden accessors at the end.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NfcReversalAppletResponse extends BaseResponse {

    /**
     * The JSON keys carry an _nfcreversalapplet suffix that the Java names drop the underscore
     * from, so the key strings, not the field names, must match the server payload.
     */
    @SerializedName("statusCode_nfcreversalapplet")
    @Expose
    private String statusCodeNfcreversalapplet;
    @SerializedName("faultcode")
    @Expose
    private String faultcode;
    @SerializedName("tranProcStatus")
    @Expose
    private String tranProcStatus;
    @SerializedName("errmsg")
    @Expose
    private String errmsg;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("faultstring")
    @Expose
    private String faultstring;
    @SerializedName("statusMsg_nfcreversalapplet")
    @Expose
    private String statusMsgNfcreversalapplet;
    @SerializedName("httpStatusCode")
    @Expose
    private Integer httpStatusCode;

    public String getMessage() {
        return message;
    }

    public String getTransactionId() {
        return transactionId;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.statusCodeNfcreversalapplet);
        dest.writeString(this.faultcode);
        dest.writeString(this.tranProcStatus);
        dest.writeString(this.errmsg);
        dest.writeString(this.message);
        dest.writeString(this.transactionId);
        dest.writeString(this.faultstring);
        dest.writeString(this.statusMsgNfcreversalapplet);
        // Null writes a single 0 byte; a value such as 404 writes 1 followed by 404, and reading
        // takes the int only after a nonzero flag.
        if (this.httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.httpStatusCode);
        }
    }

    public NfcReversalAppletResponse() {
    }

    protected NfcReversalAppletResponse(Parcel in) {
        this.statusCodeNfcreversalapplet = in.readString();
        this.faultcode = in.readString();
        this.tranProcStatus = in.readString();
        this.errmsg = in.readString();
        this.message = in.readString();
        this.transactionId = in.readString();
        this.faultstring = in.readString();
        this.statusMsgNfcreversalapplet = in.readString();
        if (in.readByte() == 0) {
            this.httpStatusCode = null;
        } else {
            this.httpStatusCode = in.readInt();
        }
    }

    public static final Parcelable.Creator<NfcReversalAppletResponse> CREATOR = new Parcelable.Creator<NfcReversalAppletResponse>() {
        @Override
        public NfcReversalAppletResponse createFromParcel(Parcel source) {
            return new NfcReversalAppletResponse(source);
        }

        @Override
        public NfcReversalAppletResponse[] newArray(int size) {
            return new NfcReversalAppletResponse[size];
        }
    };

    /**
     * errDesc and statusDesc belong to BaseResponse and are not written to the parcel, so they are
     * not carried through one.
     */
    @Override
    public void setErrDesc(String errDesc) {
        this.errDesc = errDesc;
    }

    @Override
    public String getErrDesc() {
        return errDesc;
    }

    @Override
    public void setStatusDesc(String description) {
        this.statusDesc = description;
    }

    @Override
    public String getStatusDesc() {
        return statusDesc;
    }
}
