/*
 * Describes one board rate entry: base and quote currency, buy and sell rates as strings, a rate
 * type string and a nested amount band, all mapped by Gson from same-named JSON keys. As a
 * Parcelable it writes its strings and the nested FycFdAmountTierModel in a fixed, interleaved
 * order. The Parcel constructor reads them back in exactly that order.
 */
package com.lorsatix.fd_create.ui.landing.model.rate_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FycFdRateDetlModel implements Parcelable
{
    public static final Creator<FycFdRateDetlModel> CREATOR = new Creator<FycFdRateDetlModel>()
    {

        public FycFdRateDetlModel createFromParcel(Parcel in)
        {
            return new FycFdRateDetlModel(in);
        }

        public FycFdRateDetlModel[] newArray(int size)
        {
            return new FycFdRateDetlModel[size];
        }
    };

    @SerializedName("quoteCurrency")
    @Expose
    private String quoteCurrency;

    @SerializedName("sellRate")
    @Expose
    private String sellRate;

    /**
     * Nested model, parceled through its own writeToParcel and CREATOR instead of field by field
     * here.
     */
    @SerializedName("amountTier")
    @Expose
    private FycFdAmountTierModel amountTier;

    @SerializedName("boardRateType")
    @Expose
    private String boardRateType;

    @SerializedName("baseCurrency")
    @Expose
    private String baseCurrency;

    @SerializedName("buyRate")
    @Expose
    private String buyRate;


    public FycFdRateDetlModel()
    {

    }

    public int describeContents()
    {
        return 0;
    }

    public FycFdAmountTierModel getAmountTier()
    {
        return amountTier;
    }

    public String getBaseCurrency()
    {
        return baseCurrency;
    }

    public String getBoardRateType()
    {
        return boardRateType;
    }

    public String getBuyRate()
    {
        return buyRate;
    }

    public String getQuoteCurrency()
    {
        return quoteCurrency;
    }

    public String getSellRate()
    {
        return sellRate;
    }

    public void setAmountTier(FycFdAmountTierModel amountTier)
    {
        this.amountTier = amountTier;
    }

    public void setBaseCurrency(String baseCurrency)
    {
        this.baseCurrency = baseCurrency;
    }

    public void setBoardRateType(String boardRateType)
    {
        this.boardRateType = boardRateType;
    }

    public void setBuyRate(String buyRate)
    {
        this.buyRate = buyRate;
    }

    public void setQuoteCurrency(String quoteCurrency)
    {
        this.quoteCurrency = quoteCurrency;
    }

    public void setSellRate(String sellRate)
    {
        this.sellRate = sellRate;
    }

    /**
     * The order is quoteCurrency, sellRate, amountTier, boardRateType, baseCurrency, buyRate, and
     * the constructor below must read in the same sequence. writeParcelable records the nested
     * object's class name before its contents and also accepts a null amountTier.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(quoteCurrency);
        dest.writeString(sellRate);
        dest.writeParcelable(amountTier, flags);
        dest.writeString(boardRateType);
        dest.writeString(baseCurrency);
        dest.writeString(buyRate);
    }


    protected FycFdRateDetlModel(Parcel in)
    {
        quoteCurrency = in.readString();
        sellRate = in.readString();
        // The tier class's loader is passed so the class name written by writeParcelable can be
        // resolved back to FycFdAmountTierModel.
        amountTier = in.readParcelable(FycFdAmountTierModel.class.getClassLoader());
        boardRateType = in.readString();
        baseCurrency = in.readString();
        buyRate = in.readString();
    }
}
