/*
 * Holds a loan applicant's customer record in two forms: a Gson-mapped bean and a Parcelable that
 * can pass between Android components. JSON keys map onto private String fields through
 * @SerializedName. The addressDetails array becomes a list of the nested AddressDetails type,
 * which is itself Parcelable so the outer parcel can embed it. writeToParcel and the protected
 * Parcel constructor must visit fields in exactly the same order, and CREATOR connects that
 * constructor to the framework. Accessors return stored values unchanged except the full name,
 * which comes back trimmed, and a block of alias getters at the end forwards to the field-named
 * accessors.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.StringUtils4;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field except the address list is a String, so figures such as monthly income, tenure or
 * date of birth are kept exactly as the JSON text gave them, and this class neither parses nor
 * checks their format.
 */
public class CustomerDataLoanResponse implements Parcelable {

    @Expose
    @SerializedName("personalEktpName")
    private String personalEktpName;

    @Expose
    @SerializedName("personalNpwpLatestEducation")
    private String personalNpwpLatestEducation;

    @Expose
    @SerializedName("occupationDepartment")
    private String occupationDepartment;

    /**
     * Kept as text: a payload value like "5000000" stays the string "5000000", so any arithmetic
     * or comparison needs a conversion by whoever reads it.
     */
    @Expose
    @SerializedName("occupationMonthlyIncome")
    private String occupationMonthlyIncome;

    @Expose
    @SerializedName("occupationName")
    private String occupationName;

    @Expose
    @SerializedName("savingMonthlyExpense")
    private String savingMonthlyExpense;

    @Expose
    @SerializedName("personalNPWP")
    private String personalNPWP;

    /**
     * The JSON key is addressDetails while the field is addressDetailsList, so the annotation
     * value, not the field name, decides the mapping. When the key is absent the field stays null,
     * and parceling carries that null through rather than turning it into an empty list.
     */
    @Expose
    @SerializedName("addressDetails")
    private List<AddressDetails> addressDetailsList;

    @Expose
    @SerializedName("personalNpwpHomePhoneNumber")
    private String personalNpwpHomePhoneNumber;

    @Expose
    @SerializedName("personalEmail")
    private String personalEmail;

    @Expose
    @SerializedName("personalGender")
    private String personalGender;

    @Expose
    @SerializedName("personalMobileNumber")
    private String personalMobileNumber;

    @Expose
    @SerializedName("telkomselFlag")
    private String telkomselFlag;

    @Expose
    @SerializedName("transferAccountName")
    private String transferAccountName;

    @Expose
    @SerializedName("econRelationship")
    private String econRelationship;

    @Expose
    @SerializedName("loanPurpose")
    private String loanPurpose;

    @Expose
    @SerializedName("personalMotherMaidenName")
    private String personalMotherMaidenName;

    @Expose
    @SerializedName("econHomeNumber")
    private String econHomeNumber;

    @Expose
    @SerializedName("occupationPosition")
    private String occupationPosition;

    @Expose
    @SerializedName("econMobileNumber")
    private String econMobileNumber;

    @Expose
    @SerializedName("savingPurposeOfAccountOpening")
    private String savingPurposeOfAccountOpening;

    @Expose
    @SerializedName("personalKtpNo")
    private String personalKtpNo;

    @Expose
    @SerializedName("personalBirthPlace")
    private String personalBirthPlace;

    @Expose
    @SerializedName("econFullName")
    private String econFullName;

    @Expose
    @SerializedName("occupationStatus")
    private String occupationStatus;

    @Expose
    @SerializedName("ipAddress")
    private String ipAddress;

    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @Expose
    @SerializedName("occupationCompanyName")
    private String occupationCompanyName;

    @Expose
    @SerializedName("personalFullName")
    private String personalFullName;

    @Expose
    @SerializedName("transferRecepientAccountNo")
    private String transferRecepientAccountNo;

    @Expose
    @SerializedName("personalNpwpPostalCode")
    private String personalNpwpPostalCode;

    @Expose
    @SerializedName("savingSourceOfFund")
    private String savingSourceOfFund;

    @Expose
    @SerializedName("personalRT")
    private String personalRT;

    @Expose
    @SerializedName("occupationBusinessPhone")
    private String occupationBusinessPhone;

    @Expose
    @SerializedName("personalRW")
    private String personalRW;

    @Expose
    @SerializedName("transferRecepientBank")
    private String transferRecepientBank;

    @Expose
    @SerializedName("occupationNatureOfBusiness")
    private String occupationNatureOfBusiness;

