/*
 * Builds the request that adds a bill payment reminder. Callers fill the biller type, payee id and
 * reminder date through setters, and setServiceID supplies the service name. The object can also
 * travel between Android components as a Parcel. writeToParcel and the Parcel constructor must use
 * the same field order, so a new field has to go in at the same position in both.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.util.HashMap;
import java.util.Map;

public class AddBillPaymentReminderRequest extends MBBaseRequest {

  public static final Parcelable.Creator<AddBillPaymentReminderRequest> CREATOR
      = new Parcelable.Creator<AddBillPaymentReminderRequest>() {
    @Override
    public AddBillPaymentReminderRequest createFromParcel(Parcel source) {
      return new AddBillPaymentReminderRequest(source);
    }

    @Override
    public AddBillPaymentReminderRequest[] newArray(int size) {
      return new AddBillPaymentReminderRequest[size];
    }
  };
  /**
   * Extra pairs written after the three strings, as a count followed by key and value pairs; the
   * Parcel constructor sizes its new map from that count.
   */
  private Map<String, Object> additionalProperties = new HashMap<String, Object>();
  private String billerType;
  private String payeeId;
  private String reminderDt;

  public AddBillPaymentReminderRequest() {
  }

  public int describeContents() {
    return 0;
  }

  public void setBillerType(String billerType) {
    this.billerType = billerType;
  }

  public void setPayeeId(String payeeId) {
    this.payeeId = payeeId;
  }

  public void setReminderDt(String reminderDt) {
    this.reminderDt = reminderDt;
  }

  @Override
  public String setServiceID() {
    return "addBillPaymentReminder";
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(payeeId);
    dest.writeString(billerType);
    dest.writeString(reminderDt);
    // The size goes first so the reader knows how many key and value pairs follow, and writeValue
    // tags each value's type so readValue can rebuild it.
    dest.writeInt(additionalProperties.size());
    for (Map.Entry<String, Object> entry : additionalProperties.entrySet()) {
      dest.writeString(entry.getKey());
      dest.writeValue(entry.getValue());
    }
  }

  protected AddBillPaymentReminderRequest(Parcel in) {
    this.payeeId = in.readString();
    this.billerType = in.readString();
    this.reminderDt = in.readString();
    int additionalPropertiesSize = in.readInt();
    this.additionalProperties = new HashMap<String, Object>(additionalPropertiesSize);
    for (int i = 0; i < additionalPropertiesSize; i++) {
      String key = in.readString();
      Object value = in.readValue(Object.class.getClassLoader());
      this.additionalProperties.put(key, value);
    }
  }
}
