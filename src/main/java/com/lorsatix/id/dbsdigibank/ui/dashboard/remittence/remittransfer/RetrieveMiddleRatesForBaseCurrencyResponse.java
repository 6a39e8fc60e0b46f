/*
 * Holds a list of middle exchange rates that Gson fills from JSON, each entry pairing a base and a
 * quote currency with a rate and a rate type. The outer class and MiddleRateDetl both implement
 * Parcelable. The outer class writes the BaseResponse data first and then the list. Each entry
 * writes its fields in a fixed order that its Parcel constructor reads back in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveMiddleRatesForBaseCurrencyResponse extends BaseResponse {

  /**
   * Null when the JSON has no middleRateDetl key; the typed-list write and read keep that null
   * across a parcel round trip.
   */
  @Expose
  @SerializedName("middleRateDetl")
  private List<MiddleRateDetl> middleRateDetl = null;

  public RetrieveMiddleRatesForBaseCurrencyResponse() {
    super();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the stored list itself, so callers see null when no rates were received.
   */
  public List<MiddleRateDetl> getMiddleRateDetl() {
    return middleRateDetl;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeTypedList(this.middleRateDetl);
  }

  protected RetrieveMiddleRatesForBaseCurrencyResponse(Parcel in) {
    super(in);
    this.middleRateDetl = in.createTypedArrayList(MiddleRateDetl.CREATOR);
  }


  public static class MiddleRateDetl implements Parcelable {

    @Expose
    @SerializedName("baseCurrency")
    private String baseCurrency;
    @Expose
    @SerializedName("quoteCurrency")
    private String quoteCurrency;
    /**
     * A boxed Double, so a missing rate stays null rather than becoming 0.0; the parcel code below
     * carries that null with a flag byte.
     */
    @Expose
    @SerializedName("exchangeRate")
    private Double exchangeRate;
    @Expose
    @SerializedName("rateType")
    private String rateType;

    public MiddleRateDetl() {
    }

    public String getBaseCurrency() {
      return baseCurrency;
    }

    public Double getExchangeRate() {
      return exchangeRate;
    }

    public String getQuoteCurrency() {
      return quoteCurrency;
    }

    public String getRateType() {
      return rateType;
    }

    public void setBaseCurrency(String baseCurrency) {
      this.baseCurrency = baseCurrency;
    }

    public void setExchangeRate(Double exchangeRate) {
      this.exchangeRate = exchangeRate;
    }

    public void setQuoteCurrency(String quoteCurrency) {
      this.quoteCurrency = quoteCurrency;
    }

    public void setRateType(String rateType) {
      this.rateType = rateType;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.baseCurrency);
      dest.writeString(this.quoteCurrency);
      // Parcel has no nullable double, so a flag byte comes first. A null rate writes 0 and
      // nothing else, while a rate of 1.25 writes 1 and then 1.25.
      if (this.exchangeRate == null) {
        dest.writeByte((byte) 0);
      } else {
        dest.writeByte((byte) 1);
        dest.writeDouble(this.exchangeRate);
      }
      dest.writeString(this.rateType);
    }

    /**
     * Mirrors writeToParcel: the flag byte decides whether a double follows, so for a null rate
     * the next read is rateType rather than a double.
     */
    protected MiddleRateDetl(Parcel in) {
      this.baseCurrency = in.readString();
      this.quoteCurrency = in.readString();
      if (in.readByte() == 0) {
        this.exchangeRate = null;
      } else {
        this.exchangeRate = in.readDouble();
      }
      this.rateType = in.readString();
    }

    public static final Parcelable.Creator<MiddleRateDetl> CREATOR = new Parcelable.Creator<MiddleRateDetl>() {
      @Override
      public MiddleRateDetl createFromParcel(Parcel source) {
        return new MiddleRateDetl(source);
      }

      @Override
      public MiddleRateDetl[] newArray(int size) {
        return new MiddleRateDetl[size];
      }
    };
  }

  /**
   * Rebuilds the outer response through its protected Parcel constructor, which reads the base
   * fields and then the rate list.
   */
  public static final Parcelable.Creator<RetrieveMiddleRatesForBaseCurrencyResponse> CREATOR = new Parcelable.Creator<RetrieveMiddleRatesForBaseCurrencyResponse>() {
    @Override
    public RetrieveMiddleRatesForBaseCurrencyResponse createFromParcel(Parcel source) {
      return new RetrieveMiddleRatesForBaseCurrencyResponse(source);
    }

    @Override
    public RetrieveMiddleRatesForBaseCurrencyResponse[] newArray(int size) {
      return new RetrieveMiddleRatesForBaseCurrencyResponse[size];
    }
  };
}
