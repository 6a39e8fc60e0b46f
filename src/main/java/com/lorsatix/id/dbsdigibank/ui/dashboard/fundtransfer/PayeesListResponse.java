/*
 * Maps a payee-list reply onto Gson-annotated fields and lets it move between Android components
 * as a Parcelable. The outer response holds several lists, one per kind of entry: billers, two
 * lists of PayeeList records, two lists of CLList records and one list of card records. It also
 * holds a few scalar values. Each class writes its fields to a Parcel in a fixed order, and its
 * protected Parcel constructor reads them back in that same order, so the two must always be
 * changed together. Nested objects and lists are parceled through their own writeToParcel and
 * CREATOR, so one outer round trip reaches every nested type.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.ViewTyped2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Response that holds every payee list. It extends BaseResponse, and the super calls in
 * writeToParcel and the Parcel constructor handle the base fields first, so this class's data
 * always follows the base data in the stream.
 */
public class PayeesListResponse extends BaseResponse {
    /**
     * Starts as an empty list, so a JSON body without this key leaves an empty list rather than
     * null when Gson builds the object through the no-arg constructor. An explicit JSON null still
     * overwrites it with null.
     */
    @Expose
    @SerializedName("billerList")
    private List<BillerList> billerList = new ArrayList<>();
    /**
     * Declared as ArrayList rather than List, and getClList returns it with that type.
     */
    @Expose
    @SerializedName("clList")
    private ArrayList<CLList> clList = new ArrayList<>();
    /**
     * Filled from the "payees" key and read through getPayeesRemit. It has the same PayeeList
     * element type as payeeList but a different JSON key, so the two lists are filled
     * independently.
     */
    @Expose
    @SerializedName("payees")
    private List<PayeeList> payees = new ArrayList<>();
    @Expose
    @SerializedName("payeeList")
    private ArrayList<PayeeList> payeeList = new ArrayList<>();
    /**
     * The "locList" key is mapped into CLList elements, the same element type as clList, and is
     * read through getLocPayeeList.
     */
    @Expose
    @SerializedName("locList")
    private List<CLList> locPayeeList = new ArrayList<>();
    /**
     * Boxed Integer, so an absent status stays null. writeToParcel and the Parcel constructor
     * encode that null with a leading flag value.
     */
    @Expose
    @SerializedName("opstatus_retrievePayeeList")
    private Integer opstatusRetrievePayeeList;
    /**
     * This field and the next arrive as plain strings, not lists, and are parceled with
     * writeString alone.
     */
    @Expose
    @SerializedName("payeeNickNameList")
    private String payeeNickNameList;
    @Expose
    @SerializedName("payeeRecentList")
    private String payeeRecentList;
    /**
     * Card entries. In the stream they are written after the two string fields, not next to the
     * other lists, so the read side must keep that same position.
     */
    @Expose
    @SerializedName("ccList")
    private List<CcList> ccList = new ArrayList<>();
    /**
     * This field and intraBankId are plain strings parceled last, reqUID first. This outer
     * intraBankId is separate from the per-payee intraBankId in PayeeList.
     */
    @Expose
    @SerializedName("reqUID")
    private String reqUID;
    @Expose
    @SerializedName("intraBankId")
    private String intraBankId;


    /**
     * No-arg constructor, which Gson uses when deserializing. Because it exists, the list
     * initializers above run before JSON values are assigned.
     */
    public PayeesListResponse() {
        super();
    }

    /**
     * Parcelable requires this public static CREATOR. It routes unparceling to the protected
     * Parcel constructor, and newArray only allocates a typed array of the given size.
     */
    public static final Parcelable.Creator<PayeesListResponse> CREATOR = new Parcelable.Creator<PayeesListResponse>() {
        @Override
        public PayeesListResponse createFromParcel(Parcel source) {
            return new PayeesListResponse(source);
        }

        @Override
        public PayeesListResponse[] newArray(int size) {
            return new PayeesListResponse[size];
        }
    };

    /**
     * Zero means none of the parceled content is flagged as containing file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the live field, not a copy, so adding or removing elements through it changes the
     * response itself. It can be null if the JSON held an explicit null or a null list was
     * parceled.
     */
    public List<BillerList> getBillerList() {
        return billerList;
    }
    public List<CcList> getCcList() {
        return ccList;
    }

    public ArrayList<CLList> getClList() {
        return clList;
    }

    public List<CLList> getLocPayeeList() {
        return locPayeeList;
    }


    public ArrayList<PayeeList> getPayeeList() {
        return payeeList;
    }

    /**
     * The getter name differs from the field. It returns the list read from the "payees" key, not
     * payeeList.
     */
    public List<PayeeList> getPayeesRemit() {
        return payees;
    }

