/*
 * Carries the certificate list that Gson fills from the "FDReceipt" and "authStatusCode" keys. It
 * is Parcelable, so a fragment can pass it through its arguments. Its parcel writing and reading
 * extend the base class's and must keep the same field order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CertificateResponse extends BaseResponse {

    @Expose
    @SerializedName("authStatusCode")
    private Integer authStatusCode;
    @Expose
    @SerializedName("FDReceipt")
    private ArrayList<FDReceiptModelResponse> fDReceipt = null;

    public CertificateResponse() {
    }


    public ArrayList<FDReceiptModelResponse> getFDReceipt() {
        return fDReceipt;
    }

    public void setFDReceipt(ArrayList<FDReceiptModelResponse> fDReceipt) {
        this.fDReceipt = fDReceipt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CertificateResponse> CREATOR = new Parcelable.Creator<CertificateResponse>() {
        @Override
        public CertificateResponse createFromParcel(Parcel source) {
            return new CertificateResponse(source);
        }

        @Override
        public CertificateResponse[] newArray(int size) {
            return new CertificateResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A marker byte of 0 or 1 records whether authStatusCode is present, because writeInt
        // cannot hold null.
        if (this.authStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.authStatusCode);
        }
        // writeTypedList records a null list, so createTypedArrayList reads it back as null.
        dest.writeTypedList(this.fDReceipt);
    }

    protected CertificateResponse(Parcel in) {
        // Reads in the exact order writeToParcel wrote: base fields, marker byte, optional int,
        // then the list.
        super(in);
        if (in.readByte() == 0) {
            this.authStatusCode = null;
        } else {
            this.authStatusCode = in.readInt();
        }
        this.fDReceipt = in.createTypedArrayList(FDReceiptModelResponse.CREATOR);
    }
}
