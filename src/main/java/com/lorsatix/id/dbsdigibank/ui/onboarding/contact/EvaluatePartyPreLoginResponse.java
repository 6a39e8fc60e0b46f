/*
 * Carries the pre-login evaluation result that the contact details screen acts on, on top of the
 * base response fields. Gson fills the fields by their serialized names, and the object can also
 * travel through a Parcel. writeToParcel writes the parent's data and then the seven strings, and
 * the Parcel constructor reads them back in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.contact;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class EvaluatePartyPreLoginResponse extends BaseResponse {

  @SerializedName("PhoneNum")
  private String phoneNumber;

  @SerializedName("isPartyExist")
  private String isPartyExist;

  @SerializedName("isuserExistSSOChk")
  private String isuserExistSSOChk;

  /**
   * Kept as text; the contact screen compares it with "true" and "false" instead of treating it as
   * a boolean.
   */
  @SerializedName("isUserExist")
  private String isUserExist;

  @SerializedName("code")
  private String code;

  @SerializedName("accountType")
  private String accountType;

  /**
   * A second status code, separate from the base statusCode, that the contact screen checks for
   * S032 and S211.
   */
  @SerializedName("statusCode_evaluatePartyPreLogin")
  private String statusCodeEvaluatePartyPreLogin;

  public EvaluatePartyPreLoginResponse() {

  }

  /**
   * Must read the fields in exactly the order writeToParcel writes them, after the parent;
   * reordering either side would shift every later value.
   */
  protected EvaluatePartyPreLoginResponse(final Parcel in) {
    super(in);
    this.phoneNumber = in.readString();
    this.isPartyExist = in.readString();
    this.isuserExistSSOChk = in.readString();
    this.isUserExist = in.readString();
    this.code = in.readString();
    this.accountType = in.readString();
    this.statusCodeEvaluatePartyPreLogin = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getAccountType() {
    return accountType;
  }

  public String getCode() {
    return code;
  }

  public String getIsUserExist() {
    return isUserExist;
  }

  public String getStatusCodeEvaluatePartyPreLogin() {
    return statusCodeEvaluatePartyPreLogin;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.phoneNumber);
    dest.writeString(this.isPartyExist);
    dest.writeString(this.isuserExistSSOChk);
    dest.writeString(this.isUserExist);
    dest.writeString(this.code);
    dest.writeString(this.accountType);
    dest.writeString(this.statusCodeEvaluatePartyPreLogin);
  }

  /**
   * Lets Android rebuild the object from a Parcel through the protected constructor.
   */
  public static final Parcelable.Creator<EvaluatePartyPreLoginResponse> CREATOR = new Parcelable.Creator<EvaluatePartyPreLoginResponse>() {
    @Override
    public EvaluatePartyPreLoginResponse createFromParcel(Parcel source) {
      return new EvaluatePartyPreLoginResponse(source);
    }

    @Override
    public EvaluatePartyPreLoginResponse[] newArray(int size) {
      return new EvaluatePartyPreLoginResponse[size];
    }
  };
}