    /**
     * Writes the base response, then the five lists, the optional status, two strings, the card
     * list and two more strings. The Parcel constructor reads back in exactly this sequence, so
     * any reordering, addition or removal here must be mirrored there, or every later field is
     * read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel. A null list is written as a count of -1, which createTypedArrayList turns
        // back into null.
        dest.writeTypedList(this.billerList);
        dest.writeTypedList(this.clList);
        dest.writeTypedList(this.payees);
        dest.writeTypedList(this.payeeList);
        dest.writeTypedList(this.locPayeeList);
        // Parcel has no nullable int, so a marker comes first. A null status writes only the byte
        // 0, while a status of 7 writes the byte 1 followed by the int 7.
        if (this.opstatusRetrievePayeeList == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.opstatusRetrievePayeeList);
        }
        // writeString accepts null and the matching readString returns null, so the string fields
        // need no flag.
        dest.writeString(this.payeeNickNameList);
        dest.writeString(this.payeeRecentList);
        dest.writeTypedList(this.ccList);
        dest.writeString(this.reqUID);
        dest.writeString(this.intraBankId);
    }

    /**
     * Reads in the same order that writeToParcel writes, and super(in) must come first because the
     * base fields lead the stream. The field initializers run before this body, but each list is
     * then replaced by whatever createTypedArrayList returns.
     */
    protected PayeesListResponse(Parcel in) {
        super(in);
        // Each CREATOR rebuilds its own elements, so the element type must match the one used when
        // writing. CLList.CREATOR is used here for both clList and locPayeeList.
        this.billerList = in.createTypedArrayList(BillerList.CREATOR);
        this.clList = in.createTypedArrayList(CLList.CREATOR);
        this.payees = in.createTypedArrayList(PayeeList.CREATOR);
        this.payeeList = in.createTypedArrayList(PayeeList.CREATOR);
        this.locPayeeList = in.createTypedArrayList(CLList.CREATOR);
        // Reads the flag written by writeToParcel. A 0 means the status was null and no int
        // follows; any other value means an int follows and is read next.
        if (in.readByte() == 0) {
            this.opstatusRetrievePayeeList = null;
        } else {
            this.opstatusRetrievePayeeList = in.readInt();
        }
        this.payeeNickNameList = in.readString();
        this.payeeRecentList = in.readString();
        // The card list sits between the two pairs of strings in the stream, matching its position
        // on the write side.
        this.ccList = in.createTypedArrayList(CcList.CREATOR);
        this.reqUID = in.readString();
        this.intraBankId = in.readString();
    }

    /**
     * One payee entry, used by both payees and payeeList. Most fields are final and are set only
     * during deserialization or by the Parcel constructor. payeeType, remitPayeeId, address,
     * beneficiaryBankDtl, payeeImage and the corridor flag have setters, so callers can change
     * them after loading. Flags that arrive as strings are turned into booleans by the is-methods.
     */
    public static class PayeeList implements Parcelable {

        @Expose
        @SerializedName("payeeNickName")
        private final String payeeNickName;

        @Expose
        @SerializedName("nickName")
        private final String nickName;

        /**
         * Not final, unlike most of its neighbours, because setPayeeType replaces it.
         */
        @Expose
        @SerializedName("payeeType")
        private String payeeType;

        @Expose
        @SerializedName("acctId")
        private final String acctId;

        @Expose
        @SerializedName("bankName")
        private final String bankName;

        @Expose
        @SerializedName("prodType")
        private final String prodType;

        @Expose
        @SerializedName("accCurr")
        private final String accCurr;

        @Expose
        @SerializedName("lastUsageDateTime")
        private final String lastUsageDateTime;

        @Expose
        @SerializedName("payeeName")
        private final String payeeName;

        /**
         * Held as the raw string from JSON; the isRemittancePayee method turns it into a boolean.
         */
        @Expose
        @SerializedName("isRemittancePayee")
        private final String isRemittancePayee;

        @Expose
        @SerializedName("effDate")
        private final String effDate;

        @Expose
        @SerializedName("bankId")
        private final String bankId;

        @Expose
        @SerializedName("custNickName")
        private final String custNickName;

        @Expose
        @SerializedName("intraBankAcctId")
        private final String intraBankAcctId;

        @Expose
        @SerializedName("interBankAcctId")
        private final String interBankAcctId;

        @Expose
        @SerializedName("payeeId")
        private final String payeeId;

        /**
         * Filled from the "payee_id" key, separate from payeeId, which comes from "payeeId". Both
         * are parceled, and this one can also be overwritten through setRemitPayeeId.
         */
        @Expose
        @SerializedName("payee_id")
        private String remitPayeeId;

        @Expose
        @SerializedName("ifscCode")
        private final String ifscCode;

        @Expose
        @SerializedName("intraBankId")
        private final String intraBankId;

        @Expose
        @SerializedName("transactionAmountAllowed")
        private final String transactionAmountAllowed;

        @Expose
        @SerializedName("lastName")
        private final String lastName;

        /**
         * Nested object parceled with writeParcelable, so it may be null and is rebuilt through
         * Address.CREATOR.
         */
        @Expose
        @SerializedName("address")
        private Address address;

        @Expose
        @SerializedName("relationshipType")
        private final String relationshipType;

        @Expose
        @SerializedName("countryIsoCode")
        private final String countryIsoCode;

        @Expose
        @SerializedName("fullName")
        private final String fullName;

        @Expose
        @SerializedName("last_modified_date")
        private final String lastModifiedDate;

        @Expose
        @SerializedName("promocode")
        private final String promocode;

        @Expose
        @SerializedName("accountNumber")
        private final String accountNumber;

        @Expose
        @SerializedName("beneficiaryCategory")
        private final String beneficiaryCategory;

        /**
         * Nested bank detail object. It is parceled the same way as address and can be replaced
         * through setBeneficiaryBankDtl.
         */
        @Expose
        @SerializedName("beneficiaryBankDtl")
        private BeneficiaryBankDtl beneficiaryBankDtl;

        @Expose
        @SerializedName("firstName")
        private final String firstName;

        @Expose
        @SerializedName("customerType")
        private final String customerType;

        @Expose
        @SerializedName("residencyStatus")
        private final String residencyStatus;

        @Expose
        @SerializedName("coolOffPeriod")
        private final String coolOffPeriod;

