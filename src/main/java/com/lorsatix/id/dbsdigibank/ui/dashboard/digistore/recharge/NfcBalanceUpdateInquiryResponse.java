/*
 * Holds the server's reply to an NFC balance update inquiry, read from JSON through Gson
 * annotations and passed between Android components as a Parcelable. The Parcel constructor reads
 * the fields back in the same order writeToParcel writes them, with a presence byte in front of
 * the nullable httpStatusCode. Only some of its own fields have getters here. The inherited
 * msgUID, clientGUID and statusDesc have overridden accessors but are not written to the parcel.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NfcBalanceUpdateInquiryResponse extends BaseResponse {

    /**
     * SerializedName ties each field to its JSON key, so a field can be renamed without effect,
     * but changing the key string changes what is read from the response.
     */
    @SerializedName("approvalCode")
    @Expose
    private String approvalCode;
    @SerializedName("faultcode")
    @Expose
    private String faultcode;
    @SerializedName("tranProcStatus")
    @Expose
    private String tranProcStatus;
    @SerializedName("pendingTopUp")
    @Expose
    private String pendingTopUp;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("apiVersion")
    @Expose
    private String apiVersion;
    @SerializedName("faultstring")
    @Expose
    private String faultstring;
    @SerializedName("nfcSession")
    @Expose
    private String nfcSession;
    @SerializedName("httpStatusCode")
    @Expose
    private Integer httpStatusCode;
    @SerializedName("lcData")
    @Expose
    private String lcData;

    public String getApiVersion() {
        return apiVersion;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public String getLcData() {
        return lcData;
    }

    public String getNfcSession() {
        return nfcSession;
    }

    public String getPendingTopUp() {
        return pendingTopUp;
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
        dest.writeString(this.approvalCode);
        dest.writeString(this.faultcode);
        dest.writeString(this.tranProcStatus);
        dest.writeString(this.pendingTopUp);
        dest.writeString(this.message);
        dest.writeString(this.transactionId);
        dest.writeString(this.apiVersion);
        dest.writeString(this.faultstring);
        dest.writeString(this.nfcSession);
        // writeInt cannot carry null, so a flag byte comes first: null writes only 0, while 200
        // writes 1 and then the int 200.
        if (this.httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.httpStatusCode);
        }
        dest.writeString(this.lcData);
    }

    public NfcBalanceUpdateInquiryResponse() {
    }

    protected NfcBalanceUpdateInquiryResponse(Parcel in) {
        this.approvalCode = in.readString();
        this.faultcode = in.readString();
        this.tranProcStatus = in.readString();
        this.pendingTopUp = in.readString();
        this.message = in.readString();
        this.transactionId = in.readString();
        this.apiVersion = in.readString();
        this.faultstring = in.readString();
        this.nfcSession = in.readString();
        // Any nonzero flag counts as present, which matches the 1 written above; the int is read
        // only in that case, keeping lcData aligned.
        if (in.readByte() == 0) {
            this.httpStatusCode = null;
        } else {
            this.httpStatusCode = in.readInt();
        }
        this.lcData = in.readString();
    }

    /**
     * CREATOR is the static hook Android uses to rebuild instances from a Parcel; newArray only
     * allocates a typed array of the requested size, with null entries.
     */
    public static final Parcelable.Creator<NfcBalanceUpdateInquiryResponse> CREATOR = new Parcelable.Creator<NfcBalanceUpdateInquiryResponse>() {
        @Override
        public NfcBalanceUpdateInquiryResponse createFromParcel(Parcel source) {
            return new NfcBalanceUpdateInquiryResponse(source);
        }

        @Override
        public NfcBalanceUpdateInquiryResponse[] newArray(int size) {
            return new NfcBalanceUpdateInquiryResponse[size];
        }
    };

    /**
     * These overridden accessors work on fields inherited from BaseResponse. writeToParcel does
     * not write them, so a copy rebuilt from a Parcel does not get these values from it.
     */
    @Override
    public void setMsgUID(String msgUID) {
        this.msgUID = msgUID;
    }

    @Override
    public void setClientGUID(String mClientGUID) {
        this.clientGUID = mClientGUID;
    }

    @Override
    public void setStatusDesc(String responseStatusDesc) {
        this.statusDesc = responseStatusDesc;
    }

    @Override
    public String getClientGUID() {
        return clientGUID;
    }

    @Override
    public String getMsgUID() {
        return msgUID;
    }

    @Override
    public String getStatusDesc() {
        return statusDesc;
    }
}
