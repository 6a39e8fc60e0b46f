/*
 * Holds one amount band from a rate reply (lower bound, upper bound and currency), kept as strings
 * exactly as Gson reads them from the matching JSON keys. It passes between Android components as
 * a Parcelable, and its three strings are written and read in one fixed order: from, to, currency.
 */
package com.lorsatix.fd_create.ui.landing.model.rate_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FycFdAmountTierModel implements Parcelable
{
    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only sizes an empty
     * array for the framework.
     */
    public static final Creator<FycFdAmountTierModel> CREATOR = new Creator<FycFdAmountTierModel>()
    {

        public FycFdAmountTierModel createFromParcel(Parcel in)
        {
            return new FycFdAmountTierModel(in);
        }

        public FycFdAmountTierModel[] newArray(int size)
        {
            return new FycFdAmountTierModel[size];
        }
    };

    @SerializedName("fromAmount")
    @Expose
    private String fromAmount;

    @SerializedName("toAmount")
    @Expose
    private String toAmount;

    @SerializedName("currency")
    @Expose
    private String currency;


    public FycFdAmountTierModel()
    {

    }

    public int describeContents()
    {
        return 0;
    }

    public String getCurrency()
    {
        return currency;
    }

    public String getFromAmount()
    {
        return fromAmount;
    }

    public String getToAmount()
    {
        return toAmount;
    }

    /**
     * Reads in the same fromAmount, toAmount, currency order that writeToParcel uses and the
     * Parcel constructor repeats. Changing one of these three methods without the others shifts
     * later values into the wrong fields.
     */
    public void readFromParcel(Parcel source)
    {
        fromAmount = source.readString();
        toAmount = source.readString();
        currency = source.readString();
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public void setFromAmount(String fromAmount)
    {
        this.fromAmount = fromAmount;
    }

    public void setToAmount(String toAmount)
    {
        this.toAmount = toAmount;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(fromAmount);
        dest.writeString(toAmount);
        dest.writeString(currency);
    }


    protected FycFdAmountTierModel(Parcel in)
    {
        fromAmount = in.readString();
        toAmount = in.readString();
        currency = in.readString();
    }
}
