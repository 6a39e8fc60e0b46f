/*
 * Request body that adds a bio type and an appointment schedule to the fields of
 * ULFROOCRBaseRequest, under the service ID returned by setServiceID. Gson serializes the two
 * fields under their annotated names.
 */
package com.lorsatix;

import android.os.Parcel;

import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BiometricAppointmentScheduleRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULFROOCRBaseRequest;
import com.google.gson.annotations.SerializedName;

public class FingerBioAppointmentRequest extends ULFROOCRBaseRequest {

    @SerializedName("bioType")
    private String bioType;

    @SerializedName("biometricAppointmentSchedule")
    private BiometricAppointmentScheduleRequest biometricAppointmentSchedule;

    public void setBioType(String bioType) {
        this.bioType = bioType;
    }

    public void setBiometricAppointmentSchedule(BiometricAppointmentScheduleRequest biometricAppointmentSchedule) {
        this.biometricAppointmentSchedule = biometricAppointmentSchedule;
    }

    @Override
    public String setServiceID() {
        return "fingerBioAppointment";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields are written first, so any reader must consume them before bioType and the
        // schedule, in that order.
        super.writeToParcel( dest, flags );
        dest.writeString(this.bioType);
        dest.writeParcelable(this.biometricAppointmentSchedule, flags);
    }
}
