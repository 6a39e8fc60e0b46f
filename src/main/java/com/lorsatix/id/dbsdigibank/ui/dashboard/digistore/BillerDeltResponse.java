/*
 * Models one biller from a Gson-parsed response: its id, name, type, category, wallet icon and a
 * list of AuthDetlResponse entries, all exposed through getters. getIssuerName and getBillerCode
 * are aliases over the name and the id. Fields are parceled as billerId, authDetls, billerType,
 * billerName, category, walleticon, which differs from the declaration order, and this order must
 * stay identical in writeToParcel and the Parcel constructor.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BillerDeltResponse implements Parcelable {

  public static final Parcelable.Creator<BillerDeltResponse> CREATOR
      = new Parcelable.Creator<BillerDeltResponse>() {
    @Override
    public BillerDeltResponse createFromParcel(Parcel source) {
      return new BillerDeltResponse(source);
    }

    @Override
    public BillerDeltResponse[] newArray(int size) {
      return new BillerDeltResponse[size];
    }
  };
  @SerializedName("authDetls")
  @Expose
  private List<AuthDetlResponse> authDetls = null;
  @SerializedName("billerId")
  @Expose
  private String billerId;
  @SerializedName("billerName")
  @Expose
  private String billerName;
  @SerializedName("billerType")
  @Expose
  private String billerType;
  @SerializedName("category")
  @Expose
  private String category;
  @SerializedName("walleticon")
  @Expose
  private String walleticon;

  protected BillerDeltResponse(Parcel in) {
    this.billerId = (String) in.readValue(String.class.getClassLoader());
    // The list is always created here, so getAuthDetls never returns null after unparceling. A
    // null list written by writeList is stored as a size of -1, and readList then adds nothing,
    // leaving the list empty.
    this.authDetls = new ArrayList<AuthDetlResponse>();
    in.readList(this.authDetls, AuthDetlResponse.class.getClassLoader());
    this.billerType = (String) in.readValue(String.class.getClassLoader());
    this.billerName = (String) in.readValue(String.class.getClassLoader());
    this.category = (String) in.readValue(String.class.getClassLoader());
    this.walleticon = (String) in.readValue(String.class.getClassLoader());
  }

  public BillerDeltResponse() {
  }

  public List<AuthDetlResponse> getAuthDetls() {
    return authDetls;
  }

  public String getBillerId() {
    return billerId;
  }

  public String getBillerName() {
    return billerName;
  }

  public int describeContents() {
    return 0;
  }

  public String getBillerType() {
    return billerType;
  }

  public String getCategory() {
    return category;
  }

  public String getWalleticon() {
    return walleticon;
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.billerId);
    // writeList writes each AuthDetlResponse with its class name, which is why the constructor
    // passes AuthDetlResponse's class loader to readList.
    dest.writeList(this.authDetls);
    dest.writeValue(this.billerType);
    dest.writeValue(this.billerName);
    dest.writeValue(this.category);
    dest.writeValue(this.walleticon);
  }

  /** The e-money issuer is the biller (the e-money screen fills the issuer from the biller name). */
  public String getIssuerName() {
    return getBillerName();
  }

  /** The biller code is the biller id. */
  public String getBillerCode() {
    return getBillerId();
  }
}
