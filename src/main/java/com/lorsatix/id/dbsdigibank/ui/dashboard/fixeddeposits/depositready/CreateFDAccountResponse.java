/*
 * Holds the reply to a deposit account creation call: four string fields that Gson fills from JSON
 * keys of the same names, on top of whatever BaseResponse carries. The class is Parcelable, so it
 * can be passed between Android components. The Parcel constructor must read the fields in exactly
 * the order writeToParcel writes them, each after the BaseResponse part.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.depositready;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateFDAccountResponse extends BaseResponse
{
    @SerializedName("httpStatusCode")
    @Expose
    private String httpStatusCode;
    @SerializedName("prodType")
    @Expose
    private String prodType;
    @SerializedName("acctId")
    @Expose
    private String acctId;
    @SerializedName("intRate")
    @Expose
    private String intRate;

    public CreateFDAccountResponse()
    {
    }

    protected CreateFDAccountResponse(Parcel in)
    {
        // The superclass state comes first here and in writeToParcel. Reordering either side would
        // shift every string that is read back.
        super(in);
        this.httpStatusCode = in.readString();
        this.prodType = in.readString();
        this.acctId = in.readString();
        this.intRate = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CreateFDAccountResponse> CREATOR = new Parcelable.Creator<CreateFDAccountResponse>()
    {
        @Override
        public CreateFDAccountResponse createFromParcel(Parcel in)
        {
            return new CreateFDAccountResponse(in);
        }

        @Override
        public CreateFDAccountResponse[] newArray(int size)
        {
            return new CreateFDAccountResponse[size];
        }
    };

    public String getAcctId()
    {
        return acctId;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getHttpStatusCode()
    {
        return httpStatusCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(this.httpStatusCode);
        dest.writeString(this.prodType);
        dest.writeString(this.acctId);
        dest.writeString(this.intRate);
    }
}
