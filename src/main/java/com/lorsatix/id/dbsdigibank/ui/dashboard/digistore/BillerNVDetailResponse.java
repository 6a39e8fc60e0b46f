/*
 * Holds one name and value pair from a biller response, filled by Gson from the nvPairName and
 * nvPairValue keys and parcelable as two strings.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillerNVDetailResponse implements Parcelable {

  public static final Parcelable.Creator<BillerNVDetailResponse> CREATOR
      = new Parcelable.Creator<BillerNVDetailResponse>() {
    @Override
    public BillerNVDetailResponse createFromParcel(Parcel source) {
      return new BillerNVDetailResponse(source);
    }

    @Override
    public BillerNVDetailResponse[] newArray(int size) {
      return new BillerNVDetailResponse[size];
    }
  };
  @SerializedName("nvPairName")
  @Expose
  private String nvPairName;
  @SerializedName("nvPairValue")
  @Expose
  private String nvPairValue;

  /**
   * Reads the name and then the value, the order writeToParcel uses; writeString and readString
   * both keep a null as null.
   */
  protected BillerNVDetailResponse(Parcel in) {
    this.nvPairName = in.readString();
    this.nvPairValue = in.readString();
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Name first, then value; reordering only one side would swap the two on the receiving end.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.nvPairName);
    dest.writeString(this.nvPairValue);
  }
}