    @Expose
    @SerializedName("occupationPhoneExtension")
    private String occupationPhoneExtension;

    @Expose
    @SerializedName("occupationTenureYears")
    private String occupationTenureYears;

    /**
     * Last field in both parcel methods; a new field can go anywhere in the class but must take
     * the same position in writeToParcel and the Parcel constructor.
     */
    @Expose
    @SerializedName("occupationTenureMonths")
    private String occupationTenureMonths;


    public String getPersonalMobileNumber() {
        return personalMobileNumber;
    }
    public String getPersonalMotherMaidenName() {
        return personalMotherMaidenName;
    }

    public String getPersonalNPWP() {
        return personalNPWP;
    }

    public String getPersonalNpwpHomePhoneNumber() {
        return personalNpwpHomePhoneNumber;
    }

    public String getPersonalNpwpLatestEducation() {
        return personalNpwpLatestEducation;
    }


    public String getPersonalRT() {
        return personalRT;
    }

    public String getPersonalRW() {
        return personalRW;
    }


    /**
     * Setters store values as given, with no trimming or validation. Only some fields have one;
     * the rest are assigned only by Gson through reflection or by the Parcel constructor.
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEconFullName(String econFullName) {
        this.econFullName = econFullName;
    }

    public void setEconHomeNumber(String econHomeNumber) {
        this.econHomeNumber = econHomeNumber;
    }

    public void setEconRelationship(String econRelationship) {
        this.econRelationship = econRelationship;
    }

    public void setLoanPurpose(String loanPurpose) {
        this.loanPurpose = loanPurpose;
    }

    public void setOccupationBusinessPhone(String occupationBusinessPhone) {
        this.occupationBusinessPhone = occupationBusinessPhone;
    }

    public void setOccupationCompanyName(String occupationCompanyName) {
        this.occupationCompanyName = occupationCompanyName;
    }

    public void setOccupationDepartment(String occupationDepartment) {
        this.occupationDepartment = occupationDepartment;
    }

    public void setOccupationMonthlyIncome(String occupationMonthlyIncome) {
        this.occupationMonthlyIncome = occupationMonthlyIncome;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    public void setOccupationNatureOfBusiness(String occupationNatureOfBusiness) {
        this.occupationNatureOfBusiness = occupationNatureOfBusiness;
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

    /**
     * Returns the field itself, so the result may be null, and changes made to the returned list
     * change this object's address list.
     */
    public List<AddressDetails> getAddressDetailsList() {
        return addressDetailsList;
    }


