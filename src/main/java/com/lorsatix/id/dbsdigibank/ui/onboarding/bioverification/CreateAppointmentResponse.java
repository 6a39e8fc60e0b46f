/*
 * Holds the reply to an appointment booking, filled from JSON through the @SerializedName keys and
 * carried between Android components as a Parcelable. writeToParcel writes the base state first,
 * then every mapped field, in one fixed order. The Parcel constructor reads the base state and
 * those fields back in the same order. Getters expose only some of the fields.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CreateAppointmentResponse extends BaseResponse implements Serializable {
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("agtETA")
    @Expose
    private String agtETA;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("postalCode")
    @Expose
    private String postalCode;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("apptId")
    @Expose
    private String apptId;
    @SerializedName("agtId")
    @Expose
    private String agtId;
    @SerializedName("bookingDay")
    @Expose
    private String bookingDay;
    @SerializedName("agtLat")
    @Expose
    private String agtLat;
    @SerializedName("applnDateTime")
    @Expose
    private String applnDateTime;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("agtDistance")
    @Expose
    private String agtDistance;
    @SerializedName("bookingTime")
    @Expose
    private String bookingTime;
    /**
     * The JSON key starts with an upper-case letter, unlike the field name, so renaming the key
     * breaks parsing.
     */
    @SerializedName("OperatingDays")
    @Expose
    private String operatingDays;
    @SerializedName("agtPhoneNum")
    @Expose
    private String agtPhoneNum;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    /**
     * Stays null when the JSON lacks custApptDetails.
     */
    @SerializedName("custApptDetails")
    @Expose
    private ArrayList<CustApptDetailsResponse> custApptDetails = null;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("addrLine3")
    @Expose
    private String addrLine3;
    @SerializedName("addrLine2")
    @Expose
    private String addrLine2;
    @SerializedName("addrLine1")
    @Expose
    private String addrLine1;
    @SerializedName("custRef")
    @Expose
    private String custRef;
    @SerializedName("agtLon")
    @Expose
    private String agtLon;
    @SerializedName("bookingDate")
    @Expose
    private String bookingDate;
    @SerializedName("agtName")
    @Expose
    private String agtName;

    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getAddrLine1() {
        return addrLine1;
    }

    public String getAddrLine2() {
        return addrLine2;
    }

    public String getAddrLine3() {
        return addrLine3;
    }

    public String getAgtLat() {
        return agtLat;
    }

    public String getAgtLon() {
        return agtLon;
    }

    public String getAgtName() {
        return agtName;
    }

    public String getAgtPhoneNum() {
        return agtPhoneNum;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getBookingDay() {
        return bookingDay;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the held list itself, which may be null.
     */
    public ArrayList<CustApptDetailsResponse> getCustApptDetails() {
        return custApptDetails;
    }

    public String getCustRef() {
        return custRef;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getNote() {
        return note;
    }

    public String getPostalCode() {
        return postalCode;
    }


    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state goes first; the Parcel constructor calls super(in) first to read it back at
        // the same position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.lastName);
        dest.writeString(this.note);
        dest.writeString(this.agtETA);
        dest.writeString(this.city);
        dest.writeString(this.postalCode);
        dest.writeString(this.lon);
        dest.writeString(this.apptId);
        dest.writeString(this.agtId);
        dest.writeString(this.bookingDay);
        dest.writeString(this.agtLat);
        dest.writeString(this.applnDateTime);
        dest.writeString(this.email);
        dest.writeString(this.lat);
        dest.writeString(this.agtDistance);
        dest.writeString(this.bookingTime);
        dest.writeString(this.operatingDays);
        dest.writeString(this.agtPhoneNum);
        dest.writeString(this.firstName);
        // A null list is written as a marker, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.custApptDetails);
        dest.writeString(this.phone);
        dest.writeString(this.addrLine3);
        dest.writeString(this.addrLine2);
        dest.writeString(this.addrLine1);
        dest.writeString(this.custRef);
        dest.writeString(this.agtLon);
        dest.writeString(this.bookingDate);
        dest.writeString(this.agtName);
    }

    public CreateAppointmentResponse() {
    }

    /**
     * Reads must match writeToParcel field by field. A new field has to be added at the same
     * position in both places, or every later field shifts.
     */
    protected CreateAppointmentResponse(Parcel in) {
        super(in);
        this.lastName = in.readString();
        this.note = in.readString();
        this.agtETA = in.readString();
        this.city = in.readString();
        this.postalCode = in.readString();
        this.lon = in.readString();
        this.apptId = in.readString();
        this.agtId = in.readString();
        this.bookingDay = in.readString();
        this.agtLat = in.readString();
        this.applnDateTime = in.readString();
        this.email = in.readString();
        this.lat = in.readString();
        this.agtDistance = in.readString();
        this.bookingTime = in.readString();
        this.operatingDays = in.readString();
        this.agtPhoneNum = in.readString();
        this.firstName = in.readString();
        // Rebuilds each element with CustApptDetailsResponse.CREATOR, so that class must be
        // Parcelable too.
        this.custApptDetails = in.createTypedArrayList(CustApptDetailsResponse.CREATOR);
        this.phone = in.readString();
        this.addrLine3 = in.readString();
        this.addrLine2 = in.readString();
        this.addrLine1 = in.readString();
        this.custRef = in.readString();
        this.agtLon = in.readString();
        this.bookingDate = in.readString();
        this.agtName = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CreateAppointmentResponse> CREATOR = new Parcelable.Creator<CreateAppointmentResponse>() {
        @Override
        public CreateAppointmentResponse createFromParcel(Parcel source) {
            return new CreateAppointmentResponse(source);
        }

        @Override
        public CreateAppointmentResponse[] newArray(int size) {
            // Used by Parcel for arrays of this type; elements start as null.
            return new CreateAppointmentResponse[size];
        }
    };

    @Override
    public String getStatusDesc() {
        // statusDesc is a field inherited from BaseResponse and is read directly.
        return statusDesc;
    }

    @Override
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
