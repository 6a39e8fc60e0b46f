/*
 * Carries a loan applicant's identity, employment and office details for the
 * "profileUpdateLoansEmpDetails" service, and can be written to and rebuilt from an Android
 * Parcel. Callers fill it through setters; getters exist for only some occupation fields and the
 * mailing indicator. writeToParcel and the Parcel constructor handle the same 25 fields in the
 * same order, so a new field must be added at the same position in both. Neither method passes the
 * Parcel to the superclass, so only the fields declared here travel through it.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ProfileUpdateLoansEmpDetailsRequest extends MBBaseRequest {
    /**
     * No-arg constructor used to build a request that is then filled through setters; the
     * protected constructor below is only for rebuilding from a Parcel.
     */
    public ProfileUpdateLoansEmpDetailsRequest() {
    }

    private String loanRefNumber;
    private String fullName;
    private String emailAddress;
    /**
     * Its setter is named seteKTPNumber, with a lower-case e, to match the field name.
     */
    private String eKTPNumber;
    private String phoneNumber;
    /**
     * The lettered flags and signatureDateFlag stay false until they are set, and they are
     * parcelled in the order P, O, B, signatureDateFlag, A, not by letter.
     */
    private boolean profileUpdateLoansP;
    private boolean profileUpdateLoansO;
    private boolean profileUpdateLoansB;
    private boolean signatureDateFlag;
    private boolean profileUpdateLoansA;
    private String occupationCompanyName;
    private String occupationCompanyAddress;
    private String occupationAddressLine2;
    private String occupationDistrict;
    private String occupationSubDistrict;
    private String occupationCity;
    private String occupationOfficePostalCode;
    /**
     * Business phone, extension, status, department and position can only be set, not read back,
     * from this class.
     */
    private String occupationBusinessPhone;
    private String occupationPhoneExtension;
    private String occupationStatus;
    private String occupationDepartment;
    private String occupationPosition;
    private String mailingIndicator;
    /**
     * Tenure is held as whole years plus months, both defaulting to 0; no range is checked, so 1
     * year and 14 months is stored exactly as given.
     */
    private int occupationTenureYears;

    private int occupationTenureMonths;

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so the content flags are 0.
        return 0;
    }

    public String getMailingIndicator() {
        return mailingIndicator;
    }

    public String getOccupationAddressLine2() {
        return occupationAddressLine2;
    }

    public String getOccupationCity() {
        return occupationCity;
    }

    public String getOccupationCompanyAddress() {
        return occupationCompanyAddress;
    }

    public String getOccupationCompanyName() {
        return occupationCompanyName;
    }

    public String getOccupationDistrict() {
        return occupationDistrict;
    }

    public String getOccupationOfficePostalCode() {
        return occupationOfficePostalCode;
    }

    public String getOccupationSubDistrict() {
        return occupationSubDistrict;
    }

    public int getOccupationTenureMonths() {
        return occupationTenureMonths;
    }

    /**
     * Returns 0 when no years were set, the same as an explicit zero.
     */
    public int getOccupationTenureYears() {
        return occupationTenureYears;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setLoanRefNumber(String loanRefNumber) {
        this.loanRefNumber = loanRefNumber;
    }

    public void setMailingIndicator(String mailingIndicator) {
        this.mailingIndicator = mailingIndicator;
    }

    public void setOccupationAddressLine2(String occupationAddressLine2) {
        this.occupationAddressLine2 = occupationAddressLine2;
    }

    public void setOccupationBusinessPhone(String occupationBusinessPhone) {
        this.occupationBusinessPhone = occupationBusinessPhone;
    }

    public void setOccupationCity(String occupationCity) {
        this.occupationCity = occupationCity;
    }

    public void setOccupationCompanyAddress(String occupationCompanyAddress) {
        this.occupationCompanyAddress = occupationCompanyAddress;
    }

    public void setOccupationCompanyName(String occupationCompanyName) {
        this.occupationCompanyName = occupationCompanyName;
    }

    public void setOccupationDepartment(String occupationDepartment) {
        this.occupationDepartment = occupationDepartment;
    }

    public void setOccupationDistrict(String occupationDistrict) {
        this.occupationDistrict = occupationDistrict;
    }

    public void setOccupationOfficePostalCode(String occupationOfficePostalCode) {
        this.occupationOfficePostalCode = occupationOfficePostalCode;
    }

    public void setOccupationPhoneExtension(String occupationPhoneExtension) {
        this.occupationPhoneExtension = occupationPhoneExtension;
    }

    public void setOccupationPosition(String occupationPosition) {
        this.occupationPosition = occupationPosition;
    }

    public void setOccupationStatus(String occupationStatus) {
        this.occupationStatus = occupationStatus;
    }

    public void setOccupationSubDistrict(String occupationSubDistrict) {
        this.occupationSubDistrict = occupationSubDistrict;
    }

    /**
     * Stored as given, with no check for negative values or for values of 12 and above.
     */
    public void setOccupationTenureMonths(int occupationTenureMonths) {
        this.occupationTenureMonths = occupationTenureMonths;
    }

    public void setOccupationTenureYears(int occupationTenureYears) {
        this.occupationTenureYears = occupationTenureYears;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProfileUpdateLoansA(boolean profileUpdateLoansA) {
        this.profileUpdateLoansA = profileUpdateLoansA;
    }

    public void setProfileUpdateLoansB(boolean profileUpdateLoansB) {
        this.profileUpdateLoansB = profileUpdateLoansB;
    }

    public void setProfileUpdateLoansO(boolean profileUpdateLoansO) {
        this.profileUpdateLoansO = profileUpdateLoansO;
    }

    public void setProfileUpdateLoansP(boolean profileUpdateLoansP) {
        this.profileUpdateLoansP = profileUpdateLoansP;
    }

    /**
     * Despite the set prefix, this changes no state; it only returns the service id.
     */
    @Override
    public String setServiceID() {
        return "profileUpdateLoansEmpDetails";
    }


    public void setSignatureDateFlag(boolean signatureDateFlag) {
        this.signatureDateFlag = signatureDateFlag;
    }

    public void seteKTPNumber(String eKTPNumber) {
        this.eKTPNumber = eKTPNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: the Parcel constructor reads values back in exactly
        // this sequence, so moving one write on one side shifts every later value into the wrong
        // field.
        dest.writeString(this.loanRefNumber);
        dest.writeString(this.fullName);
        dest.writeString(this.emailAddress);
        dest.writeString(this.eKTPNumber);
        dest.writeString(this.phoneNumber);
        // Each boolean becomes a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.profileUpdateLoansP ? 1 : 0));
        dest.writeByte((byte) (this.profileUpdateLoansO ? 1 : 0));
        dest.writeByte((byte) (this.profileUpdateLoansB ? 1 : 0));
        dest.writeByte((byte) (this.signatureDateFlag ? 1 : 0));
        dest.writeByte((byte) (this.profileUpdateLoansA ? 1 : 0));
        // The occupation strings follow the five flags, in declaration order, ending with
        // mailingIndicator.
        dest.writeString(this.occupationCompanyName);
        dest.writeString(this.occupationCompanyAddress);
        dest.writeString(this.occupationAddressLine2);
        dest.writeString(this.occupationDistrict);
        dest.writeString(this.occupationSubDistrict);
        dest.writeString(this.occupationCity);
        dest.writeString(this.occupationOfficePostalCode);
        dest.writeString(this.occupationBusinessPhone);
        dest.writeString(this.occupationPhoneExtension);
        dest.writeString(this.occupationStatus);
        dest.writeString(this.occupationDepartment);
        dest.writeString(this.occupationPosition);
        dest.writeString(this.mailingIndicator);
        // The two ints come last and are read back with readInt in the same order, years before
        // months.
        dest.writeInt(this.occupationTenureYears);
        dest.writeInt(this.occupationTenureMonths);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; a string written as null comes back as
     * null.
     */
    protected ProfileUpdateLoansEmpDetailsRequest(Parcel in) {
        this.loanRefNumber = in.readString();
        this.fullName = in.readString();
        this.emailAddress = in.readString();
        this.eKTPNumber = in.readString();
        this.phoneNumber = in.readString();
        // Any nonzero byte reads as true, so a flag written as 1 returns as true.
        this.profileUpdateLoansP = in.readByte() != 0;
        this.profileUpdateLoansO = in.readByte() != 0;
        this.profileUpdateLoansB = in.readByte() != 0;
        this.signatureDateFlag = in.readByte() != 0;
        this.profileUpdateLoansA = in.readByte() != 0;
        this.occupationCompanyName = in.readString();
        this.occupationCompanyAddress = in.readString();
        this.occupationAddressLine2 = in.readString();
        this.occupationDistrict = in.readString();
        this.occupationSubDistrict = in.readString();
        this.occupationCity = in.readString();
        this.occupationOfficePostalCode = in.readString();
        this.occupationBusinessPhone = in.readString();
        this.occupationPhoneExtension = in.readString();
        this.occupationStatus = in.readString();
        this.occupationDepartment = in.readString();
        this.occupationPosition = in.readString();
        this.mailingIndicator = in.readString();
        this.occupationTenureYears = in.readInt();
        this.occupationTenureMonths = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<ProfileUpdateLoansEmpDetailsRequest> CREATOR = new Parcelable.Creator<ProfileUpdateLoansEmpDetailsRequest>() {
        @Override
        public ProfileUpdateLoansEmpDetailsRequest createFromParcel(Parcel source) {
            return new ProfileUpdateLoansEmpDetailsRequest(source);
        }

        @Override
        public ProfileUpdateLoansEmpDetailsRequest[] newArray(int size) {
            return new ProfileUpdateLoansEmpDetailsRequest[size];
        }
    };
}
