/*
 * Gson-mapped, Parcelable loan record with two term strings and two Money2 amounts. The Parcel
 * constructor and writeToParcel form a matched pair, and CREATOR is how Android rebuilds instances
 * from a Parcel.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanDetails3 implements Parcelable {
   /**
    * Android looks up this public static field by name to unparcel the class; newArray sizes the
    * typed arrays used for lists of records.
    */
   public static final Creator<LoanDetails3> CREATOR = new Creator<LoanDetails3>() {
      @Override
      public LoanDetails3 createFromParcel(Parcel in) {
         return new LoanDetails3(in);
      }

      @Override
      public LoanDetails3[] newArray(int size) {
         return new LoanDetails3[size];
      }
   };
   /**
    * Term counts are kept as strings, so this class does no numeric parsing.
    */
   @Expose
   @SerializedName("totalTerms")
   private String totalTerms;
   @Expose
   @SerializedName("existingLoanAmount")
   private Money2 existingLoanAmount;
   @Expose
   @SerializedName("outstandingAmount")
   private Money2 outstandingAmount;
   @Expose
   @SerializedName("termsServed")
   private String termsServed;

   /**
    * The read order must match writeToParcel: totalTerms, existingLoanAmount, outstandingAmount,
    * termsServed. Both Money2 fields are read with Money2's class loader.
    */
   protected LoanDetails3(Parcel in) {
      this.totalTerms = in.readString();
      // readParcelable gives back null when null was written, so either amount can be null after a
      // round trip.
      this.existingLoanAmount = (Money2)in.readParcelable(Money2.class.getClassLoader());
      this.outstandingAmount = (Money2)in.readParcelable(Money2.class.getClassLoader());
      this.termsServed = in.readString();
   }

   @Override
   public int describeContents() {
      // Returning zero marks no special contents, such as file descriptors, for this class.
      return 0;
   }

   public Money2 getExistingLoanAmount() {
      return this.existingLoanAmount;
   }

   public Money2 getOutstandingAmount() {
      return this.outstandingAmount;
   }

   public String getTermsServed() {
      return this.termsServed;
   }

   public String getTotalTerms() {
      return this.totalTerms;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Reordering these writes without changing the constructor would swap the two Money2 amounts
      // or the two term strings.
      dest.writeString(this.totalTerms);
      // flags is passed through, so each Money2 is written with the same flags as this object.
      dest.writeParcelable(this.existingLoanAmount, flags);
      dest.writeParcelable(this.outstandingAmount, flags);
      dest.writeString(this.termsServed);
   }
}
