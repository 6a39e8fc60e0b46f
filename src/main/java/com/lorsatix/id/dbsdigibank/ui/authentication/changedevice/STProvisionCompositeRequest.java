/*
 * Parcelable request body for the "STProvsionComposite" service. It carries a device-fingerprint
 * hash, a provisioning status flag, the flow name, an optional new mobile number and an OTP-prefix
 * flag. The booleans are parceled as single bytes. Writes and reads follow the same order after
 * the superclass data, so both methods must change together.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.changedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class STProvisionCompositeRequest extends MBBaseRequest {

  private String tokenDFPHash;
  /**
   * Defaults to false unless setDeviceProvisoningStatus is called.
   */
  private boolean deviceProvisoningStatus;
  private String flowName;
  private String newMobileNumber;
  /**
   * Starts as true and has no setter. Only a parcel can restore a different value.
   */
  private boolean sendOTPPrefix = true;

  public STProvisionCompositeRequest() {
    super();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void setDeviceProvisoningStatus(boolean deviceProvisoningStatus) {
    this.deviceProvisoningStatus = deviceProvisoningStatus;
  }

  public void setFlowName(String flowName) {
    this.flowName = flowName;
  }

  public void setNewMobileNumber(String newMobileNumber) {
    this.newMobileNumber = newMobileNumber;
  }

  @Override
  public String setServiceID() {
    return "STProvsionComposite";
  }

  public void setTokenDFPHash(String tokenDFPHash) {
    this.tokenDFPHash = tokenDFPHash;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(tokenDFPHash);
    // Each boolean is stored as byte 1 for true and 0 for false.
    dest.writeByte(deviceProvisoningStatus ? (byte) 1 : (byte) 0);
    dest.writeString(flowName);
    dest.writeString(newMobileNumber);
    dest.writeByte(sendOTPPrefix ? (byte) 1 : (byte) 0);
  }

  protected STProvisionCompositeRequest(Parcel in) {
    super(in);
    tokenDFPHash = in.readString();
    // Any non-zero byte reads back as true, so 1 becomes true and 0 becomes false.
    deviceProvisoningStatus = in.readByte() != 0;
    flowName = in.readString();
    newMobileNumber = in.readString();
    sendOTPPrefix = in.readByte() != 0;
  }

  /**
   * Android uses this creator to rebuild the request from a Parcel, through the protected
   * constructor.
   */
  public static final Parcelable.Creator<STProvisionCompositeRequest> CREATOR = new Parcelable.Creator<STProvisionCompositeRequest>() {
    @Override public STProvisionCompositeRequest createFromParcel(Parcel in) {
      return new STProvisionCompositeRequest(in);
    }

    @Override public STProvisionCompositeRequest[] newArray(int size) {
      return new STProvisionCompositeRequest[size];
    }
  };
}
