/*
 * Holds one certificate receipt as eleven string fields, which Gson fills from capitalised JSON
 * keys. It is parcelled so that lists of receipts can travel in fragment arguments. The getters
 * expose the values read by the list adapter and CertificateFragment, while ProdType,
 * CustIntrNalId and DepNum have no getter and are touched only by parcelling. writeToParcel and
 * the Parcel constructor must list the fields in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FDReceiptModelResponse implements Parcelable {
    /**
     * CertificateFragment compares this against "PLACEMENT" to choose the tab, and list rows show
     * it as a fallback value.
     */
    @Expose
    @SerializedName("Status")
    private String Status;
    @Expose
    @SerializedName("AcctId")
    private String AcctId;
    @Expose
    @SerializedName("PlacemtDate")
    private String PlacemtDate;
    /**
     * Appended to the download URL when a row's download view is clicked.
     */
    @Expose
    @SerializedName("DocURL")
    private String DocURL;
    @Expose
    @SerializedName("ProdType")
    private String ProdType;
    @Expose
    @SerializedName("AcctNickName")
    private String AcctNickName;
    @Expose
    @SerializedName("PlacemtAmt")
    private String PlacemtAmt;
    @Expose
    @SerializedName("CustIntrNalId")
    private String CustIntrNalId;
    @Expose
    @SerializedName("DepNum")
    private String DepNum;
    @Expose
    @SerializedName("MaturityDate")
    private String MaturityDate;
    @Expose
    @SerializedName("RedemptionAmt")
    private String RedemptionAmt;

    public String getAcctId() {
        return AcctId;
    }

    public String getAcctNickName() {
        return AcctNickName;
    }

    public String getDocURL() {
        return DocURL;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public String getMaturityDate() {
        return MaturityDate;
    }

    public String getPlacemtAmt() {
        return PlacemtAmt;
    }

    public String getPlacemtDate() {
        return PlacemtDate;
    }

    public String getRedemptionAmt() {
        return RedemptionAmt;
    }

    public String getStatus() {
        return Status;
    }

    public void setAcctId(String acctId) {
        AcctId = acctId;
    }

    /**
     * Bundle and CertificateResponse's createTypedArrayList use this to rebuild receipts.
     */
    public static final Creator<FDReceiptModelResponse> CREATOR = new Creator<FDReceiptModelResponse>() {
        @Override
        public FDReceiptModelResponse createFromParcel(Parcel in) {
            return new FDReceiptModelResponse(in);
        }

        @Override
        public FDReceiptModelResponse[] newArray(int size) {
            return new FDReceiptModelResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so empty fields survive. Adding or moving a field needs the
        // same change in the Parcel constructor.
        dest.writeString(this.Status);
        dest.writeString(this.AcctId);
        dest.writeString(this.PlacemtDate);
        dest.writeString(this.DocURL);
        dest.writeString(this.ProdType);
        dest.writeString(this.AcctNickName);
        dest.writeString(this.PlacemtAmt);
        dest.writeString(this.CustIntrNalId);
        dest.writeString(this.DepNum);
        dest.writeString(this.MaturityDate);
        dest.writeString(this.RedemptionAmt);
    }


    /**
     * A Parcel has no field names, so reads must follow write order. If ProdType were read before
     * DocURL, ProdType would receive the document name and every later field would shift.
     */
    protected FDReceiptModelResponse(Parcel in) {
        this.Status = in.readString();
        this.AcctId = in.readString();
        this.PlacemtDate = in.readString();
        this.DocURL = in.readString();
        this.ProdType = in.readString();
        this.AcctNickName = in.readString();
        this.PlacemtAmt = in.readString();
        this.CustIntrNalId = in.readString();
        this.DepNum = in.readString();
        this.MaturityDate = in.readString();
        this.RedemptionAmt = in.readString();
    }
}
