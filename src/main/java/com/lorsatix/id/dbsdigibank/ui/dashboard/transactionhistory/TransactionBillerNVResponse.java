/*
 * One name/value pair from a voucher-details reply; Gson parses it into the billerNV list, and it
 * is parcelled as two strings, name first and then value.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionBillerNVResponse extends BaseResponse
{
    /**
     * Only billervalue has a getter; billername is used for parsing and parcelling only.
     */
    @Expose
    @SerializedName("billername")
    private String billername;
    @Expose
    @SerializedName("billervalue")
    private String billervalue;

    public TransactionBillerNVResponse()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getBillervalue()
    {
        return billervalue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(billername);
        dest.writeString(billervalue);
    }

    /**
     * Reads name then value, matching writeToParcel. RetrieveVoucherDetailsResponse passes the
     * CREATOR below to createTypedArrayList.
     */
    protected TransactionBillerNVResponse(Parcel in)
    {
        billername = in.readString();
        billervalue = in.readString();
    }

    public static final Creator<TransactionBillerNVResponse> CREATOR = new Creator<TransactionBillerNVResponse>()
    {
        @Override
        public TransactionBillerNVResponse createFromParcel(Parcel source)
        {
            return new TransactionBillerNVResponse(source);
        }

        @Override
        public TransactionBillerNVResponse[] newArray(int size)
        {
            return new TransactionBillerNVResponse[size];
        }
    };
}
