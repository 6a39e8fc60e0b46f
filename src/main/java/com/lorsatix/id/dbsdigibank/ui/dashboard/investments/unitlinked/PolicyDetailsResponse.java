/*
 * Gson model of a unit-linked policy details response that can also be written to and rebuilt from
 * an Android Parcel. The top-level response holds one PolicyDetails, which holds a
 * BasicPolicyDetails and a PremiumDetails, and the amounts inside them are small
 * value/currencyCode pairs. Every class writes its fields in a fixed order in writeToParcel and
 * reads them back in the same order in its Parcel constructor. Nested objects go through
 * writeParcelable and are read back with their own class loader. A new field must be added to both
 * methods at the same position, or every later field is read into the wrong slot.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class PolicyDetailsResponse extends BaseResponse {
    /**
     * Gson uses this no-argument constructor when parsing. policyDetails stays null until it is
     * filled from the JSON key PolicyDetails.
     */
    public PolicyDetailsResponse() {
    }

    /**
     * This key starts with a capital P, unlike the camelCase keys in the nested classes, and Gson
     * matches keys case-sensitively.
     */
    @SerializedName("PolicyDetails")
    public PolicyDetails policyDetails;

    public PolicyDetails getPolicyDetails() {
        return policyDetails;
    }


    @Override
    public int describeContents() {
        // Returns 0 because nothing written here needs special handling, such as a file
        // descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelable) {
        // The base response's fields are written first, and the Parcel constructor reads them
        // first through super(in). This call must stay before policyDetails so both sides agree on
        // the order.
        super.writeToParcel(parcel, parcelable);
        // writeParcelable records the class name along with the object, so a null policyDetails is
        // written as null and read back as null.
        parcel.writeParcelable(this.policyDetails, parcelable);
    }

    protected PolicyDetailsResponse(Parcel in) {
        super(in);
        // Passing PolicyDetails' class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.policyDetails = in.readParcelable(PolicyDetails.class.getClassLoader());
    }

    /**
     * Android rebuilds parcelled instances of this class through this static CREATOR. newArray
     * returns a typed array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<PolicyDetailsResponse> CREATOR = new Parcelable.Creator<PolicyDetailsResponse>() {
        @Override
        public PolicyDetailsResponse createFromParcel(Parcel source) {
            return new PolicyDetailsResponse(source);
        }

        @Override
        public PolicyDetailsResponse[] newArray(int size) {
            return new PolicyDetailsResponse[size];
        }

    };

    /**
     * Premium amount, payment frequency and payment term as received from the server. Only
     * premiumAmount is a nested object, so it is the only field that goes through writeParcelable.
     */
    public static class PremiumDetails implements Parcelable {
        @SerializedName("premiumAmount")
        public PremiumAmount premiumAmount;
        @SerializedName("premiumFrequency")
        public String premiumFrequency;
        @SerializedName("premiumPaymentTerm")
        public String premiumPaymentTerm;

        public PremiumAmount getPremiumAmount() {
            return premiumAmount;
        }

        public String getPremiumFrequency() {
            return premiumFrequency;
        }

        public String getPremiumPaymentTerm() {
            return premiumPaymentTerm;
        }

        public void setPremiumAmount(PremiumAmount premiumAmount) {
            this.premiumAmount = premiumAmount;
        }

        public void setPremiumFrequency(String premiumFrequency) {
            this.premiumFrequency = premiumFrequency;
        }

        public void setPremiumPaymentTerm(String premiumPaymentTerm) {
            this.premiumPaymentTerm = premiumPaymentTerm;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int parcelable) {
            // The write order is amount, then frequency, then term. The Parcel constructor below
            // reads in the same order.
            parcel.writeParcelable(this.premiumAmount, parcelable);
            parcel.writeString(this.premiumFrequency);
            parcel.writeString(this.premiumPaymentTerm);
        }

        protected PremiumDetails(Parcel in) {
            // premiumAmount is read with PremiumAmount's own loader, which matches the type
            // declared for the field.
            this.premiumAmount = in.readParcelable(PremiumAmount.class.getClassLoader());
            this.premiumFrequency = in.readString();
            this.premiumPaymentTerm = in.readString();
        }

        public static final Parcelable.Creator<PremiumDetails> CREATOR = new Parcelable.Creator<PremiumDetails>() {
            @Override
            public PremiumDetails createFromParcel(Parcel source) {
                return new PremiumDetails(source);
            }

            @Override
            public PremiumDetails[] newArray(int size) {
                return new PremiumDetails[size];
            }

        };
    }

    /**
     * Core policy fields. Four of them, typeOfPolicyChange, previousPolicyNumber,
     * insuranceTransactionStatus and policyDocumentURL, have no getters or setters here, so they
     * are accessed directly as public fields. They still go through the parcel like the rest.
     */
    public static class BasicPolicyDetails implements Parcelable {
        @SerializedName("currencyCode")
        public String currencyCode;
        @SerializedName("insurerName")
        public String insurerName;
        @SerializedName("insurerCode")
        public String insurerCode;
        @SerializedName("policyName")
        public String policyName;
        @SerializedName("policyNameLocal")
        public String policyNameLocal;
        @SerializedName("policyNumber")
        public String policyNumber;
        @SerializedName("policyStatus")
        public String policyStatus;
        @SerializedName("policyStartDate")
        public String policyStartDate;
        @SerializedName("policyEndDate")
        public String policyEndDate;
        @SerializedName("sumInsuredAmount")
        public SumInsuredAmount sumInsuredAmount;
        @SerializedName("surrenderValue")
        public SurrenderValue surrenderValue;
        /**
         * marketValue is declared with the SurrenderValue type, a value/currencyCode pair, so it
         * shares that class's parcel format.
         */
        @SerializedName("marketValue")
        public SurrenderValue marketValue;
        @SerializedName("typeOfPolicyChange")
        public String typeOfPolicyChange;
        @SerializedName("productCode")
        public String productCode;
        @SerializedName("investmentId")
        public String investmentId;
        @SerializedName("previousPolicyNumber")
        public String previousPolicyNumber;
        @SerializedName("insuranceTransactionStatus")
        public String insuranceTransactionStatus;
        @SerializedName("policyDocumentURL")
        public String policyDocumentURL;

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getInsurerCode() {
            return insurerCode;
        }

        public String getInsurerName() {
            return insurerName;
        }

        public String getPolicyEndDate() {
            return policyEndDate;
        }

        public String getPolicyName() {
            return policyName;
        }

        public String getPolicyNameLocal() {
            return policyNameLocal;
        }

        public String getPolicyNumber() {
            return policyNumber;
        }

        public String getPolicyStartDate() {
            return policyStartDate;
        }

        public String getPolicyStatus() {
            return policyStatus;
        }

        public SumInsuredAmount getSumInsuredAmount() {
            return sumInsuredAmount;
        }

        public SurrenderValue getSurrenderValue() {
            return surrenderValue;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setInsurerCode(String insurerCode) {
            this.insurerCode = insurerCode;
        }

        public void setInsurerName(String insurerName) {
            this.insurerName = insurerName;
        }

        public void setPolicyEndDate(String policyEndDate) {
            this.policyEndDate = policyEndDate;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public void setPolicyNameLocal(String policyNameLocal) {
            this.policyNameLocal = policyNameLocal;
        }

        public void setPolicyNumber(String policyNumber) {
            this.policyNumber = policyNumber;
        }

        public void setPolicyStartDate(String policyStartDate) {
            this.policyStartDate = policyStartDate;
        }

        public void setPolicyStatus(String policyStatus) {
            this.policyStatus = policyStatus;
        }

        public void setSumInsuredAmount(SumInsuredAmount sumInsuredAmount) {
            this.sumInsuredAmount = sumInsuredAmount;
        }

        public void setSurrenderValue(SurrenderValue surrenderValue) {
            this.surrenderValue = surrenderValue;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getInvestmentId() {
            return investmentId;
        }

        public void setInvestmentId(String investmentId) {
            this.investmentId = investmentId;
        }

        public SurrenderValue getMarketValue() {
            return marketValue;
        }

        public void setMarketValue(SurrenderValue marketValue) {
            this.marketValue = marketValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int parcelable) {
            // Eighteen fields are written: nine strings, then three nested amounts, then six
            // strings. The constructor below must read them in exactly this sequence.
            parcel.writeString(this.currencyCode);
            parcel.writeString(this.insurerName);
            parcel.writeString(this.insurerCode);
            parcel.writeString(this.policyName);
            parcel.writeString(this.policyNameLocal);
            parcel.writeString(this.policyNumber);
            parcel.writeString(this.policyStatus);
            parcel.writeString(this.policyStartDate);
            parcel.writeString(this.policyEndDate);
            parcel.writeParcelable(this.sumInsuredAmount, parcelable);
            parcel.writeParcelable(this.surrenderValue, parcelable);
            parcel.writeParcelable(this.marketValue, parcelable);
            parcel.writeString(this.typeOfPolicyChange);
            parcel.writeString(this.productCode);
            parcel.writeString(this.investmentId);
            parcel.writeString(this.previousPolicyNumber);
            parcel.writeString(this.insuranceTransactionStatus);
            parcel.writeString(this.policyDocumentURL);
        }

        protected BasicPolicyDetails(Parcel in) {
            this.currencyCode = in.readString();
            this.insurerName = in.readString();
            this.insurerCode = in.readString();
            this.policyName = in.readString();
            this.policyNameLocal = in.readString();
            this.policyNumber = in.readString();
            this.policyStatus = in.readString();
            this.policyStartDate = in.readString();
            this.policyEndDate = in.readString();
            // The nested amounts come back through readParcelable with the loader of each field's
            // declared class. marketValue uses SurrenderValue's loader because it is declared with
            // that type.
            this.sumInsuredAmount = in.readParcelable(SumInsuredAmount.class.getClassLoader());
            this.surrenderValue = in.readParcelable(SurrenderValue.class.getClassLoader());
            this.marketValue = in.readParcelable(SurrenderValue.class.getClassLoader());
            this.typeOfPolicyChange = in.readString();
            this.productCode = in.readString();
            this.investmentId = in.readString();
            this.previousPolicyNumber = in.readString();
            this.insuranceTransactionStatus = in.readString();
            // policyDocumentURL is the last value written and so the last one read. A new field
            // appended after it in both methods leaves the earlier slots unchanged.
            this.policyDocumentURL = in.readString();
        }

        /**
         * Used by Android to rebuild a BasicPolicyDetails, including when a PolicyDetails reads
         * one back through readParcelable.
         */
        public static final Parcelable.Creator<BasicPolicyDetails> CREATOR = new Parcelable.Creator<BasicPolicyDetails>() {
            @Override
            public BasicPolicyDetails createFromParcel(Parcel source) {
                return new BasicPolicyDetails(source);
            }

            @Override
            public BasicPolicyDetails[] newArray(int size) {
                return new BasicPolicyDetails[size];
            }

        };
    }

    /**
     * Pairs the basic policy fields with the premium details. Either one is null if its key is
     * missing from the JSON, and a null value survives the parcel round trip through
     * writeParcelable.
     */
    public static class PolicyDetails implements Parcelable {
        @SerializedName("basicPolicyDetails")
        public BasicPolicyDetails basicPolicyDetails;
        @SerializedName("premiumDetails")
        public PremiumDetails premiumDetails;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int parcelable) {
            // basicPolicyDetails is written before premiumDetails, and the Parcel constructor
            // reads them in that same order.
            parcel.writeParcelable(this.basicPolicyDetails, parcelable);
            parcel.writeParcelable(this.premiumDetails, parcelable);
        }

        protected PolicyDetails(Parcel in) {
            this.basicPolicyDetails = in.readParcelable(BasicPolicyDetails.class.getClassLoader());
            this.premiumDetails = in.readParcelable(PremiumDetails.class.getClassLoader());
        }

        public static final Parcelable.Creator<PolicyDetails> CREATOR = new Parcelable.Creator<PolicyDetails>() {
            @Override
            public PolicyDetails createFromParcel(Parcel source) {
                return new PolicyDetails(source);
            }

            @Override
            public PolicyDetails[] newArray(int size) {
                return new PolicyDetails[size];
            }

        };

        public BasicPolicyDetails getBasicPolicyDetails() {
            return basicPolicyDetails;
        }

        public PremiumDetails getPremiumDetails() {
            return premiumDetails;
        }

        public void setBasicPolicyDetails(BasicPolicyDetails basicPolicyDetails) {
            this.basicPolicyDetails = basicPolicyDetails;
        }

        public void setPremiumDetails(PremiumDetails premiumDetails) {
            this.premiumDetails = premiumDetails;
        }
    }

    /**
     * Sum insured as a value string with its currency code. SumInsuredAmount, PremiumAmount and
     * SurrenderValue share the same two-field layout and parcel order but are separate types, so a
     * change to one does not carry over to the others.
     */
    public static class SumInsuredAmount implements Parcelable {
        @SerializedName("value")
        public String value;
        @SerializedName("currencyCode")
        public String currencyCode;

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getValue() {
            return value;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int parcelable) {
            // value is written before currencyCode, matching the read order in the constructor.
            parcel.writeString(this.value);
            parcel.writeString(this.currencyCode);
        }

        protected SumInsuredAmount(Parcel in) {
            this.value = in.readString();
            this.currencyCode = in.readString();
        }

        public static final Parcelable.Creator<SumInsuredAmount> CREATOR = new Parcelable.Creator<SumInsuredAmount>() {
            @Override
            public SumInsuredAmount createFromParcel(Parcel source) {
                return new SumInsuredAmount(source);
            }

            @Override
            public SumInsuredAmount[] newArray(int size) {
                return new SumInsuredAmount[size];
            }

        };
    }

    /**
     * Premium amount with the same value/currencyCode fields and parcel order as SumInsuredAmount.
     */
    public static class PremiumAmount implements Parcelable {
        @SerializedName("value")
        public String value;
        @SerializedName("currencyCode")
        public String currencyCode;

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getValue() {
            return value;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int parcelable) {
            parcel.writeString(this.value);
            parcel.writeString(this.currencyCode);
        }

        protected PremiumAmount(Parcel in) {
            this.value = in.readString();
            this.currencyCode = in.readString();
        }

        public static final Parcelable.Creator<PremiumAmount> CREATOR = new Parcelable.Creator<PremiumAmount>() {
            @Override
            public PremiumAmount createFromParcel(Parcel source) {
                return new PremiumAmount(source);
            }

            @Override
            public PremiumAmount[] newArray(int size) {
                return new PremiumAmount[size];
            }

        };
    }

    /**
     * Used for both surrenderValue and marketValue in BasicPolicyDetails, so any change to its
     * fields or parcel order affects both.
     */
    public static class SurrenderValue implements Parcelable {
        @SerializedName("value")
        public String value;
        @SerializedName("currencyCode")
        public String currencyCode;

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getValue() {
            return value;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int parcelable) {
            parcel.writeString(this.value);
            parcel.writeString(this.currencyCode);
        }

        /**
         * Reads value and then currencyCode, the order writeToParcel uses. Swapping the order on
         * either side would exchange the two strings without any error, since both are strings.
         */
        protected SurrenderValue(Parcel in) {
            this.value = in.readString();
            this.currencyCode = in.readString();
        }

        public static final Parcelable.Creator<SurrenderValue> CREATOR = new Parcelable.Creator<SurrenderValue>() {
            @Override
            public SurrenderValue createFromParcel(Parcel source) {
                return new SurrenderValue(source);
            }

            @Override
            public SurrenderValue[] newArray(int size) {
                return new SurrenderValue[size];
            }

        };
    }
}
