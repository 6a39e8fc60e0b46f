/*
 * Holds a server response that Gson maps from JSON through the @SerializedName keys, and lets that
 * response and its nested entries travel between Android components as a Parcel. The outer type
 * nests entry types: a payee entry holds an address and a bank-detail object, and a biller entry
 * holds a list of field/value entries. Gson builds and fills the whole tree from one JSON
 * document, and the caller then reads it through getters or the boolean helpers. Each type pairs
 * writeToParcel with a Parcel constructor that reads back the same fields in the same order. A
 * CREATOR on each type is what Android calls to rebuild it.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level model for the response, with status fields it inherits (statusDesc, errorMessage,
 * opstatus, clientGUID, msgUID, statusCode) alongside its own. The Parcel pair carries the
 * inherited status fields, the opstatus and id fields declared here, and the payees and payeeList
 * lists. The fields are only connected by the JSON keys and the parcel order.
 */
public class RetrieveAllPayeesResponse extends BaseResponse {
    /**
     * Boxed Integer rather than int, so a missing JSON key leaves null instead of 0, and
     * writeValue/readValue keep that null through a parcel.
     */
    @Expose
    @SerializedName("httpStatusCode")
    private Integer httpStatusCode;
    /**
     * The JSON key has an underscore and mixed case; Gson matches it exactly and case-sensitively,
     * so the Java name can change freely but the annotation string cannot.
     */
    @Expose
    @SerializedName("opstatus_retrieveRemittancePayeedetails")
    private Integer opstatusRetrieveRemittancePayeedetails;
    @Expose
    @SerializedName("reqUID")
    private String reqUID;
    /**
     * Kept separate from the other opstatus fields; each is filled from its own JSON key.
     */
    @Expose
    @SerializedName("opstatus_retrievePayeeList")
    private Integer opstatusRetrievePayeeList;
    @Expose
    @SerializedName("intraBankId")
    private String intraBankId;

    /**
     * The initializer matters for the Parcel constructor: readList appends into an existing list,
     * so without this list that call would have nothing to fill.
     */
    @SerializedName("payees")
    @Expose
    private List<Payee> payees = new ArrayList<Payee>();
    /**
     * Same reason for the initializer as payees; the Parcel constructor appends into this list
     * too.
     */
    @SerializedName("payeeList")
    @Expose
    private List<PayeeList> payeeList = new ArrayList<PayeeList>();
    /**
     * Elements are BillerList entries, each of which may carry its own nested AuthDetl list under
     * the "authDetls" key.
     */
    @SerializedName("billerList")
    @Expose
    private final ArrayList<BillerList> billerList = new ArrayList<BillerList>();
    /**
     * Typed as a plain String, so Gson expects a JSON string (or null) under this key.
     */
    @SerializedName("payeeRecentList")
    @Expose
    private String payeeRecentList;
    @SerializedName("payeeNickNameList")
    @Expose
    private String payeeNickNameList;

    /**
     * Elements are CLList entries, whose keys mostly carry a "cl" prefix.
     */
    @SerializedName("clList")
    @Expose
    private final ArrayList<CLList> clList = new ArrayList<>();

    /**
     * Declared with element type Object, so Gson picks a default form for each element: a JSON
     * object becomes a map, an array a list, a number a Double, for example 5 arrives as 5.0.
     */
    @SerializedName("ccList")
    @Expose
    private final ArrayList<Object> ccList = new ArrayList<>();

    /**
     * Android finds this field by the exact name CREATOR when it unparcels the response, so the
     * name and the public static modifiers must stay as they are.
     */
    public static final Creator<RetrieveAllPayeesResponse> CREATOR = new Creator<RetrieveAllPayeesResponse>() {
        @Override
        public RetrieveAllPayeesResponse createFromParcel(Parcel in) {
            // Hands the parcel to the protected constructor, where the read order lives.
            return new RetrieveAllPayeesResponse(in);
        }

        @Override
        public RetrieveAllPayeesResponse[] newArray(int size) {
            // Returns an array of the given size with null slots, for example size 3 gives three
            // nulls that the Parcel machinery then fills.
            return new RetrieveAllPayeesResponse[size];
        }
    };

    /**
     * Reads values in exactly the order writeToParcel wrote them. Each readValue consumes a type
     * tag plus the value, so a read moved out of place would either fail the cast, for example an
     * Integer read where a String was written, or silently swap two same-typed fields such as
     * msgUID and reqUID.
     */
    protected RetrieveAllPayeesResponse(Parcel in) {
        // Assigns an inherited field directly, since no such field is declared in this class.
        statusDesc = ((String) in.readValue(String.class.getClassLoader()));
        // Appends to the list built by the field initializer; each element is rebuilt through
        // Payee.CREATOR, found with Payee's class loader.
        in.readList(payees, Payee.class.getClassLoader());
        // Same append rule as the previous line, rebuilding PayeeList entries through their own
        // CREATOR.
        in.readList(payeeList, PayeeList.class.getClassLoader());
        errorMessage = ((String) in.readValue(String.class.getClassLoader()));
        // readValue gives back null when null was written, and the cast to Integer accepts null;
        // an int target would have failed on unboxing.
        opstatus = ((Integer) in.readValue(Integer.class.getClassLoader()));
        opstatusRetrievePayeeList = ((Integer) in.readValue(Integer.class.getClassLoader()));
        clientGUID = ((String) in.readValue(String.class.getClassLoader()));
        msgUID = ((String) in.readValue(String.class.getClassLoader()));
        opstatusRetrieveRemittancePayeedetails = ((Integer) in.readValue(Integer.class.getClassLoader()));
        reqUID = ((String) in.readValue(String.class.getClassLoader()));
        httpStatusCode = ((Integer) in.readValue(Integer.class.getClassLoader()));
        statusCode = ((String) in.readValue(String.class.getClassLoader()));

    }