        @Expose
        @SerializedName("noOfTransactions")
        private final String noOfTransactions;

        @Expose
        @SerializedName("middleNameInitial")
        private final String middleNameInitial;

        @Expose
        @SerializedName("created_date")
        private final String createdDate;

        @Expose
        @SerializedName("customer_id")
        private final String customerId;

        /**
         * Mutable, so setPayeeImage can replace whatever the JSON supplied.
         */
        @Expose
        @SerializedName("payeeImage")
        private String payeeImage;

        @Expose
        @SerializedName("payeeCat")
        private final String payeeCat;

        @Expose
        @SerializedName("citizen")
        private final String citizen;

        @Expose
        @SerializedName("resident")
        private final String resident;


        /**
         * Has no Gson annotations and no final modifier. It starts false and changes only through
         * setCADCorridorPayee.
         */
        private boolean isCADCorridorPayee;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Static factory that Android uses to rebuild PayeeList objects. The outer response passes
         * it to createTypedArrayList for both payee lists.
         */
        public static final Parcelable.Creator<PayeeList> CREATOR = new
                Parcelable.Creator<PayeeList>() {
                    @Override
                    public PayeeList createFromParcel(Parcel source) {
                        return new PayeeList(source);
                    }

                    @Override
                    public PayeeList[] newArray(int size) {
                        return new PayeeList[size];
                    }
                };

        /**
         * The getter is spelled with a lowercase n. It returns the value of the "nickName" key,
         * which is separate from payeeNickName and custNickName.
         */
        public String getnickName() {
            return nickName;
        }

        /**
         * A null-safe, case-insensitive check. "true" and "TRUE" give true, while null, "false",
         * "yes" and "1" all give false.
         */
        public boolean isRemittancePayee() {
            return isRemittancePayee != null && isRemittancePayee.equalsIgnoreCase("true");
        }
        public String getEffDate() {
            return effDate;
        }

        public String getAccCurr() {
            return accCurr;
        }
        public String getPayeeName() {
            return payeeName;
        }
        public String getPayeeImage() { return payeeImage; }
        public String getPayeeId() {
            return payeeId;
        }
        public String getPayeeNickName() { return payeeNickName; }
        public String getTransactionAmountAllowed() {
            return transactionAmountAllowed;
        }
        public String getRelationshipType() {
            return relationshipType;
        }
        public String getPayeeCat() { return payeeCat; }

        /**
         * Same rule as isRemittancePayee, applied to the "citizen" string: only a case-insensitive
         * "true" yields true.
         */
        public boolean isCitizen() { return citizen != null && citizen.equalsIgnoreCase("true"); }
        public String getCustomerType() { return customerType; }
        public String getIfscCode() {
            return ifscCode;
        }
        /**
         * Replaces the type read from JSON or the Parcel, and the next writeToParcel writes the
         * new value.
         */
        public void setPayeeType(String toMultiply){
            this.payeeType = toMultiply;
        }
        public String getPayeeType() {
            return payeeType;
        }
        /**
         * Returns true only when resident equals "true" ignoring case; null yields false.
         */
        public boolean isResident() { return resident != null && resident.equalsIgnoreCase("true"); }

        public BeneficiaryBankDtl getBeneficiaryBankDtl() { return beneficiaryBankDtl; }
        public void setBeneficiaryBankDtl(BeneficiaryBankDtl beneficiaryBankDtl) {
            this.beneficiaryBankDtl = beneficiaryBankDtl;
        }
        public String getAccountNumber() {return accountNumber;}
        public String getBeneficiaryCategory() {return beneficiaryCategory;}
        public String getCoolOffPeriod() {return coolOffPeriod;}
        public String getCountryIsoCode(){return countryIsoCode;}
        public String getResidencyStatus() {return residencyStatus;}
        public String getProdType() {return prodType;}
        public String getIntraBankId() {return intraBankId;}
        public String getLastModifiedDate() {return lastModifiedDate;}
        public String getLastName() {return lastName;}
        public String getLastUsageDateTime() {return lastUsageDateTime;}
        public String getIntraBankAcctId() {return intraBankAcctId;}
        public String getInterBankAcctId() {return interBankAcctId;}
        public String getBankId() {return bankId;}
        public String getBankName() {return bankName;}
        public String getAcctId() {return acctId;}
        public String getCreatedDate() {return createdDate;}
        public String getCustomerId() {return customerId;}
        public String getCustNickName() {return custNickName;}
        /**
         * Returns the nested object itself, so changes made to it show up in this payee.
         */
        public Address getAddress() {
            return address;
        }
        public boolean isCADCorridorPayee() {return isCADCorridorPayee;}
        public String getFirstName() { return firstName; }
        /**
         * The only writer of the corridor flag in this class.
         */
        public void setCADCorridorPayee(boolean pCADCorridorPayee) { isCADCorridorPayee = pCADCorridorPayee; }
        public String getFullName() {return fullName;}
        public String getMiddleNameInitial() { return middleNameInitial; }
        public String getNoOfTransactions() { return noOfTransactions; }
        public void setPayeeImage(String logo) {payeeImage = logo;}
        public String getPromocode() { return promocode; }
        /**
         * Overwrites the value taken from "payee_id". getPayeeId still returns the separate
         * payeeId field.
         */
        public void setRemitPayeeId(String payeeId) { remitPayeeId = payeeId; }
        public String getRemitPayeeId() { return remitPayeeId; }
        public void setAddress(Address address) {
            this.address = address;
        }

