/*
 * Holds the reply to the add-bill-payment-reminder call. Gson fills the fault and error fields and
 * the paymentReminder list from the JSON keys named in the annotations, and the class can be
 * passed between components as a Parcel. The Parcel constructor reads exactly what writeToParcel
 * writes, in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddBillPaymentReminderResponse extends BaseResponse {

  public static final Parcelable.Creator<AddBillPaymentReminderResponse> CREATOR = new Parcelable
      .Creator<AddBillPaymentReminderResponse>() {
    @Override
    public AddBillPaymentReminderResponse createFromParcel(Parcel source) {
      return new AddBillPaymentReminderResponse(source);
    }

    @Override
    public AddBillPaymentReminderResponse[] newArray(int size) {
      return new AddBillPaymentReminderResponse[size];
    }
  };
  @SerializedName("errCode")
  @Expose
  private String errCode;
  @SerializedName("errSeverity")
  @Expose
  private String errSeverity;
  @SerializedName("faultcode")
  @Expose
  private String faultcode;
  @SerializedName("faultstring")
  @Expose
  private String faultstring;
  @SerializedName("paymentReminder")
  @Expose
  private List<Object> paymentReminder = null;

  protected AddBillPaymentReminderResponse(Parcel in) {
    this.faultcode = in.readString();
    this.faultstring = in.readString();
    this.errCode = in.readString();
    this.errSeverity = in.readString();
    // A presence byte comes before the list. 0x01 means a list follows; any other value leaves it
    // null, so a null list stays null after a round trip instead of becoming empty.
    if (in.readByte() == 0x01) {
      paymentReminder = new ArrayList<Object>();
      in.readList(paymentReminder, Object.class.getClassLoader());
    } else {
      paymentReminder = null;
    }
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(faultcode);
    dest.writeString(faultstring);
    dest.writeString(errCode);
    dest.writeString(errSeverity);
    // Must mirror the constructor: write 0x00 for null so no list data follows, or 0x01 followed
    // by the list.
    if (paymentReminder == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeList(paymentReminder);
    }
  }
}