    /**
     * These overrides return and set the inherited fields on this instance; Gson does not use
     * them, since it writes fields directly.
     */
    @Override
    public String getClientGUID() {
        return clientGUID;
    }

    @Override
    public void setClientGUID(String clientGUID) {
        this.clientGUID = clientGUID;
    }

    @Override
    public String getMsgUID() {
        return msgUID;
    }

    @Override
    public void setMsgUID(String msgUID) {
        this.msgUID = msgUID;
    }

    @Override
    public String getStatusDesc() {
        return statusDesc;
    }

    @Override
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    @Override
    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Mirrors the Parcel constructor line for line; a new field must be added at the same position
     * in both methods, or every value after it is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value and accepts null, which is what lets the
        // constructor use readValue with a cast.
        dest.writeValue(statusDesc);
        // writeList writes the size and then each element through writeValue; Payee elements,
        // being Parcelable, write their class name followed by their own writeToParcel output.
        dest.writeList(payees);
        dest.writeList(payeeList);
        dest.writeValue(errorMessage);
        dest.writeValue(opstatus);
        dest.writeValue(opstatusRetrievePayeeList);
        dest.writeValue(clientGUID);
        dest.writeValue(msgUID);
        dest.writeValue(opstatusRetrieveRemittancePayeedetails);
        dest.writeValue(reqUID);
        dest.writeValue(httpStatusCode);
        dest.writeValue(statusCode);

    }

    /**
     * Zero declares that the parcel holds no file descriptors or other special objects; the nested
     * types return the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One entry of the "payees" JSON array, with everything held as String except the nested
     * address and bank-detail objects. Boolean-like keys stay raw Strings here and are read
     * through the helper methods. It has a public no-arg constructor for Gson and a Parcel
     * constructor for unparceling.
     */
    public static class Payee implements Parcelable {
        @SerializedName("transactionAmountAllowed")
        @Expose
        private String transactionAmountAllowed;
        @SerializedName("lastName")
        @Expose
        private String lastName;
        @SerializedName("address")
        @Expose
        private Address address;
        @SerializedName("relationshipType")
        @Expose
        private String relationshipType;
        @SerializedName("countryIsoCode")
        @Expose
        private String countryIsoCode;
        @SerializedName("payeeType")
        @Expose
        private String payeeType;
        @SerializedName("fullName")
        @Expose
        private String fullName;
        /**
         * Uses an underscore key, unlike most keys in this class; the Java name differs from the
         * JSON key on purpose of the annotation.
         */
        @SerializedName("last_modified_date")
        @Expose
        private String lastModifiedDate;
        @SerializedName("promocode")
        @Expose
        private String promocode;
        /**
         * Keyed "payee_id" here, while PayeeList uses "payeeId" for its field of the same Java
         * name, so the two types read different JSON keys.
         */
        @SerializedName("payee_id")
        @Expose
        private String payeeId;
        @SerializedName("accountNumber")
        @Expose
        private String accountNumber;
        @SerializedName("beneficiaryCategory")
        @Expose
        private String beneficiaryCategory;
        /**
         * Nested JSON object mapped to BeneficiaryBankDtl; it stays null when the key is absent.
         */
        @SerializedName("beneficiaryBankDtl")
        @Expose
        private BeneficiaryBankDtl beneficiaryBankDtl;
        @SerializedName("firstName")
        @Expose
        private String firstName;
        /**
         * Kept as the raw string from JSON; IsRemittancePayee turns it into a boolean on demand.
         */
        @SerializedName("isRemittancePayee")
        @Expose
        private String isRemittancePayee;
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
        @SerializedName("payeeNickName")
        @Expose
        private String payeeNickName;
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
        @SerializedName("ifscCode")
        @Expose
        private String ifscCode;
        @SerializedName("intraBankId")
        @Expose
        private String intraBankId;
        @SerializedName("payeeImage")
        private String payeeImage;

        @SerializedName("payeeCat")
        private String payeeCat;

        @SerializedName("resident")
        private String resident;

        @SerializedName("citizen")
        private String citizen;


        /**
         * Returns true only for the string "true" in any letter case, for example "TRUE" gives
         * true, while "yes", "1" or null give false. The null check comes first so an absent key
         * does not throw.
         */
        public boolean IsRemittancePayee() {
            return isRemittancePayee != null && isRemittancePayee.equalsIgnoreCase("true");
        }

        public String getTransactionAmountAllowed() {
            return transactionAmountAllowed;
        }

        public void setTransactionAmountAllowed(String transactionAmountAllowed) {
            this.transactionAmountAllowed = transactionAmountAllowed;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public Address getAddress() {
            return address;
        }

        public void setAddress(Address address) {
            this.address = address;
        }

        public String getRelationshipType() {
            return relationshipType;
        }

        public void setRelationshipType(String relationshipType) {
            this.relationshipType = relationshipType;
        }

        public String getCountryIsoCode() {
            return countryIsoCode;
        }

        public void setCountryIsoCode(String countryIsoCode) {
            this.countryIsoCode = countryIsoCode;
        }

        public String getPayeeType() {
            return payeeType;
        }

        public void setPayeeType(String payeeType) {
            this.payeeType = payeeType;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getLastModifiedDate() {
            return lastModifiedDate;
        }

        public void setLastModifiedDate(String lastModifiedDate) {
            this.lastModifiedDate = lastModifiedDate;
        }

        public String getPromocode() {
            return promocode;
        }

        public void setPromocode(String promocode) {
            this.promocode = promocode;
        }

        public String getPayeeId() {
            return payeeId;
        }

        public void setPayeeId(String payeeId) {
            this.payeeId = payeeId;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getBeneficiaryCategory() {
            return beneficiaryCategory;
        }

        public void setBeneficiaryCategory(String beneficiaryCategory) {
            this.beneficiaryCategory = beneficiaryCategory;
        }

        public BeneficiaryBankDtl getBeneficiaryBankDtl() {
            return beneficiaryBankDtl;
        }

        public void setBeneficiaryBankDtl(BeneficiaryBankDtl beneficiaryBankDtl) {
            this.beneficiaryBankDtl = beneficiaryBankDtl;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        /**
         * Takes the raw string; the helper above reads back true only when the stored value is
         * "true" in some letter case.
         */
        public void setIsRemittancePayee(String isRemittancePayee) {
            this.isRemittancePayee = isRemittancePayee;
        }

        public String getCustomerType() {
            return customerType;
        }

        public void setCustomerType(String customerType) {
            this.customerType = customerType;
        }

        public String getResidencyStatus() {
            return residencyStatus;
        }

        public void setResidencyStatus(String residencyStatus) {
            this.residencyStatus = residencyStatus;
        }

        public String getCoolOffPeriod() {
            return coolOffPeriod;
        }

        public void setCoolOffPeriod(String coolOffPeriod) {
            this.coolOffPeriod = coolOffPeriod;
        }

        public String getNoOfTransactions() {
            return noOfTransactions;
        }

        public void setNoOfTransactions(String noOfTransactions) {
            this.noOfTransactions = noOfTransactions;
        }

        public String getMiddleNameInitial() {
            return middleNameInitial;
        }

        public void setMiddleNameInitial(String middleNameInitial) {
            this.middleNameInitial = middleNameInitial;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getPayeeNickName() {
            return payeeNickName;
        }

        public void setPayeeNickName(String payeeNickName) {
            this.payeeNickName = payeeNickName;
        }

        public String getAcctId() {
            return acctId;
        }

        public void setAcctId(String acctId) {
            this.acctId = acctId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getProdType() {
            return prodType;
        }

        public void setProdType(String prodType) {
            this.prodType = prodType;
        }

        public String getAccCurr() {
            return accCurr;
        }

        public void setAccCurr(String accCurr) {
            this.accCurr = accCurr;
        }

        public String getLastUsageDateTime() {
            return lastUsageDateTime;
        }

        public void setLastUsageDateTime(String lastUsageDateTime) {
            this.lastUsageDateTime = lastUsageDateTime;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public String getEffDate() {
            return effDate;
        }

        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getCustNickName() {
            return custNickName;
        }

        public void setCustNickName(String custNickName) {
            this.custNickName = custNickName;
        }

        public String getIntraBankAcctId() {
            return intraBankAcctId;
        }

        public void setIntraBankAcctId(String intraBankAcctId) {
            this.intraBankAcctId = intraBankAcctId;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public void setIfscCode(String ifscCode) {
            this.ifscCode = ifscCode;
        }

        public String getIntraBankId() {
            return intraBankId;
        }

        public void setIntraBankId(String intraBankId) {
            this.intraBankId = intraBankId;
        }


        public String getPayeeCat() {
            return payeeCat;
        }

        public void setPayeeCat(String payeeCat) {
            this.payeeCat = payeeCat;
        }

        public String getPayeeImage() {
            return payeeImage;
        }

        public void setPayeeImage(String payeeImage) {
            this.payeeImage = payeeImage;
        }

        /**
         * Same rule as the remittance helper: only "true" in any case counts, null or other text
         * gives false.
         */
        public boolean isResident() {
            return resident != null && resident.equalsIgnoreCase("true");
        }


        /**
         * Same string-to-boolean rule, applied to the citizen field.
         */
        public boolean isCitizen() {
            return citizen != null && citizen.equalsIgnoreCase("true");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 39 values: 37 strings and the two nested objects, in the order the Parcel
         * constructor reads them. The flags are passed on to the nested objects.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(transactionAmountAllowed);
            dest.writeString(lastName);
            // writeParcelable writes the class name and then the object's own fields; a null
            // address writes only a null marker and comes back as null.
            dest.writeParcelable(address, flags);
            dest.writeString(relationshipType);
            dest.writeString(countryIsoCode);
            dest.writeString(payeeType);
            dest.writeString(fullName);
            dest.writeString(lastModifiedDate);
            dest.writeString(promocode);
            dest.writeString(payeeId);
            dest.writeString(accountNumber);
            dest.writeString(beneficiaryCategory);
            // Same nesting rule as the address, for the bank-detail object.
            dest.writeParcelable(beneficiaryBankDtl, flags);
            dest.writeString(firstName);
            // The raw string goes into the parcel, so IsRemittancePayee gives the same answer
            // after unparceling.
            dest.writeString(isRemittancePayee);
            dest.writeString(customerType);
            dest.writeString(residencyStatus);
            dest.writeString(coolOffPeriod);
            dest.writeString(noOfTransactions);
            dest.writeString(middleNameInitial);
            dest.writeString(createdDate);
            dest.writeString(customerId);
            dest.writeString(payeeNickName);
            dest.writeString(acctId);
            dest.writeString(bankName);
            dest.writeString(prodType);
            dest.writeString(accCurr);
            dest.writeString(lastUsageDateTime);
            dest.writeString(payeeName);
            dest.writeString(effDate);
            dest.writeString(bankId);
            dest.writeString(custNickName);
            dest.writeString(intraBankAcctId);
            dest.writeString(ifscCode);
            dest.writeString(intraBankId);
            dest.writeString(payeeImage);
            dest.writeString(payeeCat);
            dest.writeString(resident);
            dest.writeString(citizen);
        }

        /**
         * Public no-arg constructor, which Gson can use to create instances before filling fields
         * from JSON.
         */
        public Payee() {
        }

        /**
         * Reads the 39 values back in write order; readString returns null where null was written,
         * so absent JSON keys stay null across the parcel.
         */
        protected Payee(Parcel in) {
            this.transactionAmountAllowed = in.readString();
            this.lastName = in.readString();
            // Uses Address's class loader so the class name written by writeParcelable can be
            // resolved; a null marker yields null.
            this.address = in.readParcelable(Address.class.getClassLoader());
            this.relationshipType = in.readString();
            this.countryIsoCode = in.readString();
            this.payeeType = in.readString();
            this.fullName = in.readString();
            this.lastModifiedDate = in.readString();
            this.promocode = in.readString();
            this.payeeId = in.readString();
            this.accountNumber = in.readString();
            this.beneficiaryCategory = in.readString();
            // Same rule as the address read, resolved with BeneficiaryBankDtl's class loader.
            this.beneficiaryBankDtl = in.readParcelable(BeneficiaryBankDtl.class.getClassLoader());
            this.firstName = in.readString();
            this.isRemittancePayee = in.readString();
            this.customerType = in.readString();
            this.residencyStatus = in.readString();
            this.coolOffPeriod = in.readString();
            this.noOfTransactions = in.readString();
            this.middleNameInitial = in.readString();
            this.createdDate = in.readString();
            this.customerId = in.readString();
            this.payeeNickName = in.readString();
            this.acctId = in.readString();
            this.bankName = in.readString();
            this.prodType = in.readString();
            this.accCurr = in.readString();
            this.lastUsageDateTime = in.readString();
            this.payeeName = in.readString();
            this.effDate = in.readString();
            this.bankId = in.readString();
            this.custNickName = in.readString();
            this.intraBankAcctId = in.readString();
            this.ifscCode = in.readString();
            this.intraBankId = in.readString();
            this.payeeImage = in.readString();
            this.payeeCat = in.readString();
            this.resident = in.readString();
            this.citizen = in.readString();
        }

        /**
         * Used by readList and readParcelable when this entry appears inside another parcel, found
         * by the field name CREATOR.
         */
        public static final Creator<Payee> CREATOR = new Creator<Payee>() {
            @Override
            public Payee createFromParcel(Parcel source) {
                return new Payee(source);
            }

            @Override
            public Payee[] newArray(int size) {
                return new Payee[size];
            }
        };
    }

    /**
     * Nested address object of a payee, with four string fields. The parcel order is mobileNo,
     * line3, line2, line1 on both sides; keeping the two sides equal matters, not the numbering of
     * the lines.
     */
    public static class Address implements Parcelable {
        @Expose
        @SerializedName("mobileNo")
        private String mobileNo;
        @Expose
        @SerializedName("line3")
        private String line3;
        @Expose
        @SerializedName("line2")
        private String line2;
        @SerializedName("line1")
        @Expose
        private String line1;

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getLine3() {
            return line3;
        }

        public void setLine3(String line3) {
            this.line3 = line3;
        }

        public String getLine2() {
            return line2;
        }

        public void setLine2(String line2) {
            this.line2 = line2;
        }

        public String getLine1() {
            return line1;
        }

        public void setLine1(String line1) {
            this.line1 = line1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the four strings in the order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mobileNo);
            dest.writeString(line3);
            dest.writeString(line2);
            dest.writeString(line1);
        }

        /**
         * No-arg constructor for Gson and for callers that build an address by hand.
         */
        public Address() {
        }

        /**
         * Reads in the same order as writeToParcel, null strings included.
         */
        protected Address(Parcel in) {
            this.mobileNo = in.readString();
            this.line3 = in.readString();
            this.line2 = in.readString();
            this.line1 = in.readString();
        }

        /**
         * Looked up by name when a payee's readParcelable rebuilds its address.
         */
        public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
            @Override
            public Address createFromParcel(Parcel source) {
                return new Address(source);
            }

            @Override
            public Address[] newArray(int size) {
                return new Address[size];
            }
        };
    }

    /**
     * Bank details nested in a payee, made of 18 plain String fields, so any key missing from the
     * JSON simply leaves its field null. The parcel methods write and read the 18 strings in one
     * shared order.
     */
    public static class BeneficiaryBankDtl implements Parcelable {
        @Expose
        @SerializedName("bankCode")
        private String bankCode;
        @Expose
        @SerializedName("country")
        private String country;
        @Expose
        @SerializedName("branchLocation")
        private String branchLocation;
        @Expose
        @SerializedName("city")
        private String city;
        @Expose
        @SerializedName("transitNumber")
        private String transitNumber;
        @Expose
        @SerializedName("accountType")
        private String accountType;
        @Expose
        @SerializedName("clearingCode")
        private String clearingCode;
        @Expose
        @SerializedName("swiftCode")
        private String swiftCode;
        /**
         * A bank name also exists directly on Payee; the two are separate fields filled from
         * different JSON levels.
         */
        @Expose
        @SerializedName("bankName")
        private String bankName;
        @Expose
        @SerializedName("branch")
        private String branch;
        @Expose
        @SerializedName("sortCode")
        private String sortCode;
        @Expose
        @SerializedName("routingNumber")
        private String routingNumber;
        @Expose
        @SerializedName("iban")
        private String iban;
        @Expose
        @SerializedName("suburb")
        private String suburb;
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("bsbCode")
        private String bsbCode;
        @Expose
        @SerializedName("state")
        private String state;
        /**
         * Payee has its own ifscCode as well; this one is filled only from the nested object.
         */
        @Expose
        @SerializedName("ifscCode")
        private String ifscCode;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getBranchLocation() {
            return branchLocation;
        }

        public void setBranchLocation(String branchLocation) {
            this.branchLocation = branchLocation;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getTransitNumber() {
            return transitNumber;
        }

        public void setTransitNumber(String transitNumber) {
            this.transitNumber = transitNumber;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getClearingCode() {
            return clearingCode;
        }

        public void setClearingCode(String clearingCode) {
            this.clearingCode = clearingCode;
        }

        public String getSwiftCode() {
            return swiftCode;
        }

        public void setSwiftCode(String swiftCode) {
            this.swiftCode = swiftCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBranch() {
            return branch;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public String getSortCode() {
            return sortCode;
        }

        public void setSortCode(String sortCode) {
            this.sortCode = sortCode;
        }

        public String getRoutingNumber() {
            return routingNumber;
        }

        public void setRoutingNumber(String routingNumber) {
            this.routingNumber = routingNumber;
        }

        public String getIban() {
            return iban;
        }

        public void setIban(String iban) {
            this.iban = iban;
        }

        public String getSuburb() {
            return suburb;
        }

        public void setSuburb(String suburb) {
            this.suburb = suburb;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getBsbCode() {
            return bsbCode;
        }

        public void setBsbCode(String bsbCode) {
            this.bsbCode = bsbCode;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public void setIfscCode(String ifscCode) {
            this.ifscCode = ifscCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 18 strings in declaration order, which the Parcel constructor repeats
         * exactly.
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

        public BeneficiaryBankDtl() {
        }

        /**
         * Reads the 18 strings in the same order they were written; reordering either side shifts
         * every later field.
         */
        protected BeneficiaryBankDtl(Parcel in) {
            this.bankCode = in.readString();
            this.country = in.readString();
            this.branchLocation = in.readString();
            this.city = in.readString();
            this.transitNumber = in.readString();
            this.accountType = in.readString();
            this.clearingCode = in.readString();
            this.swiftCode = in.readString();
            this.bankName = in.readString();
            this.branch = in.readString();
            this.sortCode = in.readString();
            this.routingNumber = in.readString();
            this.iban = in.readString();
            this.suburb = in.readString();
            this.currency = in.readString();
            this.bsbCode = in.readString();
            this.state = in.readString();
            this.ifscCode = in.readString();
        }

        /**
         * Used by the payee's Parcel constructor through readParcelable to rebuild this object.
         */
        public static final Parcelable.Creator<BeneficiaryBankDtl> CREATOR = new Parcelable.Creator<BeneficiaryBankDtl>() {
            @Override
            public BeneficiaryBankDtl createFromParcel(Parcel source) {
                return new BeneficiaryBankDtl(source);
            }

            @Override
            public BeneficiaryBankDtl[] newArray(int size) {
                return new BeneficiaryBankDtl[size];
            }
        };
    }

    /**
     * Flat entry of the "payeeList" JSON array with 16 String fields, many sharing Java names with
     * Payee but with no nested objects. Its payee id comes from the key "payeeId", not "payee_id".
     */
    public static class PayeeList implements Parcelable {
        @Expose
        @SerializedName("payeeNickName")
        private String payeeNickName;
        @Expose
        @SerializedName("payeeType")
        private String payeeType;
        @Expose
        @SerializedName("acctId")
        private String acctId;
        @Expose
        @SerializedName("bankName")
        private String bankName;
        @Expose
        @SerializedName("prodType")
        private String prodType;
        @Expose
        @SerializedName("accCurr")
        private String accCurr;
        @Expose
        @SerializedName("lastUsageDateTime")
        private String lastUsageDateTime;
        @Expose
        @SerializedName("payeeName")
        private String payeeName;
        /**
         * Raw string kept for the IsRemittancePayee helper below.
         */
        @Expose
        @SerializedName("isRemittancePayee")
        private String isRemittancePayee;
        @Expose
        @SerializedName("effDate")
        private String effDate;
        @Expose
        @SerializedName("bankId")
        private String bankId;
        @Expose
        @SerializedName("custNickName")
        private String custNickName;
        @Expose
        @SerializedName("intraBankAcctId")
        private String intraBankAcctId;
        @Expose
        @SerializedName("payeeId")
        private String payeeId;
        @Expose
        @SerializedName("ifscCode")
        private String ifscCode;
        @Expose
        @SerializedName("intraBankId")
        private String intraBankId;

        public String getPayeeNickName() {
            return payeeNickName;
        }

        public void setPayeeNickName(String payeeNickName) {
            this.payeeNickName = payeeNickName;
        }

        public String getPayeeType() {
            return payeeType;
        }

        public void setPayeeType(String payeeType) {
            this.payeeType = payeeType;
        }

        public String getAcctId() {
            return acctId;
        }

        public void setAcctId(String acctId) {
            this.acctId = acctId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getProdType() {
            return prodType;
        }

        public void setProdType(String prodType) {
            this.prodType = prodType;
        }

        public String getAccCurr() {
            return accCurr;
        }

        public void setAccCurr(String accCurr) {
            this.accCurr = accCurr;
        }

        public String getLastUsageDateTime() {
            return lastUsageDateTime;
        }

        public void setLastUsageDateTime(String lastUsageDateTime) {
            this.lastUsageDateTime = lastUsageDateTime;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public void setIsRemittancePayee(String isRemittancePayee) {
            this.isRemittancePayee = isRemittancePayee;
        }

        /**
         * Same rule as in Payee: true only for "true" in any letter case; null or other values
         * give false.
         */
        public boolean IsRemittancePayee() {
            return isRemittancePayee != null && isRemittancePayee.equalsIgnoreCase("true");
        }

        public String getEffDate() {
            return effDate;
        }

        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getCustNickName() {
            return custNickName;
        }

        public void setCustNickName(String custNickName) {
            this.custNickName = custNickName;
        }

        public String getIntraBankAcctId() {
            return intraBankAcctId;
        }

        public void setIntraBankAcctId(String intraBankAcctId) {
            this.intraBankAcctId = intraBankAcctId;
        }

        public String getPayeeId() {
            return payeeId;
        }

        public void setPayeeId(String payeeId) {
            this.payeeId = payeeId;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public void setIfscCode(String ifscCode) {
            this.ifscCode = ifscCode;
        }

        public String getIntraBankId() {
            return intraBankId;
        }

        public void setIntraBankId(String intraBankId) {
            this.intraBankId = intraBankId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 16 strings in the order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(payeeNickName);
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
            dest.writeString(payeeId);
            dest.writeString(ifscCode);
            dest.writeString(intraBankId);
        }

        /**
         * No-arg constructor used by Gson to create list entries.
         */
        public PayeeList() {
        }

        /**
         * Reads the 16 strings back in write order.
         */
        protected PayeeList(Parcel in) {
            this.payeeNickName = in.readString();
            this.payeeType = in.readString();
            this.acctId = in.readString();
            this.bankName = in.readString();
            this.prodType = in.readString();
            this.accCurr = in.readString();
            this.lastUsageDateTime = in.readString();
            this.payeeName = in.readString();
            this.isRemittancePayee = in.readString();
            this.effDate = in.readString();
            this.bankId = in.readString();
            this.custNickName = in.readString();
            this.intraBankAcctId = in.readString();
            this.payeeId = in.readString();
            this.ifscCode = in.readString();
            this.intraBankId = in.readString();
        }

        /**
         * Used by the outer Parcel constructor's readList to rebuild each payeeList element.
         */
        public static final Parcelable.Creator<PayeeList> CREATOR = new Parcelable.Creator<PayeeList>() {
            @Override
            public PayeeList createFromParcel(Parcel source) {
                return new PayeeList(source);
            }

            @Override
            public PayeeList[] newArray(int size) {
                return new PayeeList[size];
            }
        };
    }

    /**
     * One entry of the "billerList" JSON array, holding string fields plus a nested list of
     * AuthDetl entries. The parcel pair carries the strings and the nested list in one shared
     * order.
     */
    public static class BillerList implements Parcelable {

        @SerializedName("payeeNickName")
        @Expose
        private String payeeNickName;
        @SerializedName("billerId")
        @Expose
        private String billerId;
        /**
         * Initialized so that, when Gson builds the entry with the no-arg constructor and the key
         * is absent, getAuthDetls returns an empty list rather than null.
         */
        @SerializedName("authDetls")
        @Expose
        private ArrayList<AuthDetl> authDetls = new ArrayList<>();
        @SerializedName("payeeAcctId")
        @Expose
        private String payeeAcctId;
        /**
         * Upper-case "ID" in the key; Gson matches keys case-sensitively, so "payeeId" in the JSON
         * would not fill this field.
         */
        @SerializedName("payeeID")
        @Expose
        private String payeeID;
        @SerializedName("billerType")
        @Expose
        private String billerType;
        /**
         * The JSON key starts with a capital B, and because Gson matching is case-sensitive, a
         * lowercase "billerCategory" key would leave this field null.
         */
        @SerializedName("BillerCategory")
        @Expose
        private String billerCategory;
        @SerializedName("billerName")
        @Expose
        private String billerName;

        /**
         * Reads the fields in the order writeToParcel wrote them, with the nested list in third
         * position.
         */
        protected BillerList(Parcel in) {
            payeeNickName = in.readString();
            billerId = in.readString();
            // The assignment inside the call swaps in a fresh list before readList appends to it,
            // so the list holds just the parcel's entries; each is rebuilt through
            // AuthDetl.CREATOR.
            in.readList(authDetls = new ArrayList<>(), AuthDetl.class.getClassLoader());
            payeeAcctId = in.readString();
            payeeID = in.readString();
            billerType = in.readString();
            billerCategory = in.readString();
            billerName = in.readString();
        }

        public String getPayeeNickName() {
            return payeeNickName;
        }

        public void setPayeeNickName(String payeeNickName) {
            this.payeeNickName = payeeNickName;
        }

        public String getBillerId() {
            return billerId;
        }

        public void setBillerId(String billerId) {
            this.billerId = billerId;
        }

        public String getPayeeAcctId() {
            return payeeAcctId;
        }

        public void setPayeeAcctId(String payeeAcctId) {
            this.payeeAcctId = payeeAcctId;
        }

        /**
         * Returns the field itself, with no setter alongside; callers change the entry's list by
         * editing the returned object.
         */
        public ArrayList<AuthDetl> getAuthDetls() {
            return authDetls;
        }

        public String getPayeeID() {
            return payeeID;
        }

        public void setPayeeID(String payeeID) {
            this.payeeID = payeeID;
        }

        public String getBillerType() {
            return billerType;
        }

        public void setBillerType(String billerType) {
            this.billerType = billerType;
        }

        public String getBillerCategory() {
            return billerCategory;
        }

        public void setBillerCategory(String billerCategory) {
            this.billerCategory = billerCategory;
        }

        public String getBillerName() {
            return billerName;
        }

        public void setBillerName(String billerName) {
            this.billerName = billerName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(payeeNickName);
            dest.writeString(billerId);
            // Writes the size and each AuthDetl through writeValue, which the constructor's
            // readList undoes.
            dest.writeList(authDetls);
            dest.writeString(payeeAcctId);
            dest.writeString(payeeID);
            dest.writeString(billerType);
            dest.writeString(billerCategory);
            dest.writeString(billerName);
        }

        /**
         * Used by Parcel when a BillerList is read as a list element or a Parcelable.
         */
        public static final Creator<BillerList> CREATOR = new Creator<BillerList>() {
            @Override
            public BillerList createFromParcel(Parcel in) {
                return new BillerList(in);
            }

            @Override
            public BillerList[] newArray(int size) {
                return new BillerList[size];
            }
        };

        /**
         * No-arg constructor Gson can use, which lets the authDetls initializer run.
         */
        public BillerList() {

        }
    }


    /**
     * A single fieldName/value/fieldId entry nested inside a biller entry; all three are strings
     * and may be null.
     */
    public static class AuthDetl implements Parcelable {

        @Expose
        @SerializedName("fieldName")
        private String fieldName;
        @Expose
        @SerializedName("value")
        private String value;
        @Expose
        @SerializedName("fieldId")
        private String fieldId;

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getFieldId() {
            return fieldId;
        }

        public void setFieldId(String fieldId) {
            this.fieldId = fieldId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three strings in the order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fieldName);
            dest.writeString(value);
            dest.writeString(fieldId);
        }

        /**
         * Reads fieldName, value, fieldId in write order.
         */
        protected AuthDetl(Parcel in) {
            fieldName = in.readString();
            value = in.readString();
            fieldId = in.readString();
        }

        /**
         * Used by the biller entry's readList to rebuild each nested entry.
         */
        public static final Creator<AuthDetl> CREATOR = new Creator<AuthDetl>() {
            @Override
            public AuthDetl createFromParcel(Parcel in) {
                return new AuthDetl(in);
            }

            @Override
            public AuthDetl[] newArray(int size) {
                return new AuthDetl[size];
            }
        };

        /**
         * No-arg constructor for Gson.
         */
        public AuthDetl() {

        }
    }


    /**
     * One entry of the "clList" JSON array, holding only strings. Several JSON keys carry a "cl"
     * prefix that some Java names drop, for example "clpayeeImage" fills payeeImage. It keeps
     * pairs such as payeeType and clpayeeType as separate fields filled from different keys.
     */
    public static class CLList implements Parcelable {

        @SerializedName("clacctId")
        @Expose
        private String clacctId;
        @SerializedName("clbankName")
        @Expose
        private String clbankName;
        @SerializedName("payeeNickName")
        @Expose
        private String payeeNickName;
        @SerializedName("payeeName")
        @Expose
        private String payeeName;
        @SerializedName("payeeType")
        @Expose
        private String payeeType;
        @SerializedName("payeeId")
        @Expose
        private String payeeId;

        @SerializedName("clpayeeImage")
        private String payeeImage;

        @SerializedName("clpayeeCat")
        @Expose
        private String payeeCat;

        /**
         * Raw string from "clresident"; both getResident and isResident read it.
         */
        @SerializedName("clresident")
        @Expose
        private String resident;

        @SerializedName("clcitizen")
        @Expose
        private String citizen;


        @SerializedName("clbankId")
        @Expose
        private String clbankId;
        @SerializedName("clpayeeRecId")
        @Expose
        private String clpayeeRecId;
        @SerializedName("clbranchId")
        @Expose
        private String clbranchId;
        /**
         * Distinct from payeeType: each is filled from its own key, "clpayeeType" or "payeeType".
         */
        @SerializedName("clpayeeType")
        @Expose
        private String clpayeeType;
        @SerializedName("clacctCur")
        @Expose
        private String clacctCur;
        @SerializedName("payeeBankId")
        @Expose
        private String payeeBankId;
        @SerializedName("effDate")
        @Expose
        private String effDate;
        /**
         * Separate from payeeBankId; the two keys differ only by the prefix.
         */
        @SerializedName("clpayeeBankId")
        @Expose
        private String clpayeeBankId;
        @SerializedName("custNickName")
        @Expose
        private String custNickName;
        @SerializedName("payeeRecId")
        @Expose
        private String payeeRecId;

        /**
         * Reads 20 strings in the exact order writeToParcel writes them, null values included.
         */
        protected CLList(Parcel in) {
            clacctId = in.readString();
            clbankName = in.readString();
            payeeNickName = in.readString();
            payeeName = in.readString();
            payeeType = in.readString();
            payeeId = in.readString();
            payeeImage  = in.readString();
            payeeCat = in.readString();
            resident = in.readString();
            citizen = in.readString();
            clbankId = in.readString();
            clpayeeRecId = in.readString();
            clbranchId = in.readString();
            clpayeeType = in.readString();
            clacctCur = in.readString();
            payeeBankId = in.readString();
            effDate = in.readString();
            clpayeeBankId = in.readString();
            custNickName = in.readString();
            payeeRecId = in.readString();
        }

        public String getClacctId() {
            return clacctId;
        }

        public void setClacctId(String clacctId) {
            this.clacctId = clacctId;
        }

        public String getClbankName() {
            return clbankName;
        }

        public void setClbankName(String clbankName) {
            this.clbankName = clbankName;
        }

        public String getPayeeNickName() {
            return payeeNickName;
        }

        public void setPayeeNickName(String payeeNickName) {
            this.payeeNickName = payeeNickName;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public String getPayeeType() {
            return payeeType;
        }

        public void setPayeeType(String payeeType) {
            this.payeeType = payeeType;
        }

        public String getPayeeId() {
            return payeeId;
        }

        public void setPayeeId(String payeeId) {
            this.payeeId = payeeId;
        }

        public String getPayeeImage() {
            return payeeImage;
        }

        public void setPayeeImage(String payeeImage) {
            this.payeeImage = payeeImage;
        }

        public String getPayeeCat() {
            return payeeCat;
        }

        public void setPayeeCat(String payeeCat) {
            this.payeeCat = payeeCat;
        }

        /**
         * Returns the raw string, whereas isResident turns it into a boolean.
         */
        public String getResident() {
            return resident;
        }

        public void setResident(String resident) {
            this.resident = resident;
        }

        /**
         * Raw counterpart of isCitizen.
         */
        public String getCitizen() {
            return citizen;
        }

        public void setCitizen(String citizen) {
            this.citizen = citizen;
        }

        public String getClbankId() {
            return clbankId;
        }

        public void setClbankId(String clbankId) {
            this.clbankId = clbankId;
        }

        public String getClpayeeRecId() {
            return clpayeeRecId;
        }

        public void setClpayeeRecId(String clpayeeRecId) {
            this.clpayeeRecId = clpayeeRecId;
        }

        public String getClbranchId() {
            return clbranchId;
        }

        public void setClbranchId(String clbranchId) {
            this.clbranchId = clbranchId;
        }

        public String getClpayeeType() {
            return clpayeeType;
        }

        public void setClpayeeType(String clpayeeType) {
            this.clpayeeType = clpayeeType;
        }

        public String getClacctCur() {
            return clacctCur;
        }

        public void setClacctCur(String clacctCur) {
            this.clacctCur = clacctCur;
        }

        public String getPayeeBankId() {
            return payeeBankId;
        }

        public void setPayeeBankId(String payeeBankId) {
            this.payeeBankId = payeeBankId;
        }

        public String getEffDate() {
            return effDate;
        }

        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        public String getClpayeeBankId() {
            return clpayeeBankId;
        }

        public void setClpayeeBankId(String clpayeeBankId) {
            this.clpayeeBankId = clpayeeBankId;
        }

        public String getCustNickName() {
            return custNickName;
        }

        public void setCustNickName(String custNickName) {
            this.custNickName = custNickName;
        }

        public String getPayeeRecId() {
            return payeeRecId;
        }

        public void setPayeeRecId(String payeeRecId) {
            this.payeeRecId = payeeRecId;
        }

        /**
         * True only for "true" in any letter case, for example "True" gives true and null or
         * "false" gives false.
         */
        public boolean isResident() {
            return resident != null && resident.equalsIgnoreCase("true");
        }


        /**
         * Same string-to-boolean rule as isResident, applied to citizen.
         */
        public boolean isCitizen() {
            return citizen != null && citizen.equalsIgnoreCase("true");
        }

        /**
         * No-arg constructor for Gson and callers.
         */
        public CLList() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 20 strings in the same order the Parcel constructor reads them; a new field
         * needs a matching line at the same position on both sides.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(clacctId);
            dest.writeString(clbankName);
            dest.writeString(payeeNickName);
            dest.writeString(payeeName);
            dest.writeString(payeeType);
            dest.writeString(payeeId);
            dest.writeString(payeeImage);
            dest.writeString(payeeCat);
            dest.writeString(resident);
            dest.writeString(citizen);
            dest.writeString(clbankId);
            dest.writeString(clpayeeRecId);
            dest.writeString(clbranchId);
            dest.writeString(clpayeeType);
            dest.writeString(clacctCur);
            dest.writeString(payeeBankId);
            dest.writeString(effDate);
            dest.writeString(clpayeeBankId);
            dest.writeString(custNickName);
            dest.writeString(payeeRecId);
        }

        /**
         * Looked up by name when a CLList is unparceled as a list element or Parcelable.
         */
        public static final Creator<CLList> CREATOR = new Creator<CLList>() {
            @Override
            public CLList createFromParcel(Parcel in) {
                return new CLList(in);
            }

            @Override
            public CLList[] newArray(int size) {
                return new CLList[size];
            }
        };
    }
}
