/*
 * Holds a remittance landing reply after Gson has parsed it from JSON, and carries it between
 * Android components as a Parcelable. The top-level object holds four lists (payees, transaction
 * histories and two kinds of rate rows), three nullable Integer status codes, a record count
 * string and a request id, on top of whatever the BaseResponse superclass writes and reads. Each
 * list element is a nested Parcelable class made of Strings and, in some classes, further nested
 * Parcelables, so one reply flattens into a single Parcel tree. Every writeToParcel has a Parcel
 * constructor that must read the same values in the same order, and each CREATOR lets the Android
 * framework rebuild its type.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RemittanceLandingResponse extends BaseResponse {

    /**
     * Filled from the JSON array under "payees". The empty default only matters on the Gson path,
     * because the Parcel constructor assigns whatever createTypedArrayList returns.
     */
    @Expose
    @SerializedName("payees")
    private List<Payee> payees = new ArrayList<>();
    /**
     * Past transfers. Each element nests the BeneficiaryBankDtl_ bank shape, not the
     * BeneficiaryBankDtl shape that Payee uses.
     */
    @Expose
    @SerializedName("transactionHistories")
    private List<TransactionHistory> transactionHistories = new ArrayList<>();
    /**
     * Rate rows of the nested RateDetl type, each with buy and sell rates and an AmountTier band.
     * The rows are parcelled as their own typed list, separate from rateDetlNew.
     */
    @Expose
    @SerializedName("rateDetl")
    private List<RateDetl> rateDetl = new ArrayList<>();
    /**
     * The element type RateDetlResponse is declared outside this class. Its CREATOR is handed to
     * createTypedArrayList by the Parcel constructor, so that class has to keep a public static
     * CREATOR and a writeToParcel that matches it.
     */
    @Expose
    @SerializedName("rateDetlNew")
    private List<RateDetlResponse> rateDetlNew = new ArrayList<>();
    /**
     * Boxed Integer, so a reply without this key leaves it null rather than 0. writeToParcel keeps
     * the difference by writing a presence byte before the int.
     */
    @Expose
    @SerializedName("opstatus_retrieveRemittancePayees")
    private Integer opstatusRetrieveRemittancePayees;
    /**
     * Follows the same null-or-value rule as the payee status code. It is written right after the
     * payee list, not next to the first status code.
     */
    @Expose
    @SerializedName("opstatus_fetchBoardRates")
    private Integer opstatusFetchBoardRates;
    /**
     * The third status code, written and read straight after opstatusFetchBoardRates, each with
     * its own presence byte.
     */
    @Expose
    @SerializedName("opstatus_getRemittanceHistory")
    private Integer opstatusGetRemittanceHistory;
    /**
     * Kept as the raw JSON text. Nothing in this class parses it, so a null or non-numeric value
     * passes through Gson and the Parcel unchanged.
     */
    @Expose
    @SerializedName("totalRecordCount")
    private String totalRecordCount;
    /**
     * Written last and read last. Any value added to the top-level Parcel format has to be
     * inserted at the same position in both writeToParcel and the Parcel constructor.
     */
    @Expose
    @SerializedName("reqUID")
    private String reqUID;

    /**
     * One past transfer, parsed from an element of "transactionHistories". It mixes nine String
     * fields with seven nested Parcelables: FundingBank, SendPaymentTo, ReceivingAmount,
     * BeneficiaryBankDtl_, PaymentDtl, Sender and FundingAmount. Any of the seven may be null if
     * its JSON key was absent, and that null survives the Parcel round trip.
     */
    public static class TransactionHistory implements Parcelable {

        @Expose
        @SerializedName("fundingBank")
        private FundingBank fundingBank;
        @Expose
        @SerializedName("transactionReferenceNumber")
        private String transactionReferenceNumber;
        /**
         * Kept as an unparsed String, like modified; no date format is enforced or checked here.
         */
        @Expose
        @SerializedName("created")
        private String created;
        @Expose
        @SerializedName("sendPaymentTo")
        private SendPaymentTo sendPaymentTo;
        @Expose
        @SerializedName("receivingAmount")
        private ReceivingAmount receivingAmount;
        /**
         * Typed as the 14-field BeneficiaryBankDtl_. That class has countryIsoCode and name but
         * lacks the transitNumber, accountType, bankName, routingNumber, suburb and currency
         * fields of BeneficiaryBankDtl. Gson ignores JSON keys that match no field, so keys meant
         * only for the other shape are simply dropped here.
         */
        @Expose
        @SerializedName("beneficiaryBankDtl")
        private BeneficiaryBankDtl_ beneficiaryBankDtl;
        @Expose
        @SerializedName("statusDescription")
        private String statusDescription;
        @Expose
        @SerializedName("paymentDtl")
        private PaymentDtl paymentDtl;
        @Expose
        @SerializedName("sender")
        private Sender sender;
        @Expose
        @SerializedName("purposeOfRemittance")
        private String purposeOfRemittance;
        @Expose
        @SerializedName("modified")
        private String modified;
        @Expose
        @SerializedName("promoCode")
        private String promoCode;
        /**
         * A String, so the server's formatting of the rate reaches callers without any rounding or
         * locale conversion.
         */
        @Expose
        @SerializedName("usExchangeRate")
        private String usExchangeRate;
        @Expose
        @SerializedName("fundingAmount")
        private FundingAmount fundingAmount;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        private String header;

        /**
         * Gson uses this no-arg constructor when it creates instances, so every field starts out
         * null. The protected Parcel constructor further down is the other way an instance comes
         * into being.
         */
        public TransactionHistory() {
            /* Just initialize the Empty Constructor*/
        }

        /**
         * The getters return the stored references themselves. A nested object obtained here is
         * shared with this TransactionHistory, so changing it through its own setters changes this
         * transfer too.
         */
        public BeneficiaryBankDtl_ getBeneficiaryBankDtl() {
            return beneficiaryBankDtl;
        }

        public String getCreated() {
            return created;
        }

        public FundingAmount getFundingAmount() {
            return fundingAmount;
        }

        public FundingBank getFundingBank() {
            return fundingBank;
        }

        public String getHeader() {
            return header;
        }

        public String getModified() {
            return modified;
        }

        public PaymentDtl getPaymentDtl() {
            return paymentDtl;
        }

        public String getPromoCode() {
            return promoCode;
        }

        public String getPurposeOfRemittance() {
            return purposeOfRemittance;
        }

        public ReceivingAmount getReceivingAmount() {
            return receivingAmount;
        }

        public SendPaymentTo getSendPaymentTo() {
            return sendPaymentTo;
        }

        public Sender getSender() {
            return sender;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusDescription() {
            return statusDescription;
        }

        public String getTransactionReferenceNumber() {
            return transactionReferenceNumber;
        }

        public String getUsExchangeRate() {
            return usExchangeRate;
        }

        /**
         * The setters replace the reference without any check. Null is accepted and comes back as
         * null after parcelling, because writeString and writeParcelable both encode null.
         */
        public void setBeneficiaryBankDtl(BeneficiaryBankDtl_ beneficiaryBankDtl) {
            this.beneficiaryBankDtl = beneficiaryBankDtl;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setFundingAmount(FundingAmount fundingAmount) {
            this.fundingAmount = fundingAmount;
        }

        public void setFundingBank(FundingBank fundingBank) {
            this.fundingBank = fundingBank;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setModified(String modified) {
            this.modified = modified;
        }

        public void setPaymentDtl(PaymentDtl paymentDtl) {
            this.paymentDtl = paymentDtl;
        }

        public void setPromoCode(String promoCode) {
            this.promoCode = promoCode;
        }

        public void setPurposeOfRemittance(String purposeOfRemittance) {
            this.purposeOfRemittance = purposeOfRemittance;
        }

        public void setReceivingAmount(ReceivingAmount receivingAmount) {
            this.receivingAmount = receivingAmount;
        }

        public void setSendPaymentTo(SendPaymentTo sendPaymentTo) {
            this.sendPaymentTo = sendPaymentTo;
        }

        public void setSender(Sender sender) {
            this.sender = sender;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusDescription(String statusDescription) {
            this.statusDescription = statusDescription;
        }

        public void setTransactionReferenceNumber(String transactionReferenceNumber) {
            this.transactionReferenceNumber = transactionReferenceNumber;
        }

        public void setUsExchangeRate(String usExchangeRate) {
            this.usExchangeRate = usExchangeRate;
        }

        /**
         * Returns 0 because nothing written is a file descriptor. Every nested class returns 0 for
         * the same reason: each writes only Strings or other such Parcelables.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes sixteen values in a fixed order, which the Parcel constructor reads back one for
         * one. If created and transactionReferenceNumber were swapped here but not there, both
         * reads would still succeed but each value would land in the other field. Swapping a
         * String with a nested object would instead misalign every read that follows.
         * writeParcelable stores the class name and then lets that class write its own fields, or
         * writes a null marker when the field is null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.fundingBank, flags);
            dest.writeString(this.transactionReferenceNumber);
            dest.writeString(this.created);
            dest.writeParcelable(this.sendPaymentTo, flags);
            dest.writeParcelable(this.receivingAmount, flags);
            dest.writeParcelable(this.beneficiaryBankDtl, flags);
            dest.writeString(this.statusDescription);
            dest.writeParcelable(this.paymentDtl, flags);
            dest.writeParcelable(this.sender, flags);
            dest.writeString(this.purposeOfRemittance);
            dest.writeString(this.modified);
            dest.writeString(this.promoCode);
            dest.writeString(this.usExchangeRate);
            dest.writeParcelable(this.fundingAmount, flags);
            dest.writeString(this.status);
            dest.writeString(this.header);
        }

        /**
         * Mirrors writeToParcel step by step. Each readParcelable gets the class loader of the
         * expected nested class, so it can resolve the class name that writeParcelable stored and
         * find that class's CREATOR. A null marker yields a null field.
         */
        protected TransactionHistory(Parcel in) {
            this.fundingBank = in.readParcelable(FundingBank.class.getClassLoader());
            this.transactionReferenceNumber = in.readString();
            this.created = in.readString();
            this.sendPaymentTo = in.readParcelable(SendPaymentTo.class.getClassLoader());
            this.receivingAmount = in.readParcelable(ReceivingAmount.class.getClassLoader());
            this.beneficiaryBankDtl = in.readParcelable(BeneficiaryBankDtl_.class.getClassLoader());
            this.statusDescription = in.readString();
            this.paymentDtl = in.readParcelable(PaymentDtl.class.getClassLoader());
            this.sender = in.readParcelable(Sender.class.getClassLoader());
            this.purposeOfRemittance = in.readString();
            this.modified = in.readString();
            this.promoCode = in.readString();
            this.usExchangeRate = in.readString();
            this.fundingAmount = in.readParcelable(FundingAmount.class.getClassLoader());
            this.status = in.readString();
            this.header = in.readString();
        }

        /**
         * The Android framework finds this field by reflection to rebuild instances, which is why
         * it must be public static final and named CREATOR. createTypedArrayList and
         * readParcelable both go through it.
         */
        public static final Creator<TransactionHistory> CREATOR = new Creator<TransactionHistory>() {
            @Override
            public TransactionHistory createFromParcel(Parcel source) {
                return new TransactionHistory(source);
            }

            @Override
            public TransactionHistory[] newArray(int size) {
                return new TransactionHistory[size];
            }
        };
    }

    /**
     * The sender of a transfer, held as three Strings, so its Parcel form is three writeString
     * calls.
     */
    public static class Sender implements Parcelable {

        @Expose
        @SerializedName("address")
        private String address;
        @Expose
        @SerializedName("customerId")
        private String customerId;
        @Expose
        @SerializedName("name")
        private String name;

        public Sender() {
            /* Just initialize the Empty Constructor*/
        }

        public String getAddress() {
            return address;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getName() {
            return name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.address);
            dest.writeString(this.customerId);
            dest.writeString(this.name);
        }

        protected Sender(Parcel in) {
            this.address = in.readString();
            this.customerId = in.readString();
            this.name = in.readString();
        }

        public static final Creator<Sender> CREATOR = new Creator<Sender>() {
            @Override
            public Sender createFromParcel(Parcel source) {
                return new Sender(source);
            }

            @Override
            public Sender[] newArray(int size) {
                return new Sender[size];
            }
        };
    }

    /**
     * Recipient data for a transfer, held as twelve Strings. It keeps both split name parts and a
     * single name field; nothing here derives one from the other, so each is only as complete as
     * the JSON that filled it.
     */
    public static class SendPaymentTo implements Parcelable {

        @Expose
        @SerializedName("country")
        private String country;
        @Expose
        @SerializedName("firstName")
        private String firstName;
        @Expose
        @SerializedName("lastName")
        private String lastName;
        @Expose
        @SerializedName("mobileNumber")
        private String mobileNumber;
        @Expose
        @SerializedName("middleNameInitial")
        private String middleNameInitial;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("recipientAccountType")
        private String recipientAccountType;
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
        @SerializedName("accountNumber")
        private String accountNumber;
        @Expose
        @SerializedName("sendPaymentToId")
        private String sendPaymentToId;

        /**
         * Gson uses this constructor, so the twelve fields stay null for any key the JSON lacks.
         */
        public SendPaymentTo() {
            /* Just initialize the Empty Constructor*/
        }

        /**
         * Plain accessors; they neither trim nor combine values, so the three address lines and
         * the split name parts have to be joined by the caller.
         */
        public String getAccountNumber() {
            return accountNumber;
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

        public String getCountry() {
            return country;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMiddleNameInitial() {
            return middleNameInitial;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getName() {
            return name;
        }

        public String getRecipientAccountType() {
            return recipientAccountType;
        }

        public String getSendPaymentToId() {
            return sendPaymentToId;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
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

        public void setCountry(String country) {
            this.country = country;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setMiddleNameInitial(String middleNameInitial) {
            this.middleNameInitial = middleNameInitial;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecipientAccountType(String recipientAccountType) {
            this.recipientAccountType = recipientAccountType;
        }

        public void setSendPaymentToId(String sendPaymentToId) {
            this.sendPaymentToId = sendPaymentToId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.country);
            dest.writeString(this.firstName);
            dest.writeString(this.lastName);
            dest.writeString(this.mobileNumber);
            dest.writeString(this.middleNameInitial);
            dest.writeString(this.name);
            dest.writeString(this.recipientAccountType);
            dest.writeString(this.addressLine1);
            dest.writeString(this.addressLine2);
            dest.writeString(this.addressLine3);
            dest.writeString(this.accountNumber);
            dest.writeString(this.sendPaymentToId);
        }

        /**
         * Reads the twelve Strings in exactly the order writeToParcel wrote them. A field added to
         * one method without the other would shift every later value into the wrong field.
         */
        protected SendPaymentTo(Parcel in) {
            this.country = in.readString();
            this.firstName = in.readString();
            this.lastName = in.readString();
            this.mobileNumber = in.readString();
            this.middleNameInitial = in.readString();
            this.name = in.readString();
            this.recipientAccountType = in.readString();
            this.addressLine1 = in.readString();
            this.addressLine2 = in.readString();
            this.addressLine3 = in.readString();
            this.accountNumber = in.readString();
            this.sendPaymentToId = in.readString();
        }

        public static final Creator<SendPaymentTo> CREATOR = new Creator<SendPaymentTo>() {
            @Override
            public SendPaymentTo createFromParcel(Parcel source) {
                return new SendPaymentTo(source);
            }

            @Override
            public SendPaymentTo[] newArray(int size) {
                return new SendPaymentTo[size];
            }
        };
    }

    /**
     * The received side of a transfer: fxRate, currency and value, all Strings. No arithmetic
     * happens here, so a caller that needs numbers must parse them and handle null or malformed
     * text.
     */
    public static class ReceivingAmount implements Parcelable {

        @Expose
        @SerializedName("fxRate")
        private String fxRate;
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("value")
        private String value;

        public ReceivingAmount() {
            /* Just initialize the Empty Constructor*/
        }

        public String getCurrency() {
            return currency;
        }

        public String getFxRate() {
            return fxRate;
        }

        public String getValue() {
            return value;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setFxRate(String fxRate) {
            this.fxRate = fxRate;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.fxRate);
            dest.writeString(this.currency);
            dest.writeString(this.value);
        }

        protected ReceivingAmount(Parcel in) {
            this.fxRate = in.readString();
            this.currency = in.readString();
            this.value = in.readString();
        }

        public static final Creator<ReceivingAmount> CREATOR = new Creator<ReceivingAmount>() {
            @Override
            public ReceivingAmount createFromParcel(Parcel source) {
                return new ReceivingAmount(source);
            }

            @Override
            public ReceivingAmount[] newArray(int size) {
                return new ReceivingAmount[size];
            }
        };
    }

    /**
     * One board rate row: base and quote currency, buy and sell rates as Strings, a boardRateType
     * label and a nested AmountTier band. The nested tier makes each row a two-level Parcel write.
     */
    public static class RateDetl implements Parcelable {

        @Expose
        @SerializedName("quoteCurrency")
        private String quoteCurrency;
        @Expose
        @SerializedName("sellRate")
        private String sellRate;
        @Expose
        @SerializedName("amountTier")
        private AmountTier amountTier;
        @Expose
        @SerializedName("boardRateType")
        private String boardRateType;
        @Expose
        @SerializedName("baseCurrency")
        private String baseCurrency;
        @Expose
        @SerializedName("buyRate")
        private String buyRate;

        /**
         * Gson uses this constructor, so amountTier stays null when a row arrives without an
         * "amountTier" object.
         */
        public RateDetl() {
            /* Just initialize the Empty Constructor*/
        }

        /**
         * Returns the shared AmountTier reference, or null when none was parsed or parcelled.
         */
        public AmountTier getAmountTier() {
            return amountTier;
        }

        public String getBaseCurrency() {
            return baseCurrency;
        }

        public String getBoardRateType() {
            return boardRateType;
        }

        public String getBuyRate() {
            return buyRate;
        }

        public String getQuoteCurrency() {
            return quoteCurrency;
        }

        public String getSellRate() {
            return sellRate;
        }

        public void setAmountTier(AmountTier amountTier) {
            this.amountTier = amountTier;
        }

        public void setBaseCurrency(String baseCurrency) {
            this.baseCurrency = baseCurrency;
        }

        public void setBoardRateType(String boardRateType) {
            this.boardRateType = boardRateType;
        }

        public void setBuyRate(String buyRate) {
            this.buyRate = buyRate;
        }

        public void setQuoteCurrency(String quoteCurrency) {
            this.quoteCurrency = quoteCurrency;
        }

        public void setSellRate(String sellRate) {
            this.sellRate = sellRate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.quoteCurrency);
            dest.writeString(this.sellRate);
            dest.writeParcelable(this.amountTier, flags);
            dest.writeString(this.boardRateType);
            dest.writeString(this.baseCurrency);
            dest.writeString(this.buyRate);
        }

        /**
         * Reads the six values in the order they were written. A null tier comes back as null
         * through readParcelable.
         */
        protected RateDetl(Parcel in) {
            this.quoteCurrency = in.readString();
            this.sellRate = in.readString();
            this.amountTier = in.readParcelable(AmountTier.class.getClassLoader());
            this.boardRateType = in.readString();
            this.baseCurrency = in.readString();
            this.buyRate = in.readString();
        }

        public static final Creator<RateDetl> CREATOR = new Creator<RateDetl>() {
            @Override
            public RateDetl createFromParcel(Parcel source) {
                return new RateDetl(source);
            }

            @Override
            public RateDetl[] newArray(int size) {
                return new RateDetl[size];
            }
        };
    }

    /**
     * Three text lines, declared and parcelled in the order line3, line2, line1. The getters and
     * setters reach them by name, so the reversed order matters only for keeping writeToParcel and
     * the Parcel constructor in step.
     */
    public static class PaymentDtl implements Parcelable {

        @Expose
        @SerializedName("line3")
        private String line3;
        @Expose
        @SerializedName("line2")
        private String line2;
        @Expose
        @SerializedName("line1")
        private String line1;

        public PaymentDtl() {
            /* Just initialize the Empty Constructor*/
        }

        public String getLine1() {
            return line1;
        }

        public String getLine2() {
            return line2;
        }

        public String getLine3() {
            return line3;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.line3);
            dest.writeString(this.line2);
            dest.writeString(this.line1);
        }

        protected PaymentDtl(Parcel in) {
            this.line3 = in.readString();
            this.line2 = in.readString();
            this.line1 = in.readString();
        }

        public static final Creator<PaymentDtl> CREATOR = new Creator<PaymentDtl>() {
            @Override
            public PaymentDtl createFromParcel(Parcel source) {
                return new PaymentDtl(source);
            }

            @Override
            public PaymentDtl[] newArray(int size) {
                return new PaymentDtl[size];
            }
        };
    }

    public static class Payee implements Parcelable {

        @Expose
        @SerializedName("transactionAmountAllowed")
        private String transactionAmountAllowed;
        @Expose
        @SerializedName("lastName")
        private String lastName;
        @Expose
        @SerializedName("address")
        private Address address;
        @Expose
        @SerializedName("relationshipType")
        private String relationshipType;
        @Expose
        @SerializedName("countryIsoCode")
        private String countryIsoCode;
        @Expose
        @SerializedName("payeeType")
        private String payeeType;
        @Expose
        @SerializedName("fullName")
        private String fullName;
        @Expose
        @SerializedName("nickName")
        private String nickName;
        @Expose
        @SerializedName("last_modified_date")
        private String lastModifiedDate;
        /**
         * The key is "promocode" in lower case, unlike the "promoCode" key of TransactionHistory.
         * Gson matches keys case-sensitively, so each must stay exactly as written.
         */
        @Expose
        @SerializedName("promocode")
        private String promocode;
        @Expose
        @SerializedName("payee_id")
        private String payeeId;
        @Expose
        @SerializedName("accountNumber")
        private String accountNumber;
        @Expose
        @SerializedName("beneficiaryCategory")
        private String beneficiaryCategory;
        /**
         * Uses the 18-field BeneficiaryBankDtl, not the BeneficiaryBankDtl_ that
         * TransactionHistory uses, even though both are read from a key named
         * "beneficiaryBankDtl".
         */
        @Expose
        @SerializedName("beneficiaryBankDtl")
        private BeneficiaryBankDtl beneficiaryBankDtl;
        @Expose
        @SerializedName("firstName")
        private String firstName;
        @Expose
        @SerializedName("customerType")
        private String customerType;
        @Expose
        @SerializedName("residencyStatus")
        private String residencyStatus;
        @Expose
        @SerializedName("coolOffPeriod")
        private String coolOffPeriod;
        @Expose
        @SerializedName("noOfTransactions")
        private String noOfTransactions;
        @Expose
        @SerializedName("middleNameInitial")
        private String middleNameInitial;
        @Expose
        @SerializedName("created_date")
        private String createdDate;
        @Expose
        @SerializedName("customer_id")
        private String customerId;
        @Expose
        @SerializedName("payeeImage")
        private String payeeImage;

        /**
         * Gson uses this constructor, so address and beneficiaryBankDtl stay null when their JSON
         * objects are absent.
         */
        public Payee() {
            /* Just initialize the Empty Constructor*/
        }

        /**
         * The getters hand back the stored references. Address and BeneficiaryBankDtl can be
         * changed through their setters, so such changes show up in this payee and in anything
         * parcelled from it afterwards.
         */
        public String getAccountNumber() {
            return accountNumber;
        }

        public Address getAddress() {
            return address;
        }

        public BeneficiaryBankDtl getBeneficiaryBankDtl() {
            return beneficiaryBankDtl;
        }

        public String getBeneficiaryCategory() {
            return beneficiaryCategory;
        }

        public String getCoolOffPeriod() {
            return coolOffPeriod;
        }

        public String getCountryIsoCode() {
            return countryIsoCode;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCustomerType() {
            return customerType;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getFullName() {
            return fullName;
        }

        public String getLastModifiedDate() {
            return lastModifiedDate;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMiddleNameInitial() {
            return middleNameInitial;
        }

        public String getNickName() {
            return nickName;
        }

        public String getNoOfTransactions() {
            return noOfTransactions;
        }

        public String getPayeeId() {
            return payeeId;
        }

        public String getPayeeImage() {
            return payeeImage;
        }

        public String getPayeeType() {
            return payeeType;
        }

        public String getPromocode() {
            return promocode;
        }

        public String getRelationshipType() {
            return relationshipType;
        }

        public String getResidencyStatus() {
            return residencyStatus;
        }

        public String getTransactionAmountAllowed() {
            return transactionAmountAllowed;
        }

        /**
         * The setters store the given value as is. A null address or bank detail is allowed and is
         * written as a null marker by writeParcelable.
         */
        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setAddress(Address address) {
            this.address = address;
        }

        public void setBeneficiaryBankDtl(BeneficiaryBankDtl beneficiaryBankDtl) {
            this.beneficiaryBankDtl = beneficiaryBankDtl;
        }

        public void setBeneficiaryCategory(String beneficiaryCategory) {
            this.beneficiaryCategory = beneficiaryCategory;
        }

        public void setCoolOffPeriod(String coolOffPeriod) {
            this.coolOffPeriod = coolOffPeriod;
        }

        public void setCountryIsoCode(String countryIsoCode) {
            this.countryIsoCode = countryIsoCode;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setCustomerType(String customerType) {
            this.customerType = customerType;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setLastModifiedDate(String lastModifiedDate) {
            this.lastModifiedDate = lastModifiedDate;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setMiddleNameInitial(String middleNameInitial) {
            this.middleNameInitial = middleNameInitial;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNoOfTransactions(String noOfTransactions) {
            this.noOfTransactions = noOfTransactions;
        }

        public void setPayeeId(String payeeId) {
            this.payeeId = payeeId;
        }

        public void setPayeeImage(String payeeImage) {
            this.payeeImage = payeeImage;
        }

        public void setPayeeType(String payeeType) {
            this.payeeType = payeeType;
        }

        public void setPromocode(String promocode) {
            this.promocode = promocode;
        }

        public void setRelationshipType(String relationshipType) {
            this.relationshipType = relationshipType;
        }

        public void setResidencyStatus(String residencyStatus) {
            this.residencyStatus = residencyStatus;
        }

        public void setTransactionAmountAllowed(String transactionAmountAllowed) {
            this.transactionAmountAllowed = transactionAmountAllowed;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.transactionAmountAllowed);
            dest.writeString(this.lastName);
            dest.writeParcelable(this.address, flags);
            dest.writeString(this.relationshipType);
            dest.writeString(this.countryIsoCode);
            dest.writeString(this.payeeType);
            dest.writeString(this.fullName);
            dest.writeString(this.nickName);
            dest.writeString(this.lastModifiedDate);
            dest.writeString(this.promocode);
            dest.writeString(this.payeeId);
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
        }

        /**
         * Follows writeToParcel exactly. Reading beneficiaryBankDtl with the BeneficiaryBankDtl_
         * loader would still resolve the name stored in the Parcel, but reading it as a String
         * instead of a Parcelable would misalign all nine values after it.
         */
        protected Payee(Parcel in) {
            this.transactionAmountAllowed = in.readString();
            this.lastName = in.readString();
            this.address = in.readParcelable(Address.class.getClassLoader());
            this.relationshipType = in.readString();
            this.countryIsoCode = in.readString();
            this.payeeType = in.readString();
            this.fullName = in.readString();
            this.nickName = in.readString();
            this.lastModifiedDate = in.readString();
            this.promocode = in.readString();
            this.payeeId = in.readString();
            this.accountNumber = in.readString();
            this.beneficiaryCategory = in.readString();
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
        }

        /**
         * Used by createTypedArrayList in the top-level Parcel constructor to rebuild every payee
         * in order.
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
     * The bank that funded a transfer, held as a code and a name, both Strings; two writeString
     * calls make up its whole Parcel form.
     */
    public static class FundingBank implements Parcelable {

        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("name")
        private String name;

        public FundingBank() {
            /* Just initialize the Empty Constructor*/
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.name);
        }

        protected FundingBank(Parcel in) {
            this.code = in.readString();
            this.name = in.readString();
        }

        public static final Creator<FundingBank> CREATOR = new Creator<FundingBank>() {
            @Override
            public FundingBank createFromParcel(Parcel source) {
                return new FundingBank(source);
            }

            @Override
            public FundingBank[] newArray(int size) {
                return new FundingBank[size];
            }
        };
    }

    /**
     * The amount debited for a transfer, together with bankFee and gst, all Strings. Nothing here
     * adds the fee or gst to value; each field holds exactly what the JSON gave.
     */
    public static class FundingAmount implements Parcelable {

        @Expose
        @SerializedName("bankFee")
        private String bankFee;
        @Expose
        @SerializedName("gst")
        private String gst;
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("value")
        private String value;

        public FundingAmount() {
            /* Just initialize the Empty Constructor*/
        }

        public String getBankFee() {
            return bankFee;
        }

        public String getCurrency() {
            return currency;
        }

        public String getGst() {
            return gst;
        }

        public String getValue() {
            return value;
        }

        public void setBankFee(String bankFee) {
            this.bankFee = bankFee;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setGst(String gst) {
            this.gst = gst;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bankFee);
            dest.writeString(this.gst);
            dest.writeString(this.currency);
            dest.writeString(this.value);
        }

        protected FundingAmount(Parcel in) {
            this.bankFee = in.readString();
            this.gst = in.readString();
            this.currency = in.readString();
            this.value = in.readString();
        }

        public static final Creator<FundingAmount> CREATOR = new Creator<FundingAmount>() {
            @Override
            public FundingAmount createFromParcel(Parcel source) {
                return new FundingAmount(source);
            }

            @Override
            public FundingAmount[] newArray(int size) {
                return new FundingAmount[size];
            }
        };
    }

    /**
     * The bank detail shape nested in TransactionHistory: fourteen Strings, including
     * countryIsoCode and name, which BeneficiaryBankDtl lacks. Keeping the two classes apart lets
     * each read only the keys present in its own part of the reply.
     */
    public static class BeneficiaryBankDtl_ implements Parcelable {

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
        @SerializedName("countryIsoCode")
        private String countryIsoCode;
        @Expose
        @SerializedName("clearingCode")
        private String clearingCode;
        @Expose
        @SerializedName("swiftCode")
        private String swiftCode;
        @Expose
        @SerializedName("branch")
        private String branch;
        @Expose
        @SerializedName("sortCode")
        private String sortCode;
        @Expose
        @SerializedName("iban")
        private String iban;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("bsbCode")
        private String bsbCode;
        @Expose
        @SerializedName("state")
        private String state;
        @Expose
        @SerializedName("ifscCode")
        private String ifscCode;

        public BeneficiaryBankDtl_() {
            /* Just initialize the Empty Constructor*/
        }

        /**
         * Plain accessors. Codes such as swiftCode, iban, bsbCode, sortCode and ifscCode are
         * stored as given, and whichever of them the JSON leaves out stays null.
         */
        public String getBankCode() {
            return bankCode;
        }

        public String getBranch() {
            return branch;
        }

        public String getBranchLocation() {
            return branchLocation;
        }

        public String getBsbCode() {
            return bsbCode;
        }

        public String getCity() {
            return city;
        }

        public String getClearingCode() {
            return clearingCode;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryIsoCode() {
            return countryIsoCode;
        }

        public String getIban() {
            return iban;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public String getName() {
            return name;
        }

        public String getSortCode() {
            return sortCode;
        }

        public String getState() {
            return state;
        }

        public String getSwiftCode() {
            return swiftCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public void setBranchLocation(String branchLocation) {
            this.branchLocation = branchLocation;
        }

        public void setBsbCode(String bsbCode) {
            this.bsbCode = bsbCode;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setClearingCode(String clearingCode) {
            this.clearingCode = clearingCode;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCountryIsoCode(String countryIsoCode) {
            this.countryIsoCode = countryIsoCode;
        }

        public void setIban(String iban) {
            this.iban = iban;
        }

        public void setIfscCode(String ifscCode) {
            this.ifscCode = ifscCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSortCode(String sortCode) {
            this.sortCode = sortCode;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setSwiftCode(String swiftCode) {
            this.swiftCode = swiftCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bankCode);
            dest.writeString(this.country);
            dest.writeString(this.branchLocation);
            dest.writeString(this.city);
            dest.writeString(this.countryIsoCode);
            dest.writeString(this.clearingCode);
            dest.writeString(this.swiftCode);
            dest.writeString(this.branch);
            dest.writeString(this.sortCode);
            dest.writeString(this.iban);
            dest.writeString(this.name);
            dest.writeString(this.bsbCode);
            dest.writeString(this.state);
            dest.writeString(this.ifscCode);
        }

        protected BeneficiaryBankDtl_(Parcel in) {
            this.bankCode = in.readString();
            this.country = in.readString();
            this.branchLocation = in.readString();
            this.city = in.readString();
            this.countryIsoCode = in.readString();
            this.clearingCode = in.readString();
            this.swiftCode = in.readString();
            this.branch = in.readString();
            this.sortCode = in.readString();
            this.iban = in.readString();
            this.name = in.readString();
            this.bsbCode = in.readString();
            this.state = in.readString();
            this.ifscCode = in.readString();
        }

        public static final Creator<BeneficiaryBankDtl_> CREATOR = new Creator<BeneficiaryBankDtl_>() {
            @Override
            public BeneficiaryBankDtl_ createFromParcel(Parcel source) {
                return new BeneficiaryBankDtl_(source);
            }

            @Override
            public BeneficiaryBankDtl_[] newArray(int size) {
                return new BeneficiaryBankDtl_[size];
            }
        };
    }

    /**
     * The bank detail shape nested in Payee: eighteen Strings. Beyond the fields it shares with
     * BeneficiaryBankDtl_, it adds transitNumber, accountType, bankName, routingNumber, suburb and
     * currency, and it lacks countryIsoCode and name.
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
            /* Just initialize the Empty Constructor*/
        }

        /**
         * Plain accessors returning the parsed or parcelled Strings, or null for keys the JSON
         * lacked.
         */
        public String getAccountType() {
            return accountType;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBranch() {
            return branch;
        }

        public String getBranchLocation() {
            return branchLocation;
        }

        public String getBsbCode() {
            return bsbCode;
        }

        public String getCity() {
            return city;
        }

        public String getClearingCode() {
            return clearingCode;
        }

        public String getCountry() {
            return country;
        }

        public String getCurrency() {
            return currency;
        }

        public String getIban() {
            return iban;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public String getRoutingNumber() {
            return routingNumber;
        }

        public String getSortCode() {
            return sortCode;
        }

        public String getState() {
            return state;
        }

        public String getSuburb() {
            return suburb;
        }

        public String getSwiftCode() {
            return swiftCode;
        }

        public String getTransitNumber() {
            return transitNumber;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public void setBranchLocation(String branchLocation) {
            this.branchLocation = branchLocation;
        }

        public void setBsbCode(String bsbCode) {
            this.bsbCode = bsbCode;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setClearingCode(String clearingCode) {
            this.clearingCode = clearingCode;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setIban(String iban) {
            this.iban = iban;
        }

        public void setIfscCode(String ifscCode) {
            this.ifscCode = ifscCode;
        }

        public void setRoutingNumber(String routingNumber) {
            this.routingNumber = routingNumber;
        }

        public void setSortCode(String sortCode) {
            this.sortCode = sortCode;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setSuburb(String suburb) {
            this.suburb = suburb;
        }

        public void setSwiftCode(String swiftCode) {
            this.swiftCode = swiftCode;
        }

        public void setTransitNumber(String transitNumber) {
            this.transitNumber = transitNumber;
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
         * Reads the eighteen values in the written order, so adding a field means adding one write
         * and one read at matching positions.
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
    }

    /**
     * A band of amounts, given by fromAmount and toAmount with their currency, all held as
     * Strings. The class only stores the bounds; comparing an amount against them, and deciding
     * whether the ends count as inside, is left to callers.
     */
    public static class AmountTier implements Parcelable {

        @Expose
        @SerializedName("fromAmount")
        private String fromAmount;
        @Expose
        @SerializedName("toAmount")
        private String toAmount;
        @Expose
        @SerializedName("currency")
        private String currency;

        public AmountTier() {
            /* Just initialize the Empty Constructor*/
        }

        public String getCurrency() {
            return currency;
        }

        public String getFromAmount() {
            return fromAmount;
        }

        public String getToAmount() {
            return toAmount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setFromAmount(String fromAmount) {
            this.fromAmount = fromAmount;
        }

        public void setToAmount(String toAmount) {
            this.toAmount = toAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.fromAmount);
            dest.writeString(this.toAmount);
            dest.writeString(this.currency);
        }

        protected AmountTier(Parcel in) {
            this.fromAmount = in.readString();
            this.toAmount = in.readString();
            this.currency = in.readString();
        }

        public static final Creator<AmountTier> CREATOR = new Creator<AmountTier>() {
            @Override
            public AmountTier createFromParcel(Parcel source) {
                return new AmountTier(source);
            }

            @Override
            public AmountTier[] newArray(int size) {
                return new AmountTier[size];
            }
        };
    }

    /**
     * A payee's address: a mobile number and three text lines. Like PaymentDtl, the lines are
     * declared and parcelled in the order line3, line2, line1, and mobileNo comes first.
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
            /* Just initialize the Empty Constructor*/
        }

        public String getLine1() {
            return line1;
        }

        public String getLine2() {
            return line2;
        }

        public String getLine3() {
            return line3;
        }

        public String getMobileNo() {
            return mobileNo;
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

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mobileNo);
            dest.writeString(this.line3);
            dest.writeString(this.line2);
            dest.writeString(this.line1);
        }

        protected Address(Parcel in) {
            this.mobileNo = in.readString();
            this.line3 = in.readString();
            this.line2 = in.readString();
            this.line1 = in.readString();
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
    }

    /**
     * Used by Gson. The four list fields start as empty ArrayLists and the remaining fields as
     * null.
     */
    public RemittanceLandingResponse() {
        /* Just initialize the Empty Constructor*/
    }

    /**
     * Returns the list object held by this response, not a copy, so adding or removing entries
     * changes the response itself. The same holds for the other three list getters.
     */
    public List<Payee> getPayees() {
        return payees;
    }

    public List<RateDetl> getRateDetl() {
        return rateDetl;
    }

    /**
     * After a Parcel round trip this list comes back as a new ArrayList built with
     * RateDetlResponse.CREATOR, or as null if null was written.
     */
    public List<RateDetlResponse> getRateDetlNew() {
        return rateDetlNew;
    }

    public List<TransactionHistory> getTransactionHistories() {
        return transactionHistories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A nullable Integer is written as a presence byte followed, only when present, by the
        // int. A status of 0 becomes byte 1 and then int 0, while null becomes a single 0 byte
        // with no int, which is how the reader tells null and 0 apart.
        if (this.opstatusRetrieveRemittancePayees == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.opstatusRetrieveRemittancePayees);
        }
        // writeTypedList writes the element count and then each element's own writeToParcel
        // without its class name. The reader therefore has to supply the matching CREATOR, and a
        // null list is written as a count of -1.
        dest.writeTypedList(this.payees);
        if (this.opstatusFetchBoardRates == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.opstatusFetchBoardRates);
        }
        if (this.opstatusGetRemittanceHistory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.opstatusGetRemittanceHistory);
        }
        // Raw String; null is encoded as a marker and read back as null.
        dest.writeString(this.totalRecordCount);
        // The three remaining lists follow in the order transactionHistories, rateDetl,
        // rateDetlNew, and the Parcel constructor reads them in that order.
        dest.writeTypedList(this.transactionHistories);
        dest.writeTypedList(this.rateDetl);
        dest.writeTypedList(this.rateDetlNew);
        dest.writeString(this.reqUID);
    }

    /**
     * Replays writeToParcel in reverse roles: superclass values first, then every value of this
     * class at the position where it was written.
     */
    protected RemittanceLandingResponse(Parcel in) {
        super(in);
        // A 0 byte means the value was null and no int follows; any other byte means an int
        // follows. Reading an int when none was written would consume the first bytes of the payee
        // list and misalign everything after it.
        if (in.readByte() == 0) {
            this.opstatusRetrieveRemittancePayees = null;
        } else {
            this.opstatusRetrieveRemittancePayees = in.readInt();
        }
        // Uses Payee.CREATOR to rebuild each element. Returns a new ArrayList, or null when the
        // writer stored a null list.
        this.payees = in.createTypedArrayList(Payee.CREATOR);
        if (in.readByte() == 0) {
            this.opstatusFetchBoardRates = null;
        } else {
            this.opstatusFetchBoardRates = in.readInt();
        }
        if (in.readByte() == 0) {
            this.opstatusGetRemittanceHistory = null;
        } else {
            this.opstatusGetRemittanceHistory = in.readInt();
        }
        this.totalRecordCount = in.readString();
        // Each TransactionHistory rebuilds its own seven nested objects through readParcelable
        // while its list is being read.
        this.transactionHistories = in.createTypedArrayList(TransactionHistory.CREATOR);
        this.rateDetl = in.createTypedArrayList(RateDetl.CREATOR);
        // Depends on RateDetlResponse.CREATOR reading exactly what RateDetlResponse writes,
        // because reqUID is read straight after this list.
        this.rateDetlNew = in.createTypedArrayList(RateDetlResponse.CREATOR);
        this.reqUID = in.readString();
    }

    /**
     * The framework uses this to rebuild a whole response, for example from an Intent extra.
     * createFromParcel delegates to the protected Parcel constructor, which in turn calls
     * super(in).
     */
    public static final Creator<RemittanceLandingResponse> CREATOR = new Creator<RemittanceLandingResponse>() {
        @Override
        public RemittanceLandingResponse createFromParcel(Parcel source) {
            return new RemittanceLandingResponse(source);
        }

        @Override
        public RemittanceLandingResponse[] newArray(int size) {
            return new RemittanceLandingResponse[size];
        }
    };
}
