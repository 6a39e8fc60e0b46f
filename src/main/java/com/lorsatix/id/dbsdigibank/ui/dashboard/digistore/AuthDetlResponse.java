/*
 * Holds the four strings of one auth detail entry (field name, id, validation rule and message),
 * filled by Gson from the annotated JSON keys. BillerDeltResponse carries a list of these and
 * unparcels them through this class's CREATOR.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthDetlResponse implements Parcelable {

  public static final Creator<AuthDetlResponse> CREATOR = new Creator<AuthDetlResponse>() {
    @Override
    public AuthDetlResponse createFromParcel(Parcel in) {
      return new AuthDetlResponse(in);
    }

    @Override
    public AuthDetlResponse[] newArray(int size) {
      return new AuthDetlResponse[size];
    }
  };
  @SerializedName("fieldName")
  @Expose
  private String fieldName;
  @SerializedName("validationRule")
  @Expose
  private String validationRule;
  @SerializedName("fieldMessage")
  @Expose
  private String fieldMessage;
  @SerializedName("fieldId")
  @Expose
  private String fieldId;

  /**
   * Reads the four strings with readValue in the same order writeToParcel writes them; readValue
   * uses the type tag written by writeValue, so null fields come back as null.
   */
  protected AuthDetlResponse(Parcel in) {
    fieldName = (String) in.readValue(String.class.getClassLoader());
    validationRule = (String) in.readValue(String.class.getClassLoader());
    fieldMessage = (String) in.readValue(String.class.getClassLoader());
    fieldId = (String) in.readValue(String.class.getClassLoader());
  }

  public AuthDetlResponse() {
  }

  public String getFieldId() {
    return fieldId;
  }

  public String getFieldMessage() {
    return fieldMessage;
  }

  public String getFieldName() {
    return fieldName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getValidationRule() {
    return validationRule;
  }

  /**
   * The order here is fixed by the constructor, and changing it on one side only would swap field
   * values after unparceling.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(fieldName);
    dest.writeValue(validationRule);
    dest.writeValue(fieldMessage);
    dest.writeValue(fieldId);
  }
}
