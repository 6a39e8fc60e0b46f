/*
 * Holds three string values mapped from JSON by Gson: lastMonthTRB, remainingFreeTran and
 * totalFreeTran. The object can pass between Android components as a Parcelable. The three setters
 * at the end use other names but simply forward to the plain field setters. Nothing in this class
 * parses or checks the values.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FreeTransactionInfo implements Parcelable {

 @Expose @SerializedName("lastMonthTRB") private String lastMonthTRB;
 @Expose @SerializedName("remainingFreeTran") private String remainingFreeTran;
 @Expose @SerializedName("totalFreeTran") private String totalFreeTran;

 public FreeTransactionInfo() {
 }

 public void setLastMonthTRB(String lastMonthTRB) {
  this.lastMonthTRB = lastMonthTRB;
 }

 public void setRemainingFreeTran(String remainingFreeTran) {
  this.remainingFreeTran = remainingFreeTran;
 }

 public void setTotalFreeTran(String totalFreeTran) {
  this.totalFreeTran = totalFreeTran;
 }

 @Override
 public int describeContents() {
  return 0;
 }

 @Override public void writeToParcel(Parcel dest, int flags) {
  // The write order must match the read order in the Parcel constructor, because a Parcel keeps no
  // field names.
  dest.writeString(this.lastMonthTRB);
  dest.writeString(this.remainingFreeTran);
  dest.writeString(this.totalFreeTran);
 }

 protected FreeTransactionInfo(Parcel in) {
  this.lastMonthTRB = in.readString();
  this.remainingFreeTran = in.readString();
  this.totalFreeTran = in.readString();
 }

 public static final Creator<FreeTransactionInfo> CREATOR = new Creator<FreeTransactionInfo>() {
  @Override public FreeTransactionInfo createFromParcel(Parcel source) {
   return new FreeTransactionInfo(source);
  }

  @Override public FreeTransactionInfo[] newArray(int size) {
   return new FreeTransactionInfo[size];
  }
 };

 /**
  * Each of these three setters only forwards to the field setter above, so both names write the
  * same field.
  */
 public void setTrbValue(String trbValue) { setLastMonthTRB(trbValue); }

 public void setFreeQuota(String freeQuota) { setTotalFreeTran(freeQuota); }

 public void setRemainingQuota(String remainingQuota) { setRemainingFreeTran(remainingQuota); }
}