        /**
         * Reads every field in the exact order that writeToParcel writes them. Because most fields
         * are final, each must be assigned exactly once here or the class will not compile.
         */
        protected PayeeList(Parcel in) {
            this.payeeNickName = in.readString();
            this.nickName = in.readString();
            this.payeeType=in.readString();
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
            this.interBankAcctId = in.readString();
            this.payeeId = in.readString();
            this.remitPayeeId = in.readString();
            this.ifscCode = in.readString();
            this.intraBankId = in.readString();
            this.transactionAmountAllowed = in.readString();
            this.lastName = in.readString();
            // readParcelable needs a class loader that can find Address. It returns null when
            // writeParcelable was given null.
            this.address = in.readParcelable(Address.class.getClassLoader());
            this.relationshipType = in.readString();
            this.countryIsoCode = in.readString();
            this.fullName = in.readString();
            this.lastModifiedDate = in.readString();
            this.promocode = in.readString();
            this.accountNumber = in.readString();
            this.beneficiaryCategory = in.readString();
            // Same pattern for the bank detail, which is the thirtieth value in the stream,
            // between beneficiaryCategory and firstName. Address is the twenty-second.
            this.beneficiaryBankDtl = in.readParcelable(BeneficiaryBankDtl.class.getClassLoader());
            this.firstName = in.readString();
            this.customerType = in.readString();
            this.residencyStatus = in.readString();
            this.coolOffPeriod = in.readString();
            this.noOfTransactions = in.readString();
            this.middleNameInitial = in.readString();
            this.createdDate = in.readString();
            this.customerId = in.readString();
            this.payeeImage = in.readString();
            this.payeeCat = in.readString();
            this.citizen = in.readString();
            this.resident = in.readString();



        }

        /**
         * Writes forty-two values in a fixed order: forty strings and two nested parcelables. Any
         * change here must be copied to the same position in the Parcel constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.payeeNickName);
            dest.writeString(this.nickName);
            dest.writeString(this.payeeType);
            dest.writeString(this.acctId);
            dest.writeString(this.bankName);
            dest.writeString(this.prodType);
            dest.writeString(this.accCurr);
            dest.writeString(this.lastUsageDateTime);
            dest.writeString(this.payeeName);
            dest.writeString(this.isRemittancePayee);
            dest.writeString(this.effDate);
            dest.writeString(this.bankId);
            dest.writeString(this.custNickName);
            dest.writeString(this.intraBankAcctId);
            dest.writeString(this.interBankAcctId);
            dest.writeString(this.payeeId);
            dest.writeString(this.remitPayeeId);
            dest.writeString(this.ifscCode);
            dest.writeString(this.intraBankId);
            dest.writeString(this.transactionAmountAllowed);
            dest.writeString(this.lastName);
            // writeParcelable writes the object's class name and then its own fields, or a null
            // marker, so the reader can either rebuild the object or return null.
            dest.writeParcelable(this.address, flags);
            dest.writeString(this.relationshipType);
            dest.writeString(this.countryIsoCode);
            dest.writeString(this.fullName);
            dest.writeString(this.lastModifiedDate);
            dest.writeString(this.promocode);
            dest.writeString(this.accountNumber);
            dest.writeString(this.beneficiaryCategory);
            dest.writeParcelable(this.beneficiaryBankDtl, flags);
            dest.writeString(this.firstName);
            dest.writeString(this.customerType);
            dest.writeString(this.residencyStatus);
            dest.writeString(this.coolOffPeriod);
            dest.writeString(this.noOfTransactions);
            dest.writeString(this.middleNameInitial);
            dest.writeString(this.createdDate);
            dest.writeString(this.customerId);
            dest.writeString(this.payeeImage);
            dest.writeString(this.payeeCat);
            dest.writeString(this.citizen);
            dest.writeString(this.resident);

        }
    }

    /**
     * Biller entry that also reports a view type. It parcels seven strings plus a nested list of
     * AuthDetl entries.
     */
    public static class BillerList implements ViewTyped2, Parcelable {
        @Expose
        @SerializedName("payeeNickName")
        private String payeeNickName;
        @Expose
        @SerializedName("billerId")
        private String billerId;
        /**
         * Starts empty, so a missing key yields an empty list when Gson builds the entry through
         * the no-arg constructor.
         */
        @Expose
        @SerializedName("authDetls")
        private ArrayList<AuthDetl> authDetls = new ArrayList<>();
        @Expose
        @SerializedName("payeeAcctId")
        private String payeeAcctId;
        @Expose
        @SerializedName("billerType")
        private String billerType;
        /**
         * This JSON key starts with a capital B, unlike the other keys. Gson matches names
         * case-sensitively, so a "billerCategory" key would not fill this field.
         */
        @Expose
        @SerializedName("BillerCategory")
        private String billerCategory;
        @Expose
        @SerializedName("billerName")
        private String billerName;

        /**
         * The key is "payeeID" with a capital ID, and it is read through getPayeeID. This field
         * has no setter.
         */
        @Expose
        @SerializedName("payeeID")
        private String payeeId;

        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Empty constructor that lets the authDetls initializer run under Gson and lets callers
         * build an entry through the setters.
         */
        public BillerList() {

        }

        public static final Creator<BillerList> CREATOR = new
                Creator<BillerList>() {
                    @Override
                    public BillerList createFromParcel(Parcel source) {
                        return new BillerList(source);
                    }

                    @Override
                    public BillerList[] newArray(int size) {
                        return new BillerList[size];
                    }
                };

        public String getBillerType() {
            return billerType;
        }

        public String getBillerId() {
            return billerId;
        }

        public String getPayeeNickName() {
            return payeeNickName;
        }

