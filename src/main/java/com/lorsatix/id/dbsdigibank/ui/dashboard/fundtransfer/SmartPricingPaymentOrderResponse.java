/*
 * Holds the reply to a payment order request. Gson fills the six exposed fields from JSON keys of
 * the same names, and the object also moves between Android components as a Parcelable.
 * writeToParcel writes the base response first and then the fields in a fixed order, and the
 * Parcel constructor reads them back in exactly that order, so a new field must take the same slot
 * in both. Only the creation time and the transaction reference number have getters.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmartPricingPaymentOrderResponse extends BaseResponse {

  @Expose
  @SerializedName("transferMode")
  private String transferMode;

  @Expose
  @SerializedName("isValidOTPReceived")
  private String isValidOTPReceived;

  @Expose
  @SerializedName("transactionReferenceNumber")
  private String transactionReferenceNumber;

  @Expose
  @SerializedName("httpStatusCode")
  private int httpStatusCode;

  @Expose
  @SerializedName("authStatusCode")
  private int authStatusCode;

  @Expose
  @SerializedName("creationDateTime")
  private String creationDateTime;

  /**
   * A public no-argument constructor that lets Gson create the object from JSON without a Parcel.
   */
  public SmartPricingPaymentOrderResponse() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getCreationDateTime() {
    return creationDateTime;
  }

  public String getTransactionReferenceNumber() {
    return transactionReferenceNumber;
  }

  /**
   * Android uses this creator to rebuild single instances and arrays when reading from a Parcel.
   */
  public static final Parcelable.Creator<SmartPricingPaymentOrderResponse> CREATOR = new Parcelable.Creator<SmartPricingPaymentOrderResponse>() {
    @Override
    public SmartPricingPaymentOrderResponse createFromParcel(Parcel parcel) {
      return new SmartPricingPaymentOrderResponse(parcel);
    }

    @Override
    public SmartPricingPaymentOrderResponse[] newArray(int size) {
      return new SmartPricingPaymentOrderResponse[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.transferMode);
    dest.writeString(this.isValidOTPReceived);
    dest.writeString(this.transactionReferenceNumber);
    dest.writeInt(this.httpStatusCode);
    dest.writeInt(this.authStatusCode);
    dest.writeString(this.creationDateTime);
  }

  protected SmartPricingPaymentOrderResponse(Parcel in) {
    // The base class reads its own data first, mirroring the super.writeToParcel call at the start
    // of writeToParcel.
    super(in);
    this.transferMode = in.readString();
    this.isValidOTPReceived = in.readString();
    this.transactionReferenceNumber = in.readString();
    this.httpStatusCode = in.readInt();
    this.authStatusCode = in.readInt();
    this.creationDateTime = in.readString();
  }
}
