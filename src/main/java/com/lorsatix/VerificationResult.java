package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerificationResult implements Parcelable {

    public VerificationResult() {
    }

    protected VerificationResult(Parcel in) {
        this.nameResult = in.readString();
        this.birthPlaceResult = in.readString();
        this.birthDateResult = in.readString();
        this.idNumberResult = in.readString();
        this.addressResults = in.createTypedArrayList(AddressResult.CREATOR);
        this.faceMatch = in.readString();
        this.demographicMatch = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nameResult);
        dest.writeString(this.birthPlaceResult);
        dest.writeString(this.birthDateResult);
        dest.writeString(this.idNumberResult);
        dest.writeTypedList(this.addressResults);
        dest.writeString(this.faceMatch);
        dest.writeString(this.demographicMatch);
    }

    public static final Creator<VerificationResult> CREATOR = new Creator<VerificationResult>() {
        @Override
        public VerificationResult createFromParcel(Parcel source) {
            return new VerificationResult(source);
        }

        @Override
        public VerificationResult[] newArray(int size) {
            return new VerificationResult[size];
        }
    };

    @SerializedName("nameResult")
    private String nameResult;

    @SerializedName("birthPlaceResult")
    private String birthPlaceResult;

    @SerializedName("birthDateResult")
    private String birthDateResult;

    @SerializedName("idNumberResult")
    private String idNumberResult;

    @SerializedName("addressResults")
    private List<AddressResult> addressResults;

    public String getNameResult() {
        return nameResult;
    }

    public String getBirthPlaceResult() {
        return birthPlaceResult;
    }

    public String getBirthDateResult() {
        return birthDateResult;
    }

    public String getIdNumberResult() {
        return idNumberResult;
    }

    public List<AddressResult> getAddressResults() {
        return addressResults;
    }

    /**
     * The match state of each part of one address.
     */
    public static class AddressResult implements Parcelable {

        @SerializedName("addressLines")
        private List<String> addressLines;

        @SerializedName("city")
        private String city;

        @SerializedName("district")
        private String district;

        @SerializedName("subdistrict")
        private String subdistrict;

        @SerializedName("province")
        private String province;

        @SerializedName("rt")
        private String rt;

        @SerializedName("rw")
        private String rw;

        public AddressResult() {
        }

        protected AddressResult(Parcel in) {
            this.addressLines = in.createStringArrayList();
            this.city = in.readString();
            this.district = in.readString();
            this.subdistrict = in.readString();
            this.province = in.readString();
            this.rt = in.readString();
            this.rw = in.readString();
        }

        public List<String> getAddressLines() {
            return addressLines;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getSubdistrict() {
            return subdistrict;
        }

        public String getProvince() {
            return province;
        }

        public String getRt() {
            return rt;
        }

        public String getRw() {
            return rw;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(this.addressLines);
            dest.writeString(this.city);
            dest.writeString(this.district);
            dest.writeString(this.subdistrict);
            dest.writeString(this.province);
            dest.writeString(this.rt);
            dest.writeString(this.rw);
        }

        public static final Creator<AddressResult> CREATOR = new Creator<AddressResult>() {
            @Override
            public AddressResult createFromParcel(Parcel source) {
                return new AddressResult(source);
            }

            @Override
            public AddressResult[] newArray(int size) {
                return new AddressResult[size];
            }
        };
    }

    /** Overall results of the face comparison and of the demographic check (MATCHED when they match). */
    @SerializedName("faceMatch")
    private String faceMatch;

    @SerializedName("demographicMatch")
    private String demographicMatch;

    public String getFaceMatch() {
        return faceMatch;
    }

    public String getDemographicMatch() {
        return demographicMatch;
    }
}