        /**
         * Returns the live list, so callers that add entries change this biller.
         */
        public ArrayList<AuthDetl> getAuthDetls() {
            return authDetls;
        }

        public String getBillerCategory() {
            return billerCategory;
        }

        public String getBillerName() {
            return billerName;
        }

        public String getPayeeAcctId() {
            return payeeAcctId;
        }

        public String getPayeeID() {
            return payeeId;
        }

        public void setBillerType(String billerType) {
            this.billerType = billerType;
        }

        public void setBillerId(String billerId) {
            this.billerId = billerId;
        }

        public void setPayeeNickName(String payeeNickName) {
            this.payeeNickName = payeeNickName;
        }

        public void setBillerCategory(String billerCategory) {
            this.billerCategory = billerCategory;
        }

        public void setBillerName(String billerName) {
            this.billerName = billerName;
        }

        public void setPayeeAcctId(String payeeAcctId) {
            this.payeeAcctId = payeeAcctId;
        }

        /**
         * Always 1 for a biller. CLList returns 5 and CcList returns 4, so the three types report
         * different values.
         */
        @Override
        public int getViewType() {
            return 1;
        }

        /**
         * Writes in this order: nickname, biller id, the AuthDetl list, account id, type,
         * category, name and payee id. The Parcel constructor below follows the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.payeeNickName);
            dest.writeString(this.billerId);
            dest.writeTypedList(this.authDetls);
            dest.writeString(this.payeeAcctId);
            dest.writeString(this.billerType);
            dest.writeString(this.billerCategory);
            dest.writeString(this.billerName);
            dest.writeString(this.payeeId);
        }

        protected BillerList(Parcel in) {
            this.payeeNickName = in.readString();
            this.billerId = in.readString();
            // The nested list is rebuilt element by element through AuthDetl.CREATOR. A null list,
            // written as -1, comes back null.
            this.authDetls = in.createTypedArrayList(AuthDetl.CREATOR);
            this.payeeAcctId = in.readString();
            this.billerType = in.readString();
            this.billerCategory = in.readString();
            this.billerName = in.readString();
            this.payeeId = in.readString();
        }

    }


    /**
     * A field name, value and id triple held in a biller's authDetls list. It parcels its three
     * strings in field order.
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

        public AuthDetl() {
        }

        public String getFieldId() {
            return fieldId;
        }

        public String getValue() {
            return value;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldId(String fieldId) {
            this.fieldId = fieldId;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public static final Creator<AuthDetl> CREATOR = new Creator<AuthDetl>() {
            @Override
            public AuthDetl createFromParcel(Parcel source) {
                return new AuthDetl(source);
            }

            @Override
            public AuthDetl[] newArray(int size) {
                return new AuthDetl[size];
            }
        };



        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order is fieldName, value, fieldId, and the Parcel constructor reads them back in
         * that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.fieldName);
            dest.writeString(this.value);
            dest.writeString(this.fieldId);
        }

        protected AuthDetl(Parcel in) {
            this.fieldName = in.readString();
            this.value = in.readString();
            this.fieldId = in.readString();
        }

    }

    /**
     * A mobile number and three address lines for a payee, read from JSON and parceled as four
     * strings.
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
        @Expose
        @SerializedName("line1")
        private String line1;

        public Address() {
        }

        public String getLine1() {
            return line1;
        }

        public String getLine2() {
            return line2;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getLine3() {
            return line3;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setLine1(String line1) {
            this.line1 = line1;
        }

        public void setLine2(String line2) {
            this.line2 = line2;
        }

        public void setLine3(String line3) {
            this.line3 = line3;
        }

        public static final Creator<Address> CREATOR = new Creator<Address>() {
            @Override
            public Address createFromParcel(Parcel source) {
                return new Address(source);
            }

            @Override
            public Address[] newArray(int size) {
                return new Address[size];
            }
        };



        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * After the mobile number, the lines are written from line3 down to line1. The constructor
         * reads in the same reversed order, so keep the two in step.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mobileNo);
            dest.writeString(this.line3);
            dest.writeString(this.line2);
            dest.writeString(this.line1);
        }

        /**
         * Reads mobileNo and then line3, line2 and line1, matching the write order. A null line
         * stays null.
         */
        protected Address(Parcel in) {
            this.mobileNo = in.readString();
            this.line3 = in.readString();
            this.line2 = in.readString();
            this.line1 = in.readString();
        }
    }


