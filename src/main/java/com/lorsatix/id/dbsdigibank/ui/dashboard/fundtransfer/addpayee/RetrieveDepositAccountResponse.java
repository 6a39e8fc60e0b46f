/*
 * Holds the result of a deposit-account lookup as string fields that Gson fills from JSON, and
 * parcels all eleven of them after the base response's data. Callers read the holder name, the
 * account ID and the status code. They read the fund-transfer flag as a boolean derived from its
 * string. clientGUID and opstatus are read and set through inherited fields.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetrieveDepositAccountResponse extends BaseResponse {
    /**
     * Each field takes its value from the JSON key in its annotation, so the key names in the
     * response, not the Java field names, decide what gets filled.
     */
    @Expose
    @SerializedName("faultcode")
    private String faultcode;
    @Expose
    @SerializedName("acctHolderName")
    private String acctHolderName;
    @Expose
    @SerializedName("statusCode_retrieveDepositAccountDetails_lite")
    private String statusCodeRetrieveDepositAccountDetailsLite;
    @Expose
    @SerializedName("savingsAcctID")
    private String savingsAcctID;
    @Expose
    @SerializedName("acctId")
    private String acctId;
    @Expose
    @SerializedName("statusMsg_retrieveDepositAccountDetails_lite")
    private String statusMsgRetrieveDepositAccountDetailsLite;
    @Expose
    @SerializedName("debitCardNumber")
    private String debitCardNumber;
    @Expose
    @SerializedName("mobilePayId")
    private String mobilePayId;
    @Expose
    @SerializedName("acctCurrency")
    private String acctCurrency;
    @Expose
    @SerializedName("allowFT")
    private String allowFT;
    @Expose
    @SerializedName("ifsc")
    private String ifsc;

    public RetrieveDepositAccountResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAcctHolderName() {
        return acctHolderName;
    }

    public String getAcctId() {
        return acctId;
    }

    /**
     * True only for a non-null value equal to "true" ignoring case, so a missing allowFT key reads
     * as false.
     */
    public boolean getAllowFT() {
        return allowFT != null && allowFT.equalsIgnoreCase("true");
    }

    /**
     * Reads the clientGUID field inherited from BaseResponse.
     */
    @Override
    public String getClientGUID() {
        return clientGUID;
    }

    @Override
    public int getOpstatus() {
        return opstatus;
    }

    public String getStatusCodeRetrieveDepositAccountDetailsLite() {
        return statusCodeRetrieveDepositAccountDetailsLite;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    @Override
    public void setClientGUID(String clientGUID) {
        this.clientGUID = clientGUID;
    }

    @Override
    public void setOpstatus(int opstatus) {
        this.opstatus = opstatus;
    }

    /**
     * Writes the base data first, then eleven strings in declaration order; the Parcel constructor
     * must read them back in exactly this order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(faultcode);
        dest.writeString(acctHolderName);
        dest.writeString(statusCodeRetrieveDepositAccountDetailsLite);
        dest.writeString(savingsAcctID);
        dest.writeString(acctId);
        dest.writeString(statusMsgRetrieveDepositAccountDetailsLite);
        dest.writeString(debitCardNumber);
        dest.writeString(mobilePayId);
        dest.writeString(acctCurrency);
        dest.writeString(allowFT);
        dest.writeString(ifsc);
    }

    /**
     * Mirrors writeToParcel: base data first, then the same eleven strings in the same order, any
     * of which may be null.
     */
    protected RetrieveDepositAccountResponse(Parcel in) {
        super(in);
        faultcode = in.readString();
        acctHolderName = in.readString();
        statusCodeRetrieveDepositAccountDetailsLite = in.readString();
        savingsAcctID = in.readString();
        acctId = in.readString();
        statusMsgRetrieveDepositAccountDetailsLite = in.readString();
        debitCardNumber = in.readString();
        mobilePayId = in.readString();
        acctCurrency = in.readString();
        allowFT = in.readString();
        ifsc = in.readString();
    }

    /**
     * Android's hook for rebuilding this response from a Parcel; it delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<RetrieveDepositAccountResponse> CREATOR = new Parcelable.Creator<RetrieveDepositAccountResponse>() {
        @Override
        public RetrieveDepositAccountResponse createFromParcel(Parcel in) {
            return new RetrieveDepositAccountResponse(in);
        }

        @Override
        public RetrieveDepositAccountResponse[] newArray(int size) {
            return new RetrieveDepositAccountResponse[size];
        }
    };
}
