/*
 * Holds one payee's display data (name, account number, bank name, image and an LOC flag) and lets
 * it travel between Android components as a Parcel. writeToParcel and the Parcel constructor must
 * stay in step: both handle the four strings and then the flag in the same order. CREATOR calls
 * that constructor whenever the platform rebuilds an instance from a Parcel.
 */
package com.lorsatix.cc_loc.ui.payeelist;

import android.os.Parcel;
import android.os.Parcelable;

public class PayeeDetails implements Parcelable {
   private String payeeName;
   private String acctNum;
   private String bankName;

   private String payeeImage;

   private boolean isLocPayee;
   public PayeeDetails(String payeeName, String acctNum, String bankName, String payeeImage, boolean isLocPayee) {
      this.payeeName = payeeName;
      this.acctNum = acctNum;
      this.bankName = bankName;
      this.payeeImage = payeeImage;
      this.isLocPayee = isLocPayee;
   }

   public PayeeDetails() {

   }

   /**
    * Reads fields in exactly the order writeToParcel wrote them; reordering either side shifts
    * every value into the wrong field.
    */
   protected PayeeDetails(Parcel in) {
      payeeName = in.readString();
      acctNum = in.readString();
      bankName = in.readString();
      payeeImage = in.readString();
      // The flag travels as one byte, so any non-zero byte restores true; writeToParcel writes
      // only 1 or 0.
      isLocPayee = in.readByte() != 0;
   }

   /**
    * Returns 0 because no field holds a file descriptor.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(payeeName);
      dest.writeString(acctNum);
      dest.writeString(bankName);
      dest.writeString(payeeImage);
      dest.writeByte((byte) (isLocPayee ? 1 : 0));
   }

   public static final Creator<PayeeDetails> CREATOR = new Creator<PayeeDetails>() {
      @Override
      public PayeeDetails createFromParcel(Parcel in) {
         return new PayeeDetails(in);
      }

      @Override
      public PayeeDetails[] newArray(int size) {
         return new PayeeDetails[size];
      }
   };

   public String getAcctNum() {
      return acctNum;
   }

   public void setAcctNum(String acctNum) {
      this.acctNum = acctNum;
   }

   public String getBankName() {
      return bankName;
   }

   public void setBankName(String bankName) {
      this.bankName = bankName;
   }

   public boolean isLocPayee() {
      return isLocPayee;
   }

   public void setLocPayee(boolean locPayee) {
      isLocPayee = locPayee;
   }

   public String getPayeeImage() {
      return payeeImage;
   }

   public void setPayeeImage(String payeeImage) {
      this.payeeImage = payeeImage;
   }

   public String getPayeeName() {
      return payeeName;
   }

   public void setPayeeName(String payeeName) {
      this.payeeName = payeeName;
   }
}