    /**
     * Bank detail object held by a PayeeList. It has eighteen strings, each with a getter and a
     * setter, parceled in declaration order.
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
        @Expose
        @SerializedName("ifscCode")
        private String ifscCode;

        public BeneficiaryBankDtl() {
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getCountry() {
            return country;
        }

        public String getBranchLocation() {
            return branchLocation;
        }

        public String getCity() {
            return city;
        }

        public String getTransitNumber() {
            return transitNumber;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getClearingCode() {
            return clearingCode;
        }

        public String getSwiftCode() {
            return swiftCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBranch() {
            return branch;
        }

        public String getSortCode() {
            return sortCode;
        }

        public String getRoutingNumber() {
            return routingNumber;
        }

        public String getIban() {
            return iban;
        }

        public String getSuburb() {
            return suburb;
        }

        public String getCurrency() {
            return currency;
        }

        public String getBsbCode() {
            return bsbCode;
        }

        public String getState() {
            return state;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public void setBankCode(String pBankCode) {
            this.bankCode = pBankCode;
        }

        public void setCountry(String pCountry) {
            this.country = pCountry;
        }

        public void setBranchLocation(String pBranchLocation) {
            this.branchLocation = pBranchLocation;
        }

        public void setCity(String pCity) {
            this.city = pCity;
        }

        public void setTransitNumber(String pTransitNumber) {
            this.transitNumber = pTransitNumber;
        }

        public void setAccountType(String pAccountType) {
            this.accountType = pAccountType;
        }

        public void setClearingCode(String pClearingCode) {
            this.clearingCode = pClearingCode;
        }

        public void setSwiftCode(String pSwiftCode) {
            this.swiftCode = pSwiftCode;
        }

        public void setBankName(String pBankName) {
            this.bankName = pBankName;
        }

        public void setBranch(String pBranch) {
            this.branch = pBranch;
        }

        public void setSortCode(String pSortCode) {
            this.sortCode = pSortCode;
        }

        public void setRoutingNumber(String pRoutingNumber) {
            this.routingNumber = pRoutingNumber;
        }

        public void setIban(String pIban) {
            this.iban = pIban;
        }

        public void setSuburb(String pSuburb) {
            this.suburb = pSuburb;
        }

        public void setCurrency(String pCurrency) {
            this.currency = pCurrency;
        }

        public void setBsbCode(String pBsbCode) {
            this.bsbCode = pBsbCode;
        }

        public void setState(String pState) {
            this.state = pState;
        }

        public void setIfscCode(String pIfscCode) {
            this.ifscCode = pIfscCode;
        }



        public static final Creator<BeneficiaryBankDtl> CREATOR = new Creator<BeneficiaryBankDtl>() {
            @Override
            public BeneficiaryBankDtl createFromParcel(Parcel source) {
                return new BeneficiaryBankDtl(source);
            }

            @Override
            public BeneficiaryBankDtl[] newArray(int size) {
                return new BeneficiaryBankDtl[size];
            }
        };



        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all eighteen fields in declaration order, from bankCode to ifscCode. A new field
         * must be added at the same position here and in the constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bankCode);
            dest.writeString(this.country);
            dest.writeString(this.branchLocation);
            dest.writeString(this.city);
            dest.writeString(this.transitNumber);
            dest.writeString(this.accountType);
            dest.writeString(this.clearingCode);
            dest.writeString(this.swiftCode);
            dest.writeString(this.bankName);
            dest.writeString(this.branch);
            dest.writeString(this.sortCode);
            dest.writeString(this.routingNumber);
            dest.writeString(this.iban);
            dest.writeString(this.suburb);
            dest.writeString(this.currency);
            dest.writeString(this.bsbCode);
            dest.writeString(this.state);
            dest.writeString(this.ifscCode);
        }


        /**
         * Mirrors writeToParcel field by field; a null string written there comes back null here.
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


    }

    /**
     * Payee entry used for clList and locPayeeList, reporting view type 5. Most JSON keys carry a
     * "cl" prefix, but several map to unprefixed keys. As a result, some values come in two
     * variants, such as payeeType and clpayeeType, payeeRecId and clpayeeRecId, or payeeBankId and
     * clpayeeBankId. Each variant is stored, parceled and returned separately.
     */
    public static class CLList implements ViewTyped2, Parcelable {
        @Expose
        @SerializedName("clacctId")
        private String clacctId;
        @Expose
        @SerializedName("clbankName")
        private String clbankName;
        @Expose
        @SerializedName("payeeNickName")
        private String payeeNickName;
        @Expose
        @SerializedName("payeeName")
        private String payeeName;
        @Expose
        @SerializedName("payeeType")
        private String payeeType;
        @Expose
        @SerializedName("payeeId")
        private String payeeId;
        @SerializedName("clpayeeImage")
        private String payeeImage;
        @Expose
        @SerializedName("clpayeeCat")
        private String payeeCat;
        @Expose
        @SerializedName("clresident")
        private String resident;
        @Expose
        @SerializedName("clcitizen")
        private String citizen;
        @Expose
        @SerializedName("clbankId")
        private String clbankId;
        @Expose
        @SerializedName("clpayeeRecId")
        private String clpayeeRecId;
        @Expose
        @SerializedName("clbranchId")
        private String clbranchId;
        @Expose
        @SerializedName("clpayeeType")
        private String clpayeeType;
        @Expose
        @SerializedName("clacctCur")
        private String clacctCur;
        @Expose
        @SerializedName("payeeBankId")
        private String payeeBankId;
        @Expose
        @SerializedName("effDate")
        private String effDate;
        @Expose
        @SerializedName("clpayeeBankId")
        private String clpayeeBankId;
        @Expose
        @SerializedName("custNickName")
        private String custNickName;
        @Expose
        @SerializedName("payeeRecId")
        private String payeeRecId;

        /**
         * Empty constructor used by Gson and by callers that fill an entry through the setters.
         */
        public CLList() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

       public String getClacctId() {
        return clacctId;
    }

       public String getPayeeCat() {
        return payeeCat;
    }



        /**
         * Turns the "clcitizen" string into a boolean: only a case-insensitive "true" gives true.
         * getCitizen below returns the raw string instead.
         */
        public boolean isCitizen() { return citizen != null && citizen.equalsIgnoreCase("true"); }

        /**
         * Same rule for "clresident"; getResident returns the raw string.
         */
        public boolean isResident() { return resident != null && resident.equalsIgnoreCase("true"); }

        public String getClbankName() {
        return clbankName;
    }

        public String getPayeeId() {
        return payeeId;
    }

       public String getPayeeNickName() {
        return payeeNickName;
    }


