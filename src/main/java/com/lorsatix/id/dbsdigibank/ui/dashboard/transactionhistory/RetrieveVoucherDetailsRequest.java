/*
 * Request body for the retrieveVoucherDetails service, holding a transaction reference, an SP
 * transaction reference and an isNovCR flag, each sent under its @SerializedName key. Values are
 * set only through setters. As a Parcelable, the inherited serviceID is written ahead of the three
 * values.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetrieveVoucherDetailsRequest extends MBBaseRequest
{

    /**
     * The three values are plain strings with no getters, so they leave the object only through
     * Gson or the Parcel.
     */
    @Expose
    @SerializedName("tranRef")
    private String tranRef;

    @Expose
    @SerializedName("spTranRef")
    private String spTranRef;

    @Expose
    @SerializedName("isNovCR")
    private String isNovCR;

    public void setIsNovCR(String isNovCR)
    {
        this.isNovCR = isNovCR;
    }

    public void setSpTranRef(String spTranRef)
    {
        this.spTranRef = spTranRef;
    }

    public void setTranRef(String tranRef)
    {
        this.tranRef = tranRef;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * writeValue tags each entry with its type, so null values round-trip. The order serviceID,
     * tranRef, spTranRef, isNovCR is what the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(serviceID);
        dest.writeValue(tranRef);
        dest.writeValue(spTranRef);
        dest.writeValue(isNovCR);
    }

    public RetrieveVoucherDetailsRequest()
    {
    }

    protected RetrieveVoucherDetailsRequest(Parcel in)
    {
        in.readValue(String.class.getClassLoader()); // serviceID, written first by writeToParcel
        this.tranRef = (String) in.readValue(String.class.getClassLoader());
        this.spTranRef = (String) in.readValue(String.class.getClassLoader());
        this.isNovCR = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<RetrieveVoucherDetailsRequest> CREATOR = new Creator<RetrieveVoucherDetailsRequest>()
    {
        @Override
        public RetrieveVoucherDetailsRequest createFromParcel(Parcel source)
        {
            return new RetrieveVoucherDetailsRequest(source);
        }

        @Override
        public RetrieveVoucherDetailsRequest[] newArray(int size)
        {
            return new RetrieveVoucherDetailsRequest[size];
        }
    };

    /**
     * Returns the fixed identifier "retrieveVoucherDetails" and changes no field.
     */
    @Override
    public String setServiceID()
    {
        return "retrieveVoucherDetails";
    }
}
