/*
 * Holds a list of education entries, each with three strings, parsed by Gson from an
 * "educationList" JSON field and passed between Android components as a Parcelable. Each class
 * writes its fields in writeToParcel in the same order its Parcel constructor reads them back, and
 * the two must stay aligned.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EducationListResponse implements Parcelable {

    /**
     * Stays null when the JSON has no "educationList" key, and getEducationList returns it as is.
     */
    @SerializedName("educationList")
    @Expose
    private List<Education> educationList = null;

    public EducationListResponse() {}

    public List<Education> getEducationList() {
        return educationList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes entries without class names, so the reading side must rebuild them with
        // Education.CREATOR; a null list is written as null and read back as null.
        dest.writeTypedList(this.educationList);
    }

    protected EducationListResponse(Parcel in) {
        this.educationList = in.createTypedArrayList(Education.CREATOR);
    }

    public static final Creator<EducationListResponse> CREATOR = new Creator<EducationListResponse>() {
        @Override
        public EducationListResponse createFromParcel(Parcel source) {
            return new EducationListResponse(source);
        }

        @Override
        public EducationListResponse[] newArray(int size) {
            return new EducationListResponse[size];
        }
    };

    /**
     * One education option holding finacleKey, pefindoKey and eduValue as plain strings.
     */
    public static class Education implements Parcelable{
        @SerializedName("finacleKey")
        @Expose
        private String finacleKey;

        @SerializedName("pefindoKey")
        @Expose
        private String pefindoKey;

        @SerializedName("eduValue")
        @Expose
        private String eduValue;

        public Education() {}

        @Override
        public int describeContents() {
            return 0;
        }

        public String getEduValue() {
            return eduValue;
        }

        public String getFinacleKey() {
            return finacleKey;
        }

        public String getPefindoKey() {
            return pefindoKey;
        }

        public void setEduValue(String eduValue) {
            this.eduValue = eduValue;
        }

        public void setFinacleKey(String finacleKey) {
            this.finacleKey = finacleKey;
        }

        public void setPefindoKey(String pefindoKey) {
            this.pefindoKey = pefindoKey;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the order finacleKey, pefindoKey, eduValue, which is the order the Parcel
            // constructor reads them.
            dest.writeString(finacleKey);
            dest.writeString(pefindoKey);
            dest.writeString(eduValue);
        }

        /**
         * Arguments are positional and follow the same order as the parcel fields.
         */
        public Education(String finacleKey, String pefindoKey, String eduValue) {
            this.finacleKey = finacleKey;
            this.pefindoKey = pefindoKey;
            this.eduValue = eduValue;
        }

        /**
         * Must read in exactly the order writeToParcel wrote, or the values end up in the wrong
         * fields.
         */
        protected Education(Parcel in) {
            finacleKey = in.readString();
            pefindoKey = in.readString();
            eduValue = in.readString();
        }

        public static final Creator<Education> CREATOR = new Creator<Education>() {
            @Override
            public Education createFromParcel(Parcel source) {
                return new Education(source);
            }

            @Override
            public Education[] newArray(int size) {
                return new Education[size];
            }
        };
    }

}