        public String getPayeeType() {
        return payeeType;
    }





   public String getClbankId() {
        return clbankId;
    }

        public String getClbranchId() {
        return clbranchId;
    }
        public String getClpayeeRecId() {
        return clpayeeRecId;
    }

       public String getClpayeeType() {
        return clpayeeType;
    }

       public String getClpayeeBankId() {
        return clpayeeBankId;
    }


        public String getClacctCur() {
        return clacctCur;
    }

        public String getCustNickName() {
        return custNickName;
    }

    /**
     * CREATOR used by the outer response for both clList and locPayeeList.
     */
    public static final Creator<CLList> CREATOR = new Creator<CLList>() {
        @Override
        public CLList createFromParcel(Parcel source) {
            return new CLList(source);
        }

        @Override
        public CLList[] newArray(int size) {
            return new CLList[size];
        }
    };

        public String getCitizen() {
        return citizen;
    }


    /**
     * Always 5 for a CLList, distinct from 1 for billers and 4 for card entries.
     */
    @Override
    public int getViewType() {
        return 5;

    }

        public String getPayeeBankId() {
        return payeeBankId;
    }

        public String getEffDate() {
        return effDate;
    }

        public String getResident() { return resident; }

    public String getPayeeName() {
            return payeeName;
        }

        /**
         * Returns the value from the "clpayeeImage" key, or whatever setPayeeImage last stored.
         */
        public String getPayeeImage() { return payeeImage; }
        public String getPayeeRecId() {
            return payeeRecId;
        }


       public void setClacctId(String clacctId) {
        this.clacctId = clacctId;
    }

       public void setCitizen(String citizen) {
        this.citizen = citizen;
    }

        public void setPayeeCat(String payeeCat) { this.payeeCat = payeeCat; }

       public void setClbankName(String clbankName) {
        this.clbankName = clbankName;
    }

        public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

        public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

        public void setCustNickName(String custNickName) {
        this.custNickName = custNickName;
    }

        public void setPayeeNickName(String payeeNickName) {
        this.payeeNickName = payeeNickName;
    }

       public void setPayeeImage(String payeeImage) {this.payeeImage = payeeImage; }

       public void setPayeeType(String payeeType) {
        this.payeeType = payeeType;
    }

        public void setClbankId(String clbankId) {
        this.clbankId = clbankId;
    }

        public void setClbranchId(String clbranchId) {
        this.clbranchId = clbranchId;
    }

        public void setClpayeeType(String clpayeeType) {
        this.clpayeeType = clpayeeType;
    }
       public void setClacctCur(String clacctCur) {
        this.clacctCur = clacctCur;
    }

       /**
        * Despite the parameter name, this sets payeeRecId, not clpayeeRecId, which has its own
        * setter further down.
        */
       public void setPayeeRecId(String recId) { this.payeeRecId = recId; }

        public void setPayeeBankId(String payeeBankId) {
        this.payeeBankId = payeeBankId;
    }

        public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

        public void setClpayeeRecId(String clpayeeRecId) {
        this.clpayeeRecId = clpayeeRecId;
    }

        public void setClpayeeBankId(String clpayeeBankId) { this.clpayeeBankId = clpayeeBankId; }


        /**
         * Writes twenty strings in field declaration order, from clacctId to payeeRecId. The
         * constructor reads them back in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.clacctId);
            dest.writeString(this.clbankName);
            dest.writeString(this.payeeNickName);
            dest.writeString(this.payeeName);
            dest.writeString(this.payeeType);
            dest.writeString(this.payeeId);
            dest.writeString(this.payeeImage);
            dest.writeString(this.payeeCat);
            dest.writeString(this.resident);
            dest.writeString(this.citizen);
            dest.writeString(this.clbankId);
            dest.writeString(this.clpayeeRecId);
            dest.writeString(this.clbranchId);
            dest.writeString(this.clpayeeType);
            dest.writeString(this.clacctCur);
            dest.writeString(this.payeeBankId);
            dest.writeString(this.effDate);
            dest.writeString(this.clpayeeBankId);
            dest.writeString(this.custNickName);
            dest.writeString(this.payeeRecId);
        }

        /**
         * Reads the twenty strings in write order; any null written comes back null.
         */
        protected CLList(Parcel in) {
            this.clacctId = in.readString();
            this.clbankName = in.readString();
            this.payeeNickName = in.readString();
            this.payeeName = in.readString();
            this.payeeType = in.readString();
            this.payeeId = in.readString();
            this.payeeImage = in.readString();
            this.payeeCat = in.readString();
            this.resident = in.readString();
            this.citizen = in.readString();
            this.clbankId = in.readString();
            this.clpayeeRecId = in.readString();
            this.clbranchId = in.readString();
            this.clpayeeType = in.readString();
            this.clacctCur = in.readString();
            this.payeeBankId = in.readString();
            this.effDate = in.readString();
            this.clpayeeBankId = in.readString();
            this.custNickName = in.readString();
            this.payeeRecId = in.readString();
        }

    }
    /**
     * Card payee entry used for ccList, reporting view type 4. Several keys come as plain and
     * "cc"-prefixed pairs, such as payeeType and ccpayeeType, or payeeRecId and ccpayeeRecId, and
     * each is stored and parceled separately. Unlike PayeeList and CLList, this class returns the
     * resident and citizen strings raw, with no boolean helper.
     */
    public static class CcList implements ViewTyped2, Parcelable {
        @Expose
        @SerializedName("payeeNickName")
        private String payeeNickName;
        @Expose
        @SerializedName("ccpayeeRecId")
        private String ccpayeeRecId;
        @Expose
        @SerializedName("payeeType")
        private String payeeType;
        @Expose
        @SerializedName("ccprodType")
        private String ccprodType;
        @Expose
        @SerializedName("ccbankName")
        private String ccbankName;
        @Expose
        @SerializedName("ccpayeeBankId")
        private String ccpayeeBankId;
        @Expose
        @SerializedName("payeeName")
        private String payeeName;
        @Expose
        @SerializedName("effDate")
        private String effDate;
        @Expose
        @SerializedName("cccardId")
        private String cccardId;
        @Expose
        @SerializedName("ccbankId")
        private String ccbankId;
        @Expose
        @SerializedName("custNickName")
        private String custNickName;
        @Expose
        @SerializedName("payeeId")
        private String payeeId;
        @Expose
        @SerializedName("payeeRecId")
        private String payeeRecId;
        @Expose
        @SerializedName("ccpayeeType")
        private String ccpayeeType;
        @Expose
        @SerializedName("ccresident")
        private String ccresident;
        @Expose
        @SerializedName("cccitizen")
        private String cccitizen;

