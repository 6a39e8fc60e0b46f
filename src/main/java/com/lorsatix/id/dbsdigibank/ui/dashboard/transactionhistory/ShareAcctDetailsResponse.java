/*
 * Reply to the share-account-details request that adds only an optional HTTP status code to
 * BaseResponse; Gson parses it, and it is passed between components as a Parcelable.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareAcctDetailsResponse extends BaseResponse
{
    /**
     * Boxed, so a reply without the key leaves null rather than zero; there is no getter here.
     */
    @Expose
    @SerializedName("httpStatusCode")
    private Integer httpStatusCode;

    public ShareAcctDetailsResponse()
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
        // Writes a flag byte first: null writes 0x00 alone, and 200 writes 0x01 then 200. The
        // Parcel constructor reads the byte before deciding whether to read an int.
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

    protected ShareAcctDetailsResponse(Parcel in)
    {
        if (in.readByte() == 0x00)
        {
            httpStatusCode = null;
        }
        else
        {
            httpStatusCode = in.readInt();
        }
    }

    public static final Creator<ShareAcctDetailsResponse> CREATOR = new Creator<ShareAcctDetailsResponse>()
    {
        @Override
        public ShareAcctDetailsResponse createFromParcel(Parcel source)
        {
            return new ShareAcctDetailsResponse(source);
        }

        @Override
        public ShareAcctDetailsResponse[] newArray(int size)
        {
            return new ShareAcctDetailsResponse[size];
        }
    };
}
