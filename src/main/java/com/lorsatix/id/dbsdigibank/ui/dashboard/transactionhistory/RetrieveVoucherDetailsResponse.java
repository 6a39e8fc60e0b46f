/*
 * Reply to the voucher-details request that Gson parses into a list of biller name/value entries,
 * the echoed transaction references and an optional HTTP status code. As a Parcelable it writes
 * the list, the two references and then a presence-flagged status code, and its Parcel constructor
 * reads them back in that order. Only the biller list has a getter.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveVoucherDetailsResponse extends BaseResponse
{
    /**
     * Starts null and stays null when the reply has no billerNV key, so callers of getBillerNV
     * must handle null.
     */
    @Expose
    @SerializedName("billerNV")
    private List<TransactionBillerNVResponse> billerNV = null;
    @Expose
    @SerializedName("spTranRef")
    private String spTranRef;
    @Expose
    @SerializedName("tranRef")
    private String tranRef;
    /**
     * Boxed Integer, so an absent code stays null instead of becoming zero.
     */
    @Expose
    @SerializedName("httpStatusCode")
    private Integer httpStatusCode;

    public RetrieveVoucherDetailsResponse()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeTypedList(billerNV);
        dest.writeString(spTranRef);
        dest.writeString(tranRef);
        // A Parcel has no null int, so a flag byte comes first: null writes only 0x00, while 404
        // writes 0x01 followed by the int 404.
        if (httpStatusCode == null)
        {
            dest.writeByte((byte) 0x00);
        }
        else
        {
            dest.writeByte((byte) 0x01);
            dest.writeInt(httpStatusCode);
        }
    }

    protected RetrieveVoucherDetailsResponse(Parcel in)
    {
        billerNV = in.createTypedArrayList(TransactionBillerNVResponse.CREATOR);
        spTranRef = in.readString();
        tranRef = in.readString();
        // Mirrors the flag: 0x00 restores null, and any other byte means an int follows.
        if (in.readByte() == 0x00)
        {
            httpStatusCode = null;
        }
        else
        {
            httpStatusCode = in.readInt();
        }
    }

    public static final Creator<RetrieveVoucherDetailsResponse> CREATOR = new Creator<RetrieveVoucherDetailsResponse>()
    {
        @Override
        public RetrieveVoucherDetailsResponse createFromParcel(Parcel source)
        {
            return new RetrieveVoucherDetailsResponse(source);
        }

        @Override
        public RetrieveVoucherDetailsResponse[] newArray(int size)
        {
            return new RetrieveVoucherDetailsResponse[size];
        }
    };

    public List<TransactionBillerNVResponse> getBillerNV()
    {
        return billerNV;
    }
}