        @Override
        public int describeContents() {
            return 0;
        }

        public String getPayeeId() {
                return payeeId;
                                    }

        public String getPayeeNickName() {
            return payeeNickName;
        }
        public String getCcpayeeRecId() {
            return ccpayeeRecId;
        }
        public String getCcresident() {
            return ccresident;
        }
        public String getCcpayeeType() {
            return ccpayeeType;
        }

        public String getCcbankName() { return ccbankName; }
        public String getCcprodType() { return ccprodType; }
        public String getCcpayeeBankId() { return ccpayeeBankId; }
        public String getPayeeName() { return payeeName; }
        public String getEffDate() { return effDate; }
        public String getPayeeType() { return payeeType; }

        public String getCccardId() {
            return cccardId;
        }
        public  String getCcbankId() {
            return ccbankId;
        }
        public String getCustNickName() { return custNickName; }
        public String getPayeeRecId() {
            return payeeRecId;
        }
        public String getCccitizen() { return cccitizen; }



        /**
         * CREATOR that the outer response passes to createTypedArrayList for ccList.
         */
        public static final Creator<CcList> CREATOR = new Creator<CcList>() {
            @Override
            public CcList createFromParcel(Parcel source) {
                return new CcList(source);
            }

            @Override
            public CcList[] newArray(int size) {
                return new CcList[size];
            }
        };

        public void setPayeeNickName(String payeeNickName) {
            this.payeeNickName = payeeNickName;
        }
        public void setCcpayeeRecId(String ccpayeeRecId) {
            this.ccpayeeRecId = ccpayeeRecId;
        }
        public void setCcpayeeType(String ccpayeeType) {
            this.ccpayeeType = ccpayeeType;
        }
        public void setCcpayeeBankId(String ccpayeeBankId) {
            this.ccpayeeBankId = ccpayeeBankId;
        }
        public void setCcresident(String ccresident) {
            this.ccresident = ccresident;
        }
        public void setPayeeType(String payeeType) {
            this.payeeType = payeeType;
        }
        public void setCcprodType(String ccprodType) {
            this.ccprodType = ccprodType;
        }

        public void setCcbankName(String ccbankName) {
            this.ccbankName = ccbankName;
        }
        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }
        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        public void setCccitizen(String cccitizen) {
            this.cccitizen = cccitizen;
        }
        public void setCcbankId(String ccbankId) { this.ccbankId = ccbankId; }
        public void setCustNickName(String custNickName) { this.custNickName = custNickName; }
        public void setCccardId(String cccardId) { this.cccardId = cccardId; }
        public  void setPayeeRecId(String payeeRecId) { this.payeeRecId = payeeRecId; }
        public void setPayeeId(String payeeId) { this.payeeId = payeeId;}


        /**
         * Always 4 for a card entry.
         */
        @Override
        public int getViewType() {
            return 4;

        }

        /**
         * Writes sixteen strings in field declaration order. The constructor below reads them in
         * the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.payeeNickName);
            dest.writeString(this.ccpayeeRecId);
            dest.writeString(this.payeeType);
            dest.writeString(this.ccprodType);
            dest.writeString(this.ccbankName);
            dest.writeString(this.ccpayeeBankId);
            dest.writeString(this.payeeName);
            dest.writeString(this.effDate);
            dest.writeString(this.cccardId);
            dest.writeString(this.ccbankId);
            dest.writeString(this.custNickName);
            dest.writeString(this.payeeId);
            dest.writeString(this.payeeRecId);
            dest.writeString(this.ccpayeeType);
            dest.writeString(this.ccresident);
            dest.writeString(this.cccitizen);

        }

        /**
         * Mirrors writeToParcel. This is the class's only declared constructor, so Java supplies
         * no default no-arg constructor.
         */
        protected CcList(Parcel in) {
            this.payeeNickName = in.readString();
            this.ccpayeeRecId = in.readString();
            this.payeeType = in.readString();
            this.ccprodType = in.readString();
            this.ccbankName = in.readString();
            this.ccpayeeBankId = in.readString();
            this.payeeName = in.readString();
            this.effDate = in.readString();
            this.cccardId = in.readString();
            this.ccbankId = in.readString();
            this.custNickName = in.readString();
            this.payeeId = in.readString();
            this.payeeRecId = in.readString();
            this.ccpayeeType = in.readString();
            this.ccresident = in.readString();
            this.cccitizen = in.readString();
        }
    }
}
