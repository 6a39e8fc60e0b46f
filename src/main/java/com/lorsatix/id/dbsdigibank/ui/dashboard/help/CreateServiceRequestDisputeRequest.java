/*
 * Carries the fields of a new transaction dispute. Callers fill them through setters, and Gson
 * serializes them under the short keys in each annotation, such as "transRefNum" and "disputeAmt".
 * setServiceID supplies the fixed service name for the call. The object can also be passed between
 * Android components as a Parcelable, through writeToParcel and the Parcel constructor, which must
 * keep the same field order, or as a Serializable.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateServiceRequestDisputeRequest extends MBBaseRequest implements Serializable {

    @SerializedName("transType")
    @Expose
    private String transType;

    @SerializedName("transDate")
    @Expose
    private String transDate;
    @SerializedName("transRefNum")
    @Expose
    private String transRefNum;

    @SerializedName("disputeReason")
    @Expose
    private String disputeReason;

    @SerializedName("svcReqType")
    @Expose
    private String svcReqType;

    /**
     * Amount and currency stay strings, so no number formatting or rounding happens here; the
     * value goes out exactly as the caller set it.
     */
    @SerializedName("disputeAmt")
    @Expose
    private String disputeAmt;

    @SerializedName("cur")
    @Expose
    private String cur;

    @SerializedName("subType")
    @Expose
    private String subType;

    @SerializedName("cardNo")
    @Expose
    private String cardNo;

    /**
     * Sent as a separate key alongside cardNo; setting one does not fill the other.
     */
    @SerializedName("ccCardID")
    @Expose
    private String ccCardID;

    /**
     * All fields start null until the matching setter is called, and nothing here checks which
     * ones were set.
     */
    public CreateServiceRequestDisputeRequest() {
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDisputeAmt() {
        return disputeAmt;
    }

    public String getTransRefNum() {
        return transRefNum;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCcCardID(String ccCardID) {
        this.ccCardID = ccCardID;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }

    public void setDisputeAmt(String disputeAmt) {
        this.disputeAmt = disputeAmt;
    }

    public void setDisputeReason(String disputeReason) {
        this.disputeReason = disputeReason;
    }

    /**
     * Despite its name this neither takes nor stores anything. It returns the constant service
     * name, the same for every instance.
     */
    @Override
    public String setServiceID() {
        return "createServiceRequestDispute";
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setSvcReqType(String svcReqType) {
        this.svcReqType = svcReqType;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public void setTransRefNum(String transRefNum) {
        this.transRefNum = transRefNum;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ten strings in a fixed order that the Parcel constructor reads back one for
        // one. A null field is written as a null string and read back as null.
        dest.writeString(this.transType);
        dest.writeString(this.transDate);
        dest.writeString(this.transRefNum);
        dest.writeString(this.disputeReason);
        dest.writeString(this.svcReqType);
        dest.writeString(this.disputeAmt);
        dest.writeString(this.cur);
        dest.writeString(this.subType);
        dest.writeString(this.cardNo);
        dest.writeString(this.ccCardID);
    }

    /**
     * Reads in exactly the write order. Adding a field to only one of the two methods shifts every
     * later value; for example, disputeAmt would land in cur.
     */
    protected CreateServiceRequestDisputeRequest(Parcel in) {
        this.transType = in.readString();
        this.transDate = in.readString();
        this.transRefNum = in.readString();
        this.disputeReason = in.readString();
        this.svcReqType = in.readString();
        this.disputeAmt = in.readString();
        this.cur = in.readString();
        this.subType = in.readString();
        this.cardNo = in.readString();
        this.ccCardID = in.readString();
    }

    /**
     * Rebuilds requests through the Parcel constructor; newArray just allocates an array of null
     * slots.
     */
    public static final Parcelable.Creator<CreateServiceRequestDisputeRequest> CREATOR = new Parcelable.Creator<CreateServiceRequestDisputeRequest>() {
        @Override
        public CreateServiceRequestDisputeRequest createFromParcel(Parcel parcel) {
            return new CreateServiceRequestDisputeRequest(parcel);
        }

        @Override
        public CreateServiceRequestDisputeRequest[] newArray(int size) {
            return new CreateServiceRequestDisputeRequest[size];
        }
    };
}
