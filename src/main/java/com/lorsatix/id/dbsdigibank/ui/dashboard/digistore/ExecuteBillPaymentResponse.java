/*
 * Holds the outcome of a bill-payment call: fault details, transaction status and references, and
 * several bill-detail strings. Each field is bound to a JSON key through Gson's @Expose and
 * @SerializedName annotations. The getters expose a subset of the fields, and some of them read or
 * write status and identifier fields inherited from BaseResponse. Parcelling is written by hand:
 * writeToParcel and the protected Parcel constructor keep the same field order, with a presence
 * byte in front of the nullable Integer and the list.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ExecuteBillPaymentResponse extends BaseResponse {

    @Expose
    @SerializedName("faultactor")
    private String faultactor;
    @Expose
    @SerializedName("severity")
    private String severity;
    /**
     * A boxed Integer, so an absent authStatusCode stays null rather than becoming 0. The parcel
     * code guards it with a presence byte.
     */
    @Expose
    @SerializedName("authStatusCode")
    private Integer authStatusCode;
    @Expose
    @SerializedName("faultcode")
    private String faultcode;
    @Expose
    @SerializedName("tranProcStatus")
    private String tranProcStatus;
    @Expose
    @SerializedName("billerNVDetails")
    private List<BillerNVDetailResponse> billerNVDetails = null;
    @Expose
    @SerializedName("isValidOTPReceived")
    private String isValidOTPReceived;
    @Expose
    @SerializedName("sPId")
    private String sPId;
    @Expose
    @SerializedName("tranRef")
    private String tranRef;
    @Expose
    @SerializedName("faultstring")
    private String faultstring;
    @Expose
    @SerializedName("ActualPrice")
    private String actualPrice;
    @Expose
    @SerializedName("displayDate")
    private String displayDate;
    @Expose
    @SerializedName("ReffNo")
    private String reffNo;
    @Expose
    @SerializedName("sysRef")
    private String sysRef;
    @Expose
    @SerializedName("standmeter")
    private String standMeter;
    @Expose
    @SerializedName("daya")
    private String daya;
    @Expose
    @SerializedName("tarif")
    private String tarif;
    @Expose
    @SerializedName("blth")
    private String blth;
    @Expose
    @SerializedName("sponsor")
    private String sponsor;
    /**
     * The JSON key nova maps to the field virtualAcctNo, and the getter follows the field name,
     * not the key.
     */
    @Expose
    @SerializedName("nova")
    private String virtualAcctNo;
    @Expose
    @SerializedName("customerid")
    private String customerId;
    public static final Parcelable.Creator<ExecuteBillPaymentResponse> CREATOR = new Parcelable.Creator<ExecuteBillPaymentResponse>() {
        @Override
        public ExecuteBillPaymentResponse createFromParcel(Parcel in) {
            return new ExecuteBillPaymentResponse(in);
        }

        @Override
        public ExecuteBillPaymentResponse[] newArray(int size) {
            return new ExecuteBillPaymentResponse[size];
        }
    };

    /**
     * clientGUID, errorMessage, msgUID, statusCode and statusDesc are not declared here, so these
     * accessors use fields inherited from BaseResponse.
     */
    public String getClientGUID() {
        return this.clientGUID;
    }

    public void setClientGUID(String clientGUID) {
        this.clientGUID = clientGUID;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getDisplayDate() {
        return this.displayDate;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getMsgUID() {
        return this.msgUID;
    }

    public void setMsgUID(String msgUID) {
        this.msgUID = msgUID;
    }

    public String getReffNo() {
        return this.reffNo;
    }

    public String getSponsor() {
        return this.sponsor;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusDesc() {
        return this.statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getTranProcStatus() {
        return this.tranProcStatus;
    }

    public String getTranRef() {
        return this.tranRef;
    }

    public String getVirtualAcctNo() {
        return this.virtualAcctNo;
    }

    /**
     * Zero declares that the parcelled form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }


    /**
     * Reads in the exact order of writeToParcel and ends with the five inherited fields. For
     * authStatusCode a byte of 0 means null, and any other byte means an int follows. For
     * billerNVDetails a byte of 1 means a list follows, and any other byte leaves the field null.
     */
    protected ExecuteBillPaymentResponse(Parcel in) {
        faultactor = in.readString();
        severity = in.readString();
        if (in.readByte() == 0) {
            authStatusCode = null;
        } else {
            authStatusCode = in.readInt();
        }
        faultcode = in.readString();
        tranProcStatus = in.readString();
        if (in.readByte() == 0x01) {
            billerNVDetails = new ArrayList<BillerNVDetailResponse>();
            // Passing BillerNVDetailResponse's class loader lets readList resolve the element type
            // when unparcelling.
            in.readList(billerNVDetails, BillerNVDetailResponse.class.getClassLoader());
        } else {
            billerNVDetails = null;
        }
        isValidOTPReceived = in.readString();
        sPId = in.readString();
        tranRef = in.readString();
        faultstring = in.readString();
        actualPrice = in.readString();
        displayDate = in.readString();
        reffNo = in.readString();
        sysRef = in.readString();
        standMeter = in.readString();
        daya = in.readString();
        tarif = in.readString();
        blth = in.readString();
        sponsor = in.readString();
        virtualAcctNo = in.readString();
        customerId = in.readString();
        statusCode = in.readString();
        statusDesc = in.readString();
        errorMessage = in.readString();
        clientGUID = in.readString();
        msgUID = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(faultactor);
        dest.writeString(severity);
        // writeInt has no null form, so a flag byte goes first: null writes only 0x00, while 5
        // writes 0x01 and then 5.
        if (authStatusCode == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(authStatusCode);
        }
        dest.writeString(faultcode);
        dest.writeString(tranProcStatus);
        if (billerNVDetails == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList writes each element with writeValue, so every element must be a type
            // Parcel can write, such as a Parcelable.
            dest.writeList(billerNVDetails);
        }
        dest.writeString(isValidOTPReceived);
        dest.writeString(sPId);
        dest.writeString(tranRef);
        dest.writeString(faultstring);
        dest.writeString(actualPrice);
        dest.writeString(displayDate);
        dest.writeString(reffNo);
        dest.writeString(sysRef);
        dest.writeString(standMeter);
        dest.writeString(daya);
        dest.writeString(tarif);
        dest.writeString(blth);
        dest.writeString(sponsor);
        dest.writeString(virtualAcctNo);
        dest.writeString(customerId);
        // The inherited fields go last, after the declared ones, and the constructor reads them at
        // the same point.
        dest.writeString(statusCode);
        dest.writeString(statusDesc);
        dest.writeString(errorMessage);
        dest.writeString(clientGUID);
        dest.writeString(msgUID);
    }
}
