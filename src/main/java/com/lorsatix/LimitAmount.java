package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Amount of a spending limit, kept as the server's string.
 */
public class LimitAmount implements Parcelable {
   public static final Creator<LimitAmount> CREATOR = new Creator<LimitAmount>() {
      @Override
      public LimitAmount createFromParcel(Parcel in) {
         return new LimitAmount(in);
      }

      @Override
      public LimitAmount[] newArray(int size) {
         return new LimitAmount[size];
      }
   };
   @Expose
   @SerializedName("amount")
   private String amount;

   protected LimitAmount(Parcel in) {
      this.amount = in.readString();
   }

   public String getAmount() {
      return this.amount;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.amount);
   }
}
