/*
 * Response model holding an acquirer name that Gson fills from the acquirerName key and that
 * travels between Android components in a Parcel, after the BaseResponse fields.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcquirerResponse extends BaseResponse {
  /**
   * Rebuilds instances through the protected Parcel constructor; newArray only allocates an empty
   * array of the requested size.
   */
  public static final Parcelable.Creator<AcquirerResponse> CREATOR =
      new Parcelable.Creator<AcquirerResponse>() {
        @Override public AcquirerResponse createFromParcel(Parcel source) {
          return new AcquirerResponse(source);
        }

        @Override public AcquirerResponse[] newArray(int size) {
          return new AcquirerResponse[size];
        }
      };
  @SerializedName("acquirerName")
  @Expose
  private String acquirerName;

  public AcquirerResponse() {
  }

  @Override public int describeContents() {
    return 0;
  }

  public String getAcquirerName() {
    return acquirerName;
  }

  /**
   * The base fields are written first and the name last, and the Parcel constructor must read them
   * in this same order.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.acquirerName);
  }

  protected AcquirerResponse(Parcel in) {
    super(in);
    this.acquirerName = in.readString();
  }
}
