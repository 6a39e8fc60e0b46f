package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class StatusNotification implements Parcelable {

    public StatusNotification() {
    }

    protected StatusNotification(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<StatusNotification> CREATOR = new Creator<StatusNotification>() {
        @Override
        public StatusNotification createFromParcel(Parcel source) {
            return new StatusNotification(source);
        }

        @Override
        public StatusNotification[] newArray(int size) {
            return new StatusNotification[size];
        }
    };

    private ImageQualityFlags condition;

    private OcrData data;

    public ImageQualityFlags getCondition() {
        return condition;
    }

    public OcrData getData() {
        return data;
    }

    /** The fields read from the card image, each as an {@link OcrField}. */
    public static class OcrData {
        private OcrField nik;
        private OcrField fullName;
        private OcrField birthPlace;
        private OcrField dob;
        private OcrField gender;
        private OcrField address;
        private OcrField rtRw;
        private OcrField subDistrict;
        private OcrField district;
        private OcrField city;
        private OcrField province;
        private OcrField religion;
        private OcrField maritalStatus;
        private OcrField citizenship;

        public OcrField getNik() {
            return nik;
        }

        public OcrField getFullName() {
            return fullName;
        }

        public OcrField getBirthPlace() {
            return birthPlace;
        }

        public OcrField getDob() {
            return dob;
        }

        public OcrField getGender() {
            return gender;
        }

        public OcrField getAddress() {
            return address;
        }

        public OcrField getRtRw() {
            return rtRw;
        }

        public OcrField getSubDistrict() {
            return subDistrict;
        }

        public OcrField getDistrict() {
            return district;
        }

        public OcrField getCity() {
            return city;
        }

        public OcrField getProvince() {
            return province;
        }

        public OcrField getReligion() {
            return religion;
        }

        public OcrField getMaritalStatus() {
            return maritalStatus;
        }

        public OcrField getCitizenship() {
            return citizenship;
        }
    }

    /** One field read from the card image. */
    public static class OcrField {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
