/*
 * Holds two strings and a selected education entry and carries them between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor, reached through CREATOR, handle the
 * fields in the same order: the two strings first, then the nested Education parcelable. Any new
 * field must be added at the same position in both methods.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.EducationListResponse;

public class PersonalDetails2 implements Parcelable {
    private String motherMaidenName;
    private String NPWP;
    private EducationListResponse.Education selectedEducation;

    /**
     * No-argument constructor for callers that fill the fields through setters.
     */
    public PersonalDetails2() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMotherMaidenName() {
        return motherMaidenName;
    }

    public String getNPWP() {
        return NPWP;
    }

    public EducationListResponse.Education getSelectedEducation() {
        return selectedEducation;
    }

    public void setMotherMaidenName(String motherMaidenName) {
        this.motherMaidenName = motherMaidenName;
    }

    public void setNPWP(String NPWP) {
        this.NPWP = NPWP;
    }

    public void setSelectedEducation(EducationListResponse.Education selectedEducation) {
        this.selectedEducation = selectedEducation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.motherMaidenName);
        dest.writeString(this.NPWP);
        // writeParcelable records the nested object's class name so that readParcelable can
        // rebuild it, and a null selection is written as null and read back as null.
        dest.writeParcelable(this.selectedEducation, flags);
    }

    protected PersonalDetails2(Parcel in) {
        this.motherMaidenName = in.readString();
        this.NPWP = in.readString();
        // Education's own class loader is passed so the nested type can be found during
        // unparceling.
        this.selectedEducation = in.readParcelable(EducationListResponse.Education.class.getClassLoader());
    }

    public static final Creator<PersonalDetails2> CREATOR = new Creator<PersonalDetails2>() {
        @Override
        public PersonalDetails2 createFromParcel(Parcel source) {
            return new PersonalDetails2(source);
        }

        @Override
        public PersonalDetails2[] newArray(int size) {
            return new PersonalDetails2[size];
        }
    };
}
