/*
 * Gson-mapped, Parcelable spending limit holding a type string, a LimitAmount and an ExpiryDate.
 * writeToParcel and the Parcel constructor must keep the same order: limitType, limitAmount,
 * expiryDate.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpendingLimit implements Parcelable {
   /**
    * Android rebuilds instances through this public static CREATOR field.
    */
   public static final Creator<SpendingLimit> CREATOR = new Creator<SpendingLimit>() {
      @Override
      public SpendingLimit createFromParcel(Parcel in) {
         return new SpendingLimit(in);
      }

      @Override
      public SpendingLimit[] newArray(int size) {
         return new SpendingLimit[size];
      }
   };
   @Expose
   @SerializedName("limitType")
   private String limitType;
   @Expose
   @SerializedName("limitAmount")
   private LimitAmount limitAmount;
   /**
    * expiryDate is written to and read from the Parcel, but this class exposes no getter for it.
    */
   @Expose
   @SerializedName("expiryDate")
   private ExpiryDate expiryDate;

   protected SpendingLimit(Parcel in) {
      this.limitType = in.readString();
      // Each nested Parcelable is read with its own class's loader and comes back null if null was
      // written.
      this.limitAmount = (LimitAmount)in.readParcelable(LimitAmount.class.getClassLoader());
      this.expiryDate = (ExpiryDate)in.readParcelable(ExpiryDate.class.getClassLoader());
   }

   public LimitAmount getLimitAmount() {
      return this.limitAmount;
   }

   public String getLimitType() {
      return this.limitType;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.limitType);
      dest.writeParcelable(this.limitAmount, flags);
      dest.writeParcelable(this.expiryDate, flags);
   }
}
