/*
 * Wraps a list of BondPriceQuote offers that Gson fills from the "buyOfferList" key. For
 * parceling, the whole list is stored as one tagged value with writeValue and read back with
 * readValue.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.BondPriceQuote;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveBuyOfferListResponse extends BaseResponse {
  @SerializedName("buyOfferList")
  private List<BondPriceQuote> buyOfferList;

  public List<BondPriceQuote> getBuyOfferList() {
    return this.buyOfferList;
  }

  public void setBuyOfferList(List<BondPriceQuote> buyOfferList) {
    this.buyOfferList = buyOfferList;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue records that the value is a list and then writes each element through writeValue,
    // so each BondPriceQuote must be a type Parcel can write that way.
    dest.writeValue(this.buyOfferList);

  }

  public RetrieveBuyOfferListResponse() {
  }

  /**
   * The class loader of BondPriceQuote lets readValue resolve the element classes when it rebuilds
   * the list.
   */
  @SuppressWarnings("unchecked")
  protected RetrieveBuyOfferListResponse(Parcel in) {
    // Read back with readValue to match the tagged value written by writeValue
    this.buyOfferList = (List<BondPriceQuote>) in.readValue(BondPriceQuote.class.getClassLoader());
  }

  /**
   * Rebuilds instances from a parcel through the protected constructor.
   */
  public static final Parcelable.Creator<RetrieveBuyOfferListResponse> CREATOR =
      new Parcelable.Creator<RetrieveBuyOfferListResponse>() {
        @Override
        public RetrieveBuyOfferListResponse createFromParcel(Parcel source) {
          return new RetrieveBuyOfferListResponse(source);
        }

        @Override
        public RetrieveBuyOfferListResponse[] newArray(int size) {
          return new RetrieveBuyOfferListResponse[size];
        }
      };
}
