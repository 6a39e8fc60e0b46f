/*
 * Describes a request that carries the biometric facility type and the appointment chosen by the
 * user, on top of the fields of ULFROOCRBaseRequest. It serialises to JSON through the
 * SerializedName keys and to a Parcel by first handing the base class its share and then writing
 * its own two fields.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.BioRefData;
import com.google.gson.annotations.SerializedName;

public class BioSelectedRequest extends ULFROOCRBaseRequest {
    /**
     * Current Selection of Biometric facility
     */
    @SerializedName("bioType")
    private String bioType;

    /**
     * Appointment time selected by user.
     */
    @SerializedName("biometricAppointmentSchedule")
    private BioRefData biometricAppointmentSchedule;


    /**
     * Reports "ektp" as the service identifier to the base request whenever it asks for one.
     */
    @Override
    public String setServiceID() {
        return "ektp";
    }

    /**
     * Lets the base class read its fields first, then reads bioType and the schedule, mirroring
     * the order in writeToParcel.
     */
    protected BioSelectedRequest(Parcel in) {
        super(in);
        bioType = in.readString();
        // Uses BioRefData's class loader so the nested Parcelable can be found when it is read
        // back.
        biometricAppointmentSchedule = in.readParcelable(BioRefData.class.getClassLoader());
    }

    public BioSelectedRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setBioType(String bioType) {
        this.bioType = bioType;
    }

    public void setBiometricAppointmentSchedule(BioRefData biometricAppointmentSchedule) {
        this.biometricAppointmentSchedule = biometricAppointmentSchedule;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must come first, because the Parcel constructor calls super(in) before
        // reading the two fields below.
        super.writeToParcel(dest, flags);
        dest.writeString(this.bioType);
        // A null schedule is written as a null marker and comes back as null.
        dest.writeParcelable(this.biometricAppointmentSchedule, flags);
    }

    public static final Parcelable.Creator<BioSelectedRequest> CREATOR = new Parcelable.Creator<BioSelectedRequest>() {
        @Override
        public BioSelectedRequest createFromParcel(Parcel source) {
            return new BioSelectedRequest(source);
        }

        @Override
        public BioSelectedRequest[] newArray(int size) {
            return new BioSelectedRequest[size];
        }
    };
}
