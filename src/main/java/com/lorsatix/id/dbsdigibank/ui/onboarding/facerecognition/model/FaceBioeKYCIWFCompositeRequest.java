/*
 * Gathers a customer's identity, address and profile values into a request tagged with a fixed
 * service ID, and makes that request Parcelable. Callers fill it only through setters, since the
 * class has no getters. writeToParcel writes the MBBaseRequest state and then all 20 String fields
 * in declaration order. The Parcel constructor reads them back in the same order after super(in).
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class FaceBioeKYCIWFCompositeRequest extends MBBaseRequest {

    private String partyRefCode;
    private String eKTP;
    private String addressLine;
    private String cityOfResidence;
    private String district;
    private String subdistrictName;
    private String stateProvince;
    private String birthCity;
    private String rtrw;
    private String streetNo;
    private String postalCode;
    private String ctry;
    private String religion;
    private String maritalStatus;
    private String salesCode;
    private String nationality;
    private String oldTokenDFPHash;
    private String mothersmaidenName;
    /**
     * Stored as a String rather than a boolean, so callers pass its text form and null means it
     * was not set.
     */
    private String isDropOffForKYC;
    private String customerName;

    @Override
    public String setServiceID() {
        return "faceBioeKYCIWFComposite";
    }

    /**
     * Each setter only assigns its argument, with no checks. Null or empty strings are kept as
     * given and are later parceled as they are.
     */
    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public void setCityOfResidence(String cityOfResidence) {
        this.cityOfResidence = cityOfResidence;
    }

    public void setCtry(String ctry) {
        this.ctry = ctry;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setIsDropOffForKYC(String isDropOffForKYC) {
        this.isDropOffForKYC = isDropOffForKYC;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMothersmaidenName(String mothersmaidenName) {
        this.mothersmaidenName = mothersmaidenName;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setOldTokenDFPHash(String oldTokenDFPHash) {
        this.oldTokenDFPHash = oldTokenDFPHash;
    }

    public void setPartyRefCode(String partyRefCode) {
        this.partyRefCode = partyRefCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public void setRtrw(String rtrw) {
        this.rtrw = rtrw;
    }

    public void setSalesCode(String salesCode) {
        this.salesCode = salesCode;
    }

    public void setStateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public void setStreetNo(String streetNo) {
        this.streetNo = streetNo;
    }

    public void setSubdistrictName(String subdistrictName) {
        this.subdistrictName = subdistrictName;
    }

    public void seteKTP(String eKTP) {
        this.eKTP = eKTP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.partyRefCode);
        dest.writeString(this.eKTP);
        dest.writeString(this.addressLine);
        dest.writeString(this.cityOfResidence);
        dest.writeString(this.district);
        dest.writeString(this.subdistrictName);
        dest.writeString(this.stateProvince);
        dest.writeString(this.birthCity);
        dest.writeString(this.rtrw);
        dest.writeString(this.streetNo);
        dest.writeString(this.postalCode);
        dest.writeString(this.ctry);
        dest.writeString(this.religion);
        dest.writeString(this.maritalStatus);
        dest.writeString(this.salesCode);
        dest.writeString(this.nationality);
        dest.writeString(this.oldTokenDFPHash);
        dest.writeString(this.mothersmaidenName);
        dest.writeString(this.isDropOffForKYC);
        dest.writeString(this.customerName);
    }

    public FaceBioeKYCIWFCompositeRequest() {
    }

    /**
     * Mirrors writeToParcel field for field. Reordering either method alone would put each value
     * into the wrong field.
     */
    protected FaceBioeKYCIWFCompositeRequest(Parcel in) {
        super(in);
        this.partyRefCode = in.readString();
        this.eKTP = in.readString();
        this.addressLine = in.readString();
        this.cityOfResidence = in.readString();
        this.district = in.readString();
        this.subdistrictName = in.readString();
        this.stateProvince = in.readString();
        this.birthCity = in.readString();
        this.rtrw = in.readString();
        this.streetNo = in.readString();
        this.postalCode = in.readString();
        this.ctry = in.readString();
        this.religion = in.readString();
        this.maritalStatus = in.readString();
        this.salesCode = in.readString();
        this.nationality = in.readString();
        this.oldTokenDFPHash = in.readString();
        this.mothersmaidenName = in.readString();
        this.isDropOffForKYC = in.readString();
        this.customerName = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild the request from a Parcel. newArray returns an array of
     * null slots.
     */
    public static final Parcelable.Creator<FaceBioeKYCIWFCompositeRequest> CREATOR = new Parcelable.Creator<FaceBioeKYCIWFCompositeRequest>() {
        @Override
        public FaceBioeKYCIWFCompositeRequest createFromParcel(Parcel source) {
            return new FaceBioeKYCIWFCompositeRequest(source);
        }

        @Override
        public FaceBioeKYCIWFCompositeRequest[] newArray(int size) {
            return new FaceBioeKYCIWFCompositeRequest[size];
        }
    };
}
