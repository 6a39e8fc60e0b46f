/*
 * Holds the server's answer to the PIN or activation call: Gson fills it from the JSON keys
 * CardId, httpStatusCode, OrgCode, ReqSys and ProdType. It can also travel in a Parcel. Of the
 * fields declared here, only the card id has a getter, and DCCreatePinFragment.showPinCreated uses
 * it to decide whether to continue. The Parcel constructor must read fields in exactly the order
 * that writeToParcel writes them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DCCreatePinResponse extends BaseResponse {
  @SerializedName("CardId")
  @Expose
  private String cardId;

  @Override
  public String getErrorMessage() {
    // errorMessage is inherited from BaseResponse.
    return errorMessage;
  }

  @Override
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  @SerializedName("httpStatusCode")
  @Expose
  private Integer httpStatusCode;

  @SerializedName("OrgCode")
  @Expose
  private String orgCode;

  @SerializedName("ReqSys")
  @Expose
  private String reqSys;

  @SerializedName("ProdType")
  @Expose
  private String prodType;

  public DCCreatePinResponse() {
  }

  /**
   * The superclass state is read first, matching writeToParcel, which writes it first.
   */
  protected DCCreatePinResponse(Parcel in) {
    super(in);
    this.cardId = in.readString();
    // A marker byte comes before the status code: 0 means null and no int follows.
    if (in.readByte() == 0) {
      this.httpStatusCode = null;
    } else {
      this.httpStatusCode = in.readInt();
    }
    this.orgCode = in.readString();
    this.reqSys = in.readString();
    this.prodType = in.readString();
  }

  /**
   * Parcelable needs this static CREATOR to rebuild instances and arrays from a Parcel.
   */
  public static final Parcelable.Creator<DCCreatePinResponse> CREATOR = new Parcelable.Creator<DCCreatePinResponse>() {
    @Override
    public DCCreatePinResponse createFromParcel(Parcel in) {
      return new DCCreatePinResponse(in);
    }

    @Override
    public DCCreatePinResponse[] newArray(int size) {
      return new DCCreatePinResponse[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.cardId);
    // For example, null writes only byte 0, while 404 writes byte 1 and then 404.
    if (this.httpStatusCode == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(this.httpStatusCode);
    }
    dest.writeString(this.orgCode);
    dest.writeString(this.reqSys);
    dest.writeString(this.prodType);
  }

  public String getCardId() {
    return cardId;
  }

}
