/*
 * Parcelable request body for the service "verifyDuplicateEmailAndMobileNo". It carries a phone
 * country code, phone number, email, document number and type, and two fields named EvInternal and
 * EvExternal. Only four of the seven fields have setters in this class. The parceling code writes
 * the superclass data first and then the seven strings in a fixed order, and the parcel
 * constructor reads them back in that same order.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.changedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RegisterNewPhoneNoRequest  extends MBBaseRequest {

  private String PhoneCountryCode;
  private String PhoneNumber;
  private String EmailAddress;
  /**
   * EmailAddress, DocNum and DocType have no setter here, so they stay null unless restored from a
   * parcel.
   */
  private String DocNum;
  private String DocType;
  private String EvInternal;
  private String EvExternal;

  public RegisterNewPhoneNoRequest() {
    super();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void setEvExternal(String evExternal) {
    EvExternal = evExternal;
  }

  public void setEvInternal(String evInternal) {
    EvInternal = evInternal;
  }

  public void setPhoneCountryCode(String phoneCountryCode) {
    PhoneCountryCode = phoneCountryCode;
  }

  public void setPhoneNumber(String phoneNumber) {
    PhoneNumber = phoneNumber;
  }

  @Override
  public String setServiceID() {
    // The base request uses this value as the service identifier.
    return "verifyDuplicateEmailAndMobileNo";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // The order must match the parcel constructor exactly. Swapping two writes would load each
    // value into the other's field.
    dest.writeString(PhoneCountryCode);
    dest.writeString(PhoneNumber);
    dest.writeString(EmailAddress);
    dest.writeString(DocNum);
    dest.writeString(DocType);
    dest.writeString(EvInternal);
    dest.writeString(EvExternal);
  }
  /**
   * super(in) must come first because the superclass wrote its data before these fields.
   */
  protected RegisterNewPhoneNoRequest(Parcel in) {
    super(in);
    PhoneCountryCode = in.readString();
    PhoneNumber = in.readString();
    EmailAddress = in.readString();
    DocNum = in.readString();
    DocType = in.readString();
    EvInternal = in.readString();
    EvExternal = in.readString();
  }

  /**
   * Android uses this creator to rebuild the request, and arrays of it, from a Parcel.
   */
  public static final Parcelable.Creator<RegisterNewPhoneNoRequest> CREATOR =
      new Parcelable.Creator<RegisterNewPhoneNoRequest>() {
        @Override
        public RegisterNewPhoneNoRequest createFromParcel(Parcel in) {
          return new RegisterNewPhoneNoRequest(in);
        }

        @Override
        public RegisterNewPhoneNoRequest[] newArray(int size) {
          return new RegisterNewPhoneNoRequest[size];
        }
      };



}