    public void setOccupationTenureMonths(String occupationTenureMonths) {
        this.occupationTenureMonths = occupationTenureMonths;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setOccupationTenureYears(String occupationTenureYears) {
        this.occupationTenureYears = occupationTenureYears;
    }

    public String getEconFullName() {
        return econFullName;
    }

    /**
     * Zero tells the framework that the parcel holds no file descriptors, which holds here because
     * only strings and AddressDetails entries are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getEconRelationship() {
        return econRelationship;
    }

    public void setPersonalEktpName(String personalEktpName) {
        this.personalEktpName = personalEktpName;
    }

    public String getLoanPurpose() {
        return loanPurpose;
    }

    public void setPersonalEmail(String personalEmail) {
        this.personalEmail = personalEmail;
    }

    public String getOccupationBusinessPhone() {
        return occupationBusinessPhone;
    }

    /**
     * Stores the raw value; surrounding whitespace is removed only when the name is read through
     * getPersonalFullName.
     */
    public void setPersonalFullName(String personalFullName) {
        this.personalFullName = personalFullName;
    }

    public String getOccupationCompanyName() {
        return occupationCompanyName;
    }

    public void setPersonalGender(String personalGender) {
        this.personalGender = personalGender;
    }

    public String getOccupationDepartment() {
        return occupationDepartment;
    }

    public void setPersonalKtpNo(String personalKtpNo) {
        this.personalKtpNo = personalKtpNo;
    }

    public String getOccupationMonthlyIncome() {
        return occupationMonthlyIncome;
    }

    public void setPersonalMotherMaidenName(String personalMotherMaidenName) {
        this.personalMotherMaidenName = personalMotherMaidenName;
    }

    public void setPersonalNPWP(String personalNPWP) {
        this.personalNPWP = personalNPWP;
    }

    public String getOccupationNatureOfBusiness() {
        return occupationNatureOfBusiness;
    }

    public void setPersonalNpwpHomePhoneNumber(String personalNpwpHomePhoneNumber) {
        this.personalNpwpHomePhoneNumber = personalNpwpHomePhoneNumber;
    }

    public String getOccupationPhoneExtension() {
        return occupationPhoneExtension;
    }

    public void setPersonalNpwpLatestEducation(String personalNpwpLatestEducation) {
        this.personalNpwpLatestEducation = personalNpwpLatestEducation;
    }

    public String getOccupationPosition() {
        return occupationPosition;
    }

    public void setPersonalRT(String personalRT) {
        this.personalRT = personalRT;
    }

    public String getOccupationStatus() {
        return occupationStatus;
    }

    public void setPersonalRW(String personalRW) {
        this.personalRW = personalRW;
    }

    public String getOccupationTenureMonths() {
        return occupationTenureMonths;
    }

    public String getOccupationTenureYears() {
        return occupationTenureYears;
    }

    public String getPersonalBirthPlace() {
        return personalBirthPlace;
    }

    /**
     * Gson uses a no-args constructor when one exists, so a parsed instance starts here with every
     * field null, and only the keys present in the JSON are filled in afterwards.
     */
    public CustomerDataLoanResponse() {
    }

    public String getPersonalEmail() {
        return personalEmail;
    }

    public String getPersonalFullName() {
        // Trims only when StringUtils4.isNotEmpty accepts the value; otherwise the stored value is
        // returned as is. Example: a stored "  A B  " comes back as "A B", while the field itself
        // keeps the spaces.
        return StringUtils4.isNotEmpty(personalFullName)? personalFullName.trim():personalFullName;
    }

    public String getPersonalKtpNo() {
        return personalKtpNo;
    }

    /**
     * Rebuilds the object from a parcel written by writeToParcel by reading values back in the
     * same sequence. Because nearly every value is a String, a mismatch in order raises no error;
     * for example, swapping two reads would silently put the email into the gender field.
     */
    protected CustomerDataLoanResponse(Parcel in) {
        this.personalEktpName = in.readString();
        this.personalNpwpLatestEducation = in.readString();
        this.occupationDepartment = in.readString();
        this.occupationMonthlyIncome = in.readString();
        this.occupationName = in.readString();
        this.savingMonthlyExpense = in.readString();
        this.personalNPWP = in.readString();
        // The only non-string read: createTypedArrayList reads an element count and then builds
        // each entry through AddressDetails.CREATOR. A negative count, which writeTypedList writes
        // for a null list, yields null.
        this.addressDetailsList = in.createTypedArrayList(AddressDetails.CREATOR);
        this.personalNpwpHomePhoneNumber = in.readString();
        this.personalEmail = in.readString();
        this.personalGender = in.readString();
        this.personalMobileNumber = in.readString();
        this.telkomselFlag = in.readString();
        this.transferAccountName = in.readString();
        this.econRelationship = in.readString();
        this.loanPurpose = in.readString();
        this.personalMotherMaidenName = in.readString();
        this.econHomeNumber = in.readString();
        this.occupationPosition = in.readString();
        this.econMobileNumber = in.readString();
        this.savingPurposeOfAccountOpening = in.readString();
        this.personalKtpNo = in.readString();
        this.personalBirthPlace = in.readString();
        this.econFullName = in.readString();
        this.occupationStatus = in.readString();
        this.ipAddress = in.readString();
        this.dateOfBirth = in.readString();
        this.occupationCompanyName = in.readString();
        this.personalFullName = in.readString();
        this.transferRecepientAccountNo = in.readString();
        this.personalNpwpPostalCode = in.readString();
        this.savingSourceOfFund = in.readString();
        this.personalRT = in.readString();
        this.occupationBusinessPhone = in.readString();
        this.personalRW = in.readString();
        this.transferRecepientBank = in.readString();
        this.occupationNatureOfBusiness = in.readString();
        this.occupationPhoneExtension = in.readString();
        this.occupationTenureYears = in.readString();
        this.occupationTenureMonths = in.readString();
    }

    /**
     * flags is not used. Each write here pairs one-for-one with a read in the Parcel constructor,
     * so adding, removing or moving a line here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.personalEktpName);
        dest.writeString(this.personalNpwpLatestEducation);
        dest.writeString(this.occupationDepartment);
        dest.writeString(this.occupationMonthlyIncome);
        dest.writeString(this.occupationName);
        dest.writeString(this.savingMonthlyExpense);
        dest.writeString(this.personalNPWP);
        // writeTypedList writes the element count and then each AddressDetails through its own
        // writeToParcel, or -1 when the list is null, which is the layout the constructor's
        // createTypedArrayList expects.
        dest.writeTypedList(this.addressDetailsList);
        dest.writeString(this.personalNpwpHomePhoneNumber);
        dest.writeString(this.personalEmail);
        dest.writeString(this.personalGender);
        dest.writeString(this.personalMobileNumber);
        dest.writeString(this.telkomselFlag);
        dest.writeString(this.transferAccountName);
        dest.writeString(this.econRelationship);
        dest.writeString(this.loanPurpose);
        dest.writeString(this.personalMotherMaidenName);
        dest.writeString(this.econHomeNumber);
        dest.writeString(this.occupationPosition);
        dest.writeString(this.econMobileNumber);
        dest.writeString(this.savingPurposeOfAccountOpening);
        dest.writeString(this.personalKtpNo);
        dest.writeString(this.personalBirthPlace);
        dest.writeString(this.econFullName);
        dest.writeString(this.occupationStatus);
        dest.writeString(this.ipAddress);
        dest.writeString(this.dateOfBirth);
        dest.writeString(this.occupationCompanyName);
        // Writes the raw field rather than the getter, so untrimmed whitespace survives a round
        // trip through a parcel and is still trimmed on every later read.
        dest.writeString(this.personalFullName);
        dest.writeString(this.transferRecepientAccountNo);
        dest.writeString(this.personalNpwpPostalCode);
        dest.writeString(this.savingSourceOfFund);
        dest.writeString(this.personalRT);
        dest.writeString(this.occupationBusinessPhone);
        dest.writeString(this.personalRW);
        dest.writeString(this.transferRecepientBank);
        dest.writeString(this.occupationNatureOfBusiness);
        dest.writeString(this.occupationPhoneExtension);
        dest.writeString(this.occupationTenureYears);
        dest.writeString(this.occupationTenureMonths);
    }

    /**
     * The framework finds this public static field by name when unmarshalling, so it must stay
     * public, static and named CREATOR. newArray returns an array filled with nulls, which the
     * framework then populates.
     */
    public static final Creator<CustomerDataLoanResponse> CREATOR = new Creator<CustomerDataLoanResponse>() {
        @Override
        public CustomerDataLoanResponse createFromParcel(Parcel source) {
            return new CustomerDataLoanResponse(source);
        }

        @Override
        public CustomerDataLoanResponse[] newArray(int size) {
            return new CustomerDataLoanResponse[size];
        }
    };

    /**
     * One entry of the addressDetails array. Like the outer class, it maps JSON keys to String
     * fields and parcels them in declaration order, and the outer class both writes it and reads
     * it back through the typed-list calls.
     */
    public static class AddressDetails implements Parcelable {

        @Expose
        @SerializedName("zip")
        private String zip;

        @Expose
        @SerializedName("phone")
        private String phone;

        @Expose
        @SerializedName("city")
        private String city;

        @Expose
        @SerializedName("addressType")
        private String addressType;

        @Expose
        @SerializedName("district")
        private String district;

        @Expose
        @SerializedName("addressLine1")
        private String addressLine1;

        @Expose
        @SerializedName("addressLine2")
        private String addressLine2;

        @Expose
        @SerializedName("addressLine3")
        private String addressLine3;

        @Expose
        @SerializedName("houseNumber")
        private String houseNumber;

        @Expose
        @SerializedName("buildingType")
        private String buildingType;

        @Expose
        @SerializedName("subDistrict")
        private String subDistrict;

        /**
         * The JSON keys are uppercase RT and RW while the fields are lowercase. Gson matches the
         * annotation value exactly, so a payload that used rt or rw would leave these fields null.
         */
        @Expose
        @SerializedName("RT")
        private String rt;

        @Expose
        @SerializedName("RW")
        private String rw;

        @Expose
        @SerializedName("phoneType")
        private String phoneType;

        @Expose
        @SerializedName("areaCode")
        private String areaCode;


        /**
         * Gson starts from this constructor, and so does code that builds an address step by step
         * through the setters.
         */
        public AddressDetails() {

        }

        /**
         * Zero because an address parcel holds only strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getAddressLine3() {
            return addressLine3;
        }

        public String getAddressType() {
            return addressType;
        }


        public String getAreaCode() {
            return areaCode;
        }


        public String getBuildingType() {
            return buildingType;
        }


        public String getCity() {
            return city;
        }


        public String getDistrict() {
            return district;
        }


        public String getHouseNumber() {
            return houseNumber;
        }


        public String getPhone() {
            return phone;
        }


        public String getPhoneType() {
            return phoneType;
        }


        public String getRt() {
            return rt;
        }


        public String getRw() {
            return rw;
        }


        public String getSubDistrict() {
            return subDistrict;
        }


        public String getZip() {
            return zip;
        }



        public void setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public void setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public void setAddressLine3(String addressLine3) {
            this.addressLine3 = addressLine3;
        }

        public void setAddressType(String addressType) {
            this.addressType = addressType;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setBuildingType(String buildingType) {
            this.buildingType = buildingType;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhoneType(String phoneType) {
            this.phoneType = phoneType;
        }

        public void setRt(String rt) {
            this.rt = rt;
        }

        public void setRw(String rw) {
            this.rw = rw;
        }

        public void setSubDistrict(String subDistrict) {
            this.subDistrict = subDistrict;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }


        /**
         * Writes fields in declaration order, zip first and areaCode last. The
         * AddressDetails(Parcel) constructor below reads them back in that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.zip);
            dest.writeString(this.phone);
            dest.writeString(this.city);
            dest.writeString(this.addressType);
            dest.writeString(this.district);
            dest.writeString(this.addressLine1);
            dest.writeString(this.addressLine2);
            dest.writeString(this.addressLine3);
            dest.writeString(this.houseNumber);
            dest.writeString(this.buildingType);
            dest.writeString(this.subDistrict);
            dest.writeString(this.rt);
            dest.writeString(this.rw);
            dest.writeString(this.phoneType);
            dest.writeString(this.areaCode);
        }

        /**
         * Reads the values written by writeToParcel, in the same order. It is reached through
         * CREATOR, which the outer class's createTypedArrayList calls once for each list element.
         */
        protected AddressDetails(Parcel in) {
            this.zip = in.readString();
            this.phone = in.readString();
            this.city = in.readString();
            this.addressType = in.readString();
            this.district = in.readString();
            this.addressLine1 = in.readString();
            this.addressLine2 = in.readString();
            this.addressLine3 = in.readString();
            this.houseNumber = in.readString();
            this.buildingType = in.readString();
            this.subDistrict = in.readString();
            this.rt = in.readString();
            this.rw = in.readString();
            this.phoneType = in.readString();
            this.areaCode = in.readString();
        }

        /**
         * Required by the outer Parcel constructor, which passes it to createTypedArrayList.
         * Without it, addresses could not be rebuilt from a parcel.
         */
        public static final Creator<AddressDetails> CREATOR = new Creator<AddressDetails>() {
            @Override
            public AddressDetails createFromParcel(Parcel source) {
                return new AddressDetails(source);
            }

            @Override
            public AddressDetails[] newArray(int size) {
                return new AddressDetails[size];
            }
        };
    }

    /**
     * Reads occupationName directly, since the class has no getter named after that field.
     */
    public String getOccupation() { return occupationName; }

    /**
     * Also reads its field directly; these two aliases skip any logic a field getter might gain
     * later, unlike the aliases below, which delegate.
     */
    public String getIndustry() { return occupationNatureOfBusiness; }

    /**
     * This and the following aliases forward to the field-named getters, so callers using either
     * name get the same value.
     */
    public String getPosition() { return getOccupationPosition(); }

    public String getCompanyName() { return getOccupationCompanyName(); }

    public String getMonthlyIncome() { return getOccupationMonthlyIncome(); }

    public String getMotherMaidenName() { return getPersonalMotherMaidenName(); }

    public String getLatestEducation() { return getPersonalNpwpLatestEducation(); }

    public String getHomePhoneNumber() { return getPersonalNpwpHomePhoneNumber(); }

    public String getOfficePhoneNumber() { return getOccupationBusinessPhone(); }

    public String getOfficePhoneExtension() { return getOccupationPhoneExtension(); }

    /**
     * Goes through getPersonalFullName, so the result is trimmed too: a stored "  A B  " is
     * returned as "A B".
     */
    public String getFullName() { return getPersonalFullName(); }

    public String getEmailAddress() { return getPersonalEmail(); }

    public String getEktpNumber() { return getPersonalKtpNo(); }

    /**
     * Maps to the personal mobile number. The home and office numbers have their own aliases
     * above.
     */
    public String getPhoneNumber() { return getPersonalMobileNumber(); }

    /** The employment row the confirmation shows after the phone extension: the department entered on the employment form. */
    public String getEmploymentInfo() { return getOccupationDepartment(); }

    /** The emergency contact's phone: UpdateResEmpAltPresenter.fillAlternateContact stores it here, and checkEligibility compares it with the number entered. */
    public String getEconHomeNumber() { return econHomeNumber; }
}
