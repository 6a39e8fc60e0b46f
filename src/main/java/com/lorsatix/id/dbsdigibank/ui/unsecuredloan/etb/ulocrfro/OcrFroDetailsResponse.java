/*
 * Holds the OCR and FRO details returned by the server. Gson fills it through the @SerializedName
 * keys, and it is Parcelable so the same data can pass between Android components. Getters expose
 * only a subset of the fields; the rest, such as loanRefNumber or selfieFileName, are carried only
 * through Gson and the Parcel. writeToParcel and the Parcel constructor must stay in step field
 * for field, and CREATOR is the entry point Android uses to call that constructor.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ulocrfro;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OcrFroDetailsResponse implements Parcelable {

    /**
     * Numeric counters are ints, so a key missing from the JSON leaves 0, which a reader cannot
     * tell apart from a real 0.
     */
    @Expose
    @SerializedName("demogCount")
    private int demogCount;
    @Expose
    @SerializedName("ocrFroDetailsId")
    private int ocrFroDetailsId;
    @Expose
    @SerializedName("occupation")
    private String occupation;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("ocrCount")
    private int ocrCount;
    @Expose
    @SerializedName("screenName")
    private String screenName;
    @Expose
    @SerializedName("ektpFileName")
    private String ektpFileName;
    @Expose
    @SerializedName("bloodGroup")
    private String bloodGroup;
    @Expose
    @SerializedName("nik")
    private String nik;
    @Expose
    @SerializedName("rtRw")
    private String rtRw;
    @Expose
    @SerializedName("loanRefNumber")
    private String loanRefNumber;
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("ocrTimeStamp")
    private String ocrTimeStamp;
    @Expose
    @SerializedName("faceBioResult")
    private String faceBioResult;
    @Expose
    @SerializedName("demogMismatchFields")
    private String demogMismatchFields;
    @Expose
    @SerializedName("createDate")
    private String createDate;
    @Expose
    @SerializedName("froCount")
    private int froCount;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("modifyDate")
    private String modifyDate;
    @Expose
    @SerializedName("citizenship")
    private String citizenship;
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("birthCity")
    private String birthCity;
    @Expose
    @SerializedName("selfieFileName")
    private String selfieFileName;
    @Expose
    @SerializedName("religion")
    private String religion;
    @Expose
    @SerializedName("errorMsg")
    private String errorMsg;
    /**
     * Declared as int, so Gson rejects a fractional JSON value such as 85.5 with a parse error
     * rather than rounding it.
     */
    @Expose
    @SerializedName("faceLivenessScore")
    private int faceLivenessScore;
    @Expose
    @SerializedName("ocrRequestId")
    private String ocrRequestId;
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("validUntil")
    private String validUntil;
    @Expose
    @SerializedName("froTimeStamp")
    private String froTimeStamp;
    @Expose
    @SerializedName("subDistrict")
    private String subDistrict;
    @Expose
    @SerializedName("demogCheckTimeStamp")
    private String demogCheckTimeStamp;
    @Expose
    @SerializedName("maritalStatus")
    private String maritalStatus;
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Gson creates instances through this no-arg constructor and then sets fields by reflection.
     * Any key absent from the JSON leaves a String null and an int 0.
     */
    public OcrFroDetailsResponse() {}

    public String getAddress() {
        return address;
    }

    public String getBirthCity() {
        return birthCity;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returned exactly as received, as one String; nothing here splits it into separate field
     * names.
     */
    public String getDemogMismatchFields() {
        return demogMismatchFields;
    }

    public String getDistrict() {
        return district;
    }

    public String getDob() {
        return dob;
    }

    public int getFroCount() {
        return froCount;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getNik() {
        return nik;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getProvince() {
        return province;
    }

    public String getReligion() {
        return religion;
    }

    /**
     * The write order below is the Parcel format: 36 values, ints through writeInt and Strings
     * through writeString. writeString accepts null, so unset fields come back as null after the
     * round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.demogCount);
        dest.writeInt(this.ocrFroDetailsId);
        dest.writeString(this.occupation);
        dest.writeString(this.gender);
        dest.writeString(this.city);
        dest.writeInt(this.ocrCount);
        dest.writeString(this.screenName);
        dest.writeString(this.ektpFileName);
        dest.writeString(this.bloodGroup);
        dest.writeString(this.nik);
        dest.writeString(this.rtRw);
        dest.writeString(this.loanRefNumber);
        dest.writeString(this.province);
        dest.writeString(this.ocrTimeStamp);
        dest.writeString(this.faceBioResult);
        dest.writeString(this.demogMismatchFields);
        dest.writeString(this.createDate);
        dest.writeInt(this.froCount);
        dest.writeString(this.address);
        dest.writeString(this.modifyDate);
        dest.writeString(this.citizenship);
        dest.writeString(this.fullName);
        dest.writeString(this.birthCity);
        dest.writeString(this.selfieFileName);
        dest.writeString(this.religion);
        dest.writeString(this.errorMsg);
        dest.writeInt(this.faceLivenessScore);
        dest.writeString(this.ocrRequestId);
        dest.writeString(this.dob);
        dest.writeString(this.district);
        dest.writeString(this.validUntil);
        dest.writeString(this.froTimeStamp);
        dest.writeString(this.subDistrict);
        dest.writeString(this.demogCheckTimeStamp);
        dest.writeString(this.maritalStatus);
        dest.writeString(this.status);
    }

    public String getRtRw() {
        return rtRw;
    }

    public String getStatus() {
        return status;
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them, since a Parcel has no field
     * names. A new field must go in at the same position in both methods. If the orders differ,
     * every later read shifts: a String added before froCount in only one method would leave
     * readInt here consuming String data.
     */
    protected OcrFroDetailsResponse(Parcel in) {
        this.demogCount = in.readInt();
        this.ocrFroDetailsId = in.readInt();
        this.occupation = in.readString();
        this.gender = in.readString();
        this.city = in.readString();
        this.ocrCount = in.readInt();
        this.screenName = in.readString();
        this.ektpFileName = in.readString();
        this.bloodGroup = in.readString();
        this.nik = in.readString();
        this.rtRw = in.readString();
        this.loanRefNumber = in.readString();
        this.province = in.readString();
        this.ocrTimeStamp = in.readString();
        this.faceBioResult = in.readString();
        this.demogMismatchFields = in.readString();
        this.createDate = in.readString();
        this.froCount = in.readInt();
        this.address = in.readString();
        this.modifyDate = in.readString();
        this.citizenship = in.readString();
        this.fullName = in.readString();
        this.birthCity = in.readString();
        this.selfieFileName = in.readString();
        this.religion = in.readString();
        this.errorMsg = in.readString();
        this.faceLivenessScore = in.readInt();
        this.ocrRequestId = in.readString();
        this.dob = in.readString();
        this.district = in.readString();
        this.validUntil = in.readString();
        this.froTimeStamp = in.readString();
        this.subDistrict = in.readString();
        this.demogCheckTimeStamp = in.readString();
        this.maritalStatus = in.readString();
        this.status = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild objects, for example when
     * one is read back out of an Intent extra or a Bundle.
     */
    public static final Parcelable.Creator<OcrFroDetailsResponse> CREATOR = new Parcelable.Creator<OcrFroDetailsResponse>() {
        @Override
        public OcrFroDetailsResponse createFromParcel(Parcel source) {
            return new OcrFroDetailsResponse(source);
        }

        @Override
        public OcrFroDetailsResponse[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new OcrFroDetailsResponse[size];
        }
    };

    /**
     * The last education on record, under the key the FRO update request sends it with. Not
     * parcelled: no caller writes it.
     */
    @SerializedName("lastEducation")
    private String lastEducation;

    /**
     * After an object is rebuilt from a Parcel this returns null, even if Gson had filled it from
     * the JSON, because the Parcel constructor never reads the field.
     */
    public String getLastEducation() {
        return lastEducation;
    }

    /**
     * How many OCR scans were tried (ocrCount); the loan flow stores it as KEY_OCR_SCAN_TRIED,
     * which the OCR retry screens count on.
     */
    public int getOcrScanTried() {
        // ocrCount has no getter of its own, and this is its only reader here, so it yields 0 when
        // the key was absent.
        return ocrCount;
    }
}
