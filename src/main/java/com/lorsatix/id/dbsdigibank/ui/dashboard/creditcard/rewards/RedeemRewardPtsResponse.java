/*
 * Carries the transaction date returned after reward points are redeemed; Gson parses it from JSON
 * and it passes between components as a Parcelable.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data model for redeem reward points.
 */
public class RedeemRewardPtsResponse extends BaseResponse {

   @SerializedName("transactionDate")
   @Expose
   private String transactionDate;

   public String getTransactionDate() {
      return transactionDate;
   }


   public static final Creator<RedeemRewardPtsResponse> CREATOR = new Creator<RedeemRewardPtsResponse>() {
      @Override
      public RedeemRewardPtsResponse createFromParcel(Parcel source) {return new RedeemRewardPtsResponse(source);}

      @Override
      public RedeemRewardPtsResponse[] newArray(int size) {return new RedeemRewardPtsResponse[size];}
   };

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Only transactionDate goes into the parcel, and the Parcel constructor reads back exactly
      // that one string. Both must change together whenever fields are added.
      dest.writeString(this.transactionDate);
   }

   protected RedeemRewardPtsResponse(Parcel in) {
      this.transactionDate = in.readString();
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
