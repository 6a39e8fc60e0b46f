/*
 * Request body for the personal-details endpoint that can also travel in a Parcel. personalDetails
 * carries the main section. The loan-related fields set through the other setters carry @Expose
 * and are also written to the Parcel. setServiceID gives the fixed endpoint path, and CREATOR
 * rebuilds the object through the protected Parcel constructor.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonalDetailsRequest extends MBBaseRequest {
    @SerializedName("personalDetails")
    public SolDocuments personalDetails;

    /**
     * The fields below are set when this object is sent as the personal details section of a loan
     * application update (CustomerDataRequest); they stay null, and so out of the JSON, otherwise.
     */
    @Expose
    @SerializedName("address")
    private List<AddressDetails> address;

    @Expose
    @SerializedName("highestEducation")
    private String highestEducation;

    @Expose
    @SerializedName("highestEducationDescription")
    private String highestEducationDescription;

    @Expose
    @SerializedName("homePhoneModel")
    private PhoneInfo homePhoneModel;

    @Expose
    @SerializedName("motherMaidenName")
    private String motherMaidenName;

    @Expose
    @SerializedName("personalRT")
    private String personalRT;

    @Expose
    @SerializedName("personalRW")
    private String personalRW;

    /**
     * Leaves every field of this class null until the setters run.
     */
    public PersonalDetailsRequest() {
    }

    public void setPersonalDetails(SolDocuments personalDetails) {
        this.personalDetails = personalDetails;
    }

    @Override
    public String setServiceID() {
        return "channels/channel-customer-profile/personal-details";
    }

    public void setAddress(List<AddressDetails> address) {
        this.address = address;
    }

    public void setHighestEducation(String highestEducation) {
        this.highestEducation = highestEducation;
    }

    public void setHighestEducationDescription(String highestEducationDescription) {
        this.highestEducationDescription = highestEducationDescription;
    }

    public void setHomePhoneModel(PhoneInfo homePhoneModel) {
        this.homePhoneModel = homePhoneModel;
    }

    public void setMotherMaidenName(String motherMaidenName) {
        this.motherMaidenName = motherMaidenName;
    }

    public void setPersonalRT(String personalRT) {
        this.personalRT = personalRT;
    }

    public void setPersonalRW(String personalRW) {
        this.personalRW = personalRW;
    }

    /**
     * The base request's data goes first, then the loan personal details fields (written when this
     * travels inside a CustomerDataRequest); the Parcel constructor reads in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a marker for a null list, and createTypedArrayList reads that
        // marker back as null, so an unset address comes back null after the round trip.
        dest.writeTypedList(this.address);
        dest.writeString(this.highestEducation);
        dest.writeString(this.highestEducationDescription);
        // A null homePhoneModel is written as a null parcelable and read back as null.
        dest.writeParcelable(this.homePhoneModel, flags);
        dest.writeString(this.motherMaidenName);
        dest.writeString(this.personalRT);
        dest.writeString(this.personalRW);
    }

    /**
     * Any new field must be added at the same position here and in writeToParcel; otherwise every
     * later read shifts onto the wrong value.
     */
    protected PersonalDetailsRequest(Parcel in) {
        super(in);
        this.address = in.createTypedArrayList(AddressDetails.CREATOR);
        this.highestEducation = in.readString();
        this.highestEducationDescription = in.readString();
        // PhoneInfo's class loader is passed so the parcel can create that class while reading it
        // back.
        this.homePhoneModel = in.readParcelable(PhoneInfo.class.getClassLoader());
        this.motherMaidenName = in.readString();
        this.personalRT = in.readString();
        this.personalRW = in.readString();
    }

    /**
     * Parcelable requires this public static field named CREATOR. createFromParcel hands the
     * parcel to the protected constructor.
     */
    public static final Parcelable.Creator<PersonalDetailsRequest> CREATOR = new Parcelable.Creator<PersonalDetailsRequest>() {
        @Override
        public PersonalDetailsRequest createFromParcel(Parcel source) {
            return new PersonalDetailsRequest(source);
        }

        @Override
        public PersonalDetailsRequest[] newArray(int size) {
            return new PersonalDetailsRequest[size];
        }
    };
}
