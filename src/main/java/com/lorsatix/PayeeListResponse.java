/*
 * Carries a list of payees parsed from JSON by Gson and lets that list move between Android
 * components as a Parcelable. Gson fills fields through their @SerializedName keys, while the
 * Parcel path runs through each class's protected Parcel constructor and its writeToParcel, which
 * must read and write fields in the same order. The outer response writes its list with writeList,
 * and each Payee writes its strings and nests Address2 and BankDetails with writeParcelable, so
 * one parceled response rebuilds the whole tree through the three CREATOR objects. Payee also
 * keeps two display flags and an extra string that travel only through the Parcel.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PayeeListResponse implements Parcelable{


    /**
     * Gson uses a no-argument constructor when one exists, so the field initializer below still
     * runs and payeeList starts empty when the JSON has no payees key.
     */
    public PayeeListResponse() {
    }

    /**
     * Starts as an empty list, so a response without a payees key still yields a usable list
     * rather than null.
     */
    @SerializedName("payees")
    @Expose
    private ArrayList<Payee> payeeList = new ArrayList<>();

    /**
     * Field initializers run before this body, so payeeList already exists when readList appends
     * into it; the Payee class loader lets readList resolve the entries that writeList stored
     * together with their class name.
     */
    protected PayeeListResponse(Parcel in) {
        in.readList(payeeList, Payee.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the exact name CREATOR when it rebuilds the object
     * from a Parcel, so renaming it or making it non-static breaks unparcelling.
     */
    public static final Creator<PayeeListResponse> CREATOR = new Creator<PayeeListResponse>() {
        @Override
        public PayeeListResponse createFromParcel(Parcel in) {
            return new PayeeListResponse(in);
        }

        @Override
        public PayeeListResponse[] newArray(int size) {
            return new PayeeListResponse[size];
        }
    };

    /**
     * Returns 0 because none of the parceled fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the live list rather than a copy, so a caller that adds or removes payees changes
     * this response.
     */
    public ArrayList<Payee> getPayeeList() {
        return payeeList;
    }

    /**
     * Must stay paired with the Parcel constructor: writeList writes each Payee with its class
     * name, which readList needs in order to rebuild it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(payeeList);
    }


    public static class Payee extends PayeeItem implements Parcelable {

        public Payee() {
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getRemitPayeeId() {
            return remitPayeeId;
        }

        /**
         * Sets a display flag that carries no JSON annotation and is parceled as the last byte.
         */
        public void setChildOfLastHeaderItem(boolean childOfLastHeaderItem) {
            this.childOfLastHeaderItem = childOfLastHeaderItem;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used both when a Payee is unparcelled directly and when the outer list is read, which
         * reaches it through the class loader.
         */
        public static final Creator<Payee> CREATOR = new Creator<Payee>() {
            @Override
            public Payee createFromParcel(Parcel in) {
                return new Payee(in);
            }

            @Override
            public Payee[] newArray(int size) {
                return new Payee[size];
            }
        };

        public void setLatItem(boolean latItem) {
            this.latItem = latItem;
        }

        public void setPayeeNickName(String payeeNickName) {
            this.payeeNickName = payeeNickName;
        }

        /**
         * Writes fields in a fixed order that the Parcel constructor reads back slot by slot;
         * inserting, removing or reordering a line here without the same change there shifts every
         * later field into the wrong slot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(payeeNickName);
            dest.writeString(nickName);
            dest.writeString(payeeType);
            dest.writeString(acctId);
            dest.writeString(bankName);
            dest.writeString(prodType);
            dest.writeString(accCurr);
            dest.writeString(lastUsageDateTime);
            dest.writeString(payeeName);
            dest.writeString(isRemittancePayee);
            dest.writeString(effDate);
            dest.writeString(bankId);
            dest.writeString(custNickName);
            dest.writeString(intraBankAcctId);
            dest.writeString(interBankAcctId);
            dest.writeString(payeeId);
            dest.writeString(ifscCode);
            dest.writeString(intraBankId);
            dest.writeString(transactionAmountAllowed);
            dest.writeString(lastName);
            // writeParcelable records the class name before the contents, so readParcelable can
            // rebuild an Address2, or return null when address was null.
            dest.writeParcelable(address, flags);
            dest.writeString(relationshipType);
            dest.writeString(countryIsoCode);
            dest.writeString(fullName);
            dest.writeString(lastModifiedDate);
            dest.writeString(promocode);
            dest.writeString(accountNumber);
            dest.writeString(beneficiaryCategory);
            // Same scheme as address: a null beneficiaryBankDtl is written as a null marker and
            // read back as null.
            dest.writeParcelable(beneficiaryBankDtl, flags);
            dest.writeString(firstName);
            dest.writeString(customerType);
            dest.writeString(residencyStatus);
            dest.writeString(coolOffPeriod);
            dest.writeString(noOfTransactions);
            dest.writeString(middleNameInitial);
            dest.writeString(createdDate);
            dest.writeString(customerId);
            dest.writeString(payeeImage);
            dest.writeString(payeeCat);
            dest.writeString(resident);
            dest.writeString(citizen);
            // remitPayeeId comes from the JSON key payee_id and is kept apart from payeeId, which
            // maps to the key payeeId.
            dest.writeString(remitPayeeId);
            dest.writeString(remitExtra);
            // Each boolean takes one byte, 1 for true and 0 for false, matching the != 0 checks in
            // the constructor.
            dest.writeByte((byte) (latItem ? 1 : 0));
            dest.writeByte((byte) (childOfLastHeaderItem ? 1 : 0));
        }

        @Override
        public String getAccountNumber() {
            return accountNumber;
        }

        @Override
        public String getAcctId() {
            return acctId;
        }

        @Override
        public Address2 getAddress() {
            return address;
        }

        @Override
        public String getBankName() {
            return bankName;
        }

        @Override
        public BankDetails getBeneficiaryBankDtl() {
            return beneficiaryBankDtl;
        }

        @Override
        public String getPayeeImage() {
            return payeeImage;
        }

        @Override
        public String getPayeeNickName() {
            return payeeNickName;
        }

        @Override
        public String getPayeeType() {
            return payeeType;
        }

        /**
         * Returns nickName, not payeeNickName; the two come from separate JSON keys.
         */
        @Override
        public String getnickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        @Override
        public boolean isChildOfLastHeaderItem() {
            return childOfLastHeaderItem;
        }

        @Override
        public boolean isLatItem() {
            return latItem;
        }

        @Override
        public boolean isRemittancePayee() {
            // The JSON value is a string, so only the text true in any letter case counts: TRUE
            // gives true, while null, yes or 1 give false.
            return isRemittancePayee != null && isRemittancePayee.equalsIgnoreCase("true");
        }

        /**
         * Reads in exactly the order writeToParcel wrote; passing each nested class's loader to
         * readParcelable lets it find that class's CREATOR.
         */
        protected Payee(Parcel in) {
            payeeNickName = in.readString();
            nickName = in.readString();
            payeeType = in.readString();
            acctId = in.readString();
            bankName = in.readString();
            prodType = in.readString();
            accCurr = in.readString();
            lastUsageDateTime = in.readString();
            payeeName = in.readString();
            isRemittancePayee = in.readString();
            effDate = in.readString();
            bankId = in.readString();
            custNickName = in.readString();
            intraBankAcctId = in.readString();
            interBankAcctId = in.readString();
            payeeId = in.readString();
            ifscCode = in.readString();
            intraBankId = in.readString();
            transactionAmountAllowed = in.readString();
            lastName = in.readString();
            address = in.readParcelable(Address2.class.getClassLoader());
            relationshipType = in.readString();
            countryIsoCode = in.readString();
            fullName = in.readString();
            lastModifiedDate = in.readString();
            promocode = in.readString();
            accountNumber = in.readString();
            beneficiaryCategory = in.readString();
            beneficiaryBankDtl = in.readParcelable(BankDetails.class.getClassLoader());
            firstName = in.readString();
            customerType = in.readString();
            residencyStatus = in.readString();
            coolOffPeriod = in.readString();
            noOfTransactions = in.readString();
            middleNameInitial = in.readString();
            createdDate = in.readString();
            customerId = in.readString();
            payeeImage = in.readString();
            payeeCat = in.readString();
            resident = in.readString();
            citizen = in.readString();
            remitPayeeId = in.readString();
            remitExtra = in.readString();
            // Any non-zero byte counts as true, which covers the 1 written for a true flag.
            latItem = in.readByte() != 0;
            childOfLastHeaderItem = in.readByte() != 0;
        }


        /**
         * Most JSON keys match the field names; the exceptions are lastModifiedDate, createdDate,
         * customerId and remitPayeeId, which map to snake_case keys.
         */
        @SerializedName("payeeNickName")
        @Expose
        private String payeeNickName;
        @SerializedName("nickName")
        @Expose
        private String nickName;
        @SerializedName("payeeType")
        @Expose
        private String payeeType;
        @SerializedName("acctId")
        @Expose
        private String acctId;
        @SerializedName("bankName")
        @Expose
        private String bankName;
        @SerializedName("prodType")
        @Expose
        private String prodType;
        @SerializedName("accCurr")
        @Expose
        private String accCurr;
        @SerializedName("lastUsageDateTime")
        @Expose
        private String lastUsageDateTime;
        @SerializedName("payeeName")
        @Expose
        private String payeeName;
        @SerializedName("isRemittancePayee")
        @Expose
        private String isRemittancePayee;
        @SerializedName("effDate")
        @Expose
        private String effDate;
        @SerializedName("bankId")
        @Expose
        private String bankId;
        @SerializedName("custNickName")
        @Expose
        private String custNickName;
        @SerializedName("intraBankAcctId")
        @Expose
        private String intraBankAcctId;
        @SerializedName("interBankAcctId")
        @Expose
        private String interBankAcctId;
        @SerializedName("payeeId")
        @Expose
        private String payeeId;
        @SerializedName("ifscCode")
        @Expose
        private String ifscCode;
        @SerializedName("intraBankId")
        @Expose
        private String intraBankId;
        @SerializedName("transactionAmountAllowed")
        @Expose
        private String transactionAmountAllowed;
        @SerializedName("lastName")
        @Expose
        private String lastName;
        @SerializedName("address")
        @Expose
        private Address2 address;
        @SerializedName("relationshipType")
        @Expose
        private String relationshipType;
        @SerializedName("countryIsoCode")
        @Expose
        private String countryIsoCode;
        @SerializedName("fullName")
        @Expose
        private String fullName;
        /**
         * Maps from the snake_case key last_modified_date rather than from the field name.
         */
        @SerializedName("last_modified_date")
        @Expose
        private String lastModifiedDate;
        @SerializedName("promocode")
        @Expose
        private String promocode;
        @SerializedName("accountNumber")
        @Expose
        private String accountNumber;
        @SerializedName("beneficiaryCategory")
        @Expose
        private String beneficiaryCategory;
        @SerializedName("beneficiaryBankDtl")
        @Expose
        private BankDetails beneficiaryBankDtl;
        @SerializedName("firstName")
        @Expose
        private String firstName;
        @SerializedName("customerType")
        @Expose
        private String customerType;
        @SerializedName("residencyStatus")
        @Expose
        private String residencyStatus;
        @SerializedName("coolOffPeriod")
        @Expose
        private String coolOffPeriod;
        @SerializedName("noOfTransactions")
        @Expose
        private String noOfTransactions;
        @SerializedName("middleNameInitial")
        @Expose
        private String middleNameInitial;
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        @SerializedName("customer_id")
        @Expose
        private String customerId;
        @SerializedName("payeeImage")
        @Expose
        private String payeeImage;
        @SerializedName("payeeCat")
        @Expose
        private String payeeCat;
        @SerializedName("resident")
        @Expose
        private String resident;
        @SerializedName("citizen")
        @Expose
        private String citizen;
        /**
         * Takes the JSON key payee_id, while payeeId takes payeeId, so the two can hold different
         * values.
         */
        @SerializedName("payee_id")
        @Expose
        private String remitPayeeId;
        /**
         * remitExtra, latItem and childOfLastHeaderItem have no JSON annotations; they move
         * between components only through the Parcel, in its last three slots.
         */
        private String remitExtra;
        private boolean latItem;
        private boolean childOfLastHeaderItem;

    }

    /**
     * Address lines and a mobile number, parceled with writeValue and readValue, so each value is
     * stored with a type tag and must be read back with readValue.
     */
    public static class Address2 implements Parcelable {

        public Address2() {
        }

        @SerializedName("mobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("line3")
        @Expose
        private String line3;
        @SerializedName("line2")
        @Expose
        private String line2;
        @SerializedName("line1")
        @Expose
        private String line1;

        /**
         * The cast expects each slot to hold a String or null, which holds because writeToParcel
         * writes only these four String fields.
         */
        protected Address2(Parcel in) {
            mobileNo = (String) in.readValue(String.class.getClassLoader());
            line3 = (String) in.readValue(String.class.getClassLoader());
            line2 = (String) in.readValue(String.class.getClassLoader());
            line1 = (String) in.readValue(String.class.getClassLoader());
        }

        public static final Creator<Address2> CREATOR = new Creator<Address2>() {
            @Override
            public Address2 createFromParcel(Parcel in) {
                return new Address2(in);
            }

            @Override
            public Address2[] newArray(int size) {
                return new Address2[size];
            }
        };

        public String getLine3() {
            return line3;
        }

        /** The address line that the recipient form writes as "city^country". */
        public String getAddressLine() {
            // Returns the same line3 value as getLine3.
            return line3;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(mobileNo);
            dest.writeValue(line3);
            dest.writeValue(line2);
            dest.writeValue(line1);
        }
    }

    /**
     * Beneficiary bank details for a payee, parceled with writeString and readString across all
     * eighteen fields in one fixed order.
     */
    public static class BankDetails implements Parcelable {

        public BankDetails() {
        }

        @SerializedName("bankCode")
        @Expose
        private String bankCode;

        /**
         * Returns this object's own bankName, which is separate from the bankName field of Payee.
         */
        public String getBankName2() {
            return bankName;
        }

        public String getCountry() {
            return country;
        }

        @SerializedName("country")
        @Expose
        private String country;

        public String getCurrency() {
            return currency;
        }

        @SerializedName("branchLocation")
        @Expose
        private String branchLocation;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("transitNumber")
        @Expose
        private String transitNumber;
        @SerializedName("accountType")
        @Expose
        private String accountType;
        @SerializedName("clearingCode")
        @Expose
        private String clearingCode;
        @SerializedName("swiftCode")
        @Expose
        private String swiftCode;
        @SerializedName("bankName")
        @Expose
        private String bankName;
        @SerializedName("branch")
        @Expose
        private String branch;
        @SerializedName("sortCode")
        @Expose
        private String sortCode;
        @SerializedName("routingNumber")
        @Expose
        private String routingNumber;
        @SerializedName("iban")
        @Expose
        private String iban;
        @SerializedName("suburb")
        @Expose
        private String suburb;
        @SerializedName("currency")
        @Expose
        private String currency;
        @SerializedName("bsbCode")
        @Expose
        private String bsbCode;
        @SerializedName("state")
        @Expose
        private String state;
        @SerializedName("ifscCode")
        @Expose
        private String ifscCode;

        /**
         * The read order follows writeToParcel, not the order in which the fields are declared in
         * this class.
         */
        protected BankDetails(Parcel in) {
            bankCode = in.readString();
            country = in.readString();
            branchLocation = in.readString();
            city = in.readString();
            transitNumber = in.readString();
            accountType = in.readString();
            clearingCode = in.readString();
            swiftCode = in.readString();
            bankName = in.readString();
            branch = in.readString();
            sortCode = in.readString();
            routingNumber = in.readString();
            iban = in.readString();
            suburb = in.readString();
            currency = in.readString();
            bsbCode = in.readString();
            state = in.readString();
            ifscCode = in.readString();
        }

        public static final Creator<BankDetails> CREATOR = new Creator<BankDetails>() {
            @Override
            public BankDetails createFromParcel(Parcel in) {
                return new BankDetails(in);
            }

            @Override
            public BankDetails[] newArray(int size) {
                return new BankDetails[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Keep in step with the Parcel constructor; writeString stores a null as a marker that
         * readString returns as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bankCode);
            dest.writeString(country);
            dest.writeString(branchLocation);
            dest.writeString(city);
            dest.writeString(transitNumber);
            dest.writeString(accountType);
            dest.writeString(clearingCode);
            dest.writeString(swiftCode);
            dest.writeString(bankName);
            dest.writeString(branch);
            dest.writeString(sortCode);
            dest.writeString(routingNumber);
            dest.writeString(iban);
            dest.writeString(suburb);
            dest.writeString(currency);
            dest.writeString(bsbCode);
            dest.writeString(state);
            dest.writeString(ifscCode);
        }
    }
}
