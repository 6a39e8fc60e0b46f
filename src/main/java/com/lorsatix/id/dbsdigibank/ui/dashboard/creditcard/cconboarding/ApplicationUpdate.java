/*
 * Holds one application update as a Gson-mapped object: application id, type, event name, customer
 * data and a biometric appointment. Fields are only written through setters and have no getters
 * here. Each field carries @Expose and a @SerializedName key. When Gson is set to honour @Expose,
 * each field appears in JSON under that key, and fields never set stay null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding;

import com.lorsatix.AppointmentRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplicationUpdate {

  @Expose
  @SerializedName("applicationId")
  String applicationId;

  @Expose
  @SerializedName("customerData")
  CustomerData customerData;

  @Expose
  @SerializedName("applicationType")
  String applicationType;

  @Expose
  @SerializedName("event")
  String event;

  @Expose
  @SerializedName("biometricAppointmentSchedule")
  AppointmentRequest biometricAppointmentSchedule;

  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
  }

  public void setApplicationType(String applicationType) {
    this.applicationType = applicationType;
  }

  public void setBiometricAppointmentSchedule(AppointmentRequest biometricAppointmentSchedule) {
    this.biometricAppointmentSchedule = biometricAppointmentSchedule;
  }

  public void setCustomerData(
      CustomerData customerData) {
    this.customerData = customerData;
  }

  public void setEvent(String event) {
    this.event = event;
  }
}
