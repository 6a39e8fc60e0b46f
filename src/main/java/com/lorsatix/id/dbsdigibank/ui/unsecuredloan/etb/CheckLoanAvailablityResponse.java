/*
 * Holds the result of a loan-availability check as Gson-mapped fields, and lets it travel through
 * Android Parcels together with all its nested offer, pricing, fee, amount and rejection types.
 * JSON data arrives through the @SerializedName keys; the typed EligibleOffer carries no Gson
 * annotation and is attached with setEligibleOffer. Each Parcelable type writes its fields in
 * writeToParcel and reads them back in its Parcel constructor in the same order, so a type's two
 * methods must be changed together. The response nests EligibleOffer, which holds a list of
 * PricingMatrix, which holds fees and amounts, and each level rebuilds the next through that
 * type's CREATOR.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends BaseResponse, whose parcel data is written and read first by the super calls in
 * writeToParcel and the Parcel constructor.
 */
public class CheckLoanAvailablityResponse extends BaseResponse {


    /**
     * The JSON key eligibleOffer maps to a plain list of strings here, while the typed offer lives
     * separately in eligibleOfferObject. It starts null and stays null when the key is missing
     * from the response.
     */
    @Expose
    @SerializedName("eligibleOffer")
    private List<String> eligibleOfferString = null;
    /**
     * Reasons the request was declined, parcelled as a typed list through RejectReason.CREATOR.
     */
    @Expose
    @SerializedName("rejectReason")
    private List<RejectReason> rejectReason = null;
    /**
     * Parcelled with DisclaimerRangeResponse.CREATOR, so that type has to stay Parcelable for this
     * class to round-trip.
     */
    @Expose
    @SerializedName("disclaimerAmountRange")
    private List<DisclaimerRangeResponse> disclaimerAmountRange = null;
    /**
     * Boxed so it can be absent as well as true or false; writeToParcel keeps all three states in
     * one byte.
     */
    @Expose
    @SerializedName("instinctIndicator")
    private Boolean instinctIndicator;
    @Expose
    @SerializedName("finalDecision")
    private String finalDecision;
    @Expose
    @SerializedName("decisionDateTime")
    private String decisionDateTime;
    @Expose
    @SerializedName("applicationRouting")
    private String applicationRouting;

    private EligibleOffer eligibleOfferObject;

    public String getApplicationRouting() {
        return applicationRouting;
    }

    /**
     * Returns the object from setEligibleOffer or a parcel restore; nothing here derives it from
     * getEligibleOfferString.
     */
    public EligibleOffer getEligibleOffer() {
        return eligibleOfferObject;
    }

    /**
     * Returns the list as Gson filled it or as restored from a parcel, and may be null.
     */
    public List<String> getEligibleOfferString() {
        return eligibleOfferString;
    }

    public String getFinalDecision() {
        return finalDecision;
    }

    /**
     * Besides the parcel restore, this is the only shown way eligibleOfferObject gets a value.
     */
    public void setEligibleOffer(EligibleOffer eligibleOffer) {
        this.eligibleOfferObject = eligibleOffer;
    }


    /**
     * One fee on a pricing option; its amount is a nested FeeValue, parcelled with
     * writeParcelable, which stores the class name so readParcelable can find FeeValue.CREATOR.
     */
    public static class ApplicableFee implements Parcelable {
        /**
         * Parcel rebuilds instances through this static CREATOR;
         * createTypedArrayList(ApplicableFee.CREATOR) in PricingMatrix relies on it.
         */
        public static final Creator<ApplicableFee> CREATOR = new Creator<ApplicableFee>() {
            @Override
            public ApplicableFee createFromParcel(Parcel in) {
                return new ApplicableFee(in);
            }

            @Override
            public ApplicableFee[] newArray(int size) {
                return new ApplicableFee[size];
            }
        };
        @Expose
        @SerializedName("feeDescription")
        private String feeDescription;
        @Expose
        @SerializedName("feeValue")
        private FeeValue feeValue;
        @Expose
        @SerializedName("feeType")
        private String feeType;
        @Expose
        @SerializedName("feeId")
        private String feeId;

        /**
         * Reads description, value, type, id, the order writeToParcel writes. A null FeeValue was
         * written as a null class name and comes back null.
         */
        protected ApplicableFee(Parcel in) {
            feeDescription = in.readString();
            feeValue = in.readParcelable(FeeValue.class.getClassLoader());
            feeType = in.readString();
            feeId = in.readString();
        }

        public String getFeeDescription() {
            return feeDescription;
        }

        public void setFeeDescription(String feeDescription) {
            this.feeDescription = feeDescription;
        }

        public FeeValue getFeeValue() {
            return feeValue;
        }

        public void setFeeValue(FeeValue feeValue) {
            this.feeValue = feeValue;
        }

        public String getFeeType() {
            return feeType;
        }

        public void setFeeType(String feeType) {
            this.feeType = feeType;
        }

        public String getFeeId() {
            return feeId;
        }

        public void setFeeId(String feeId) {
            this.feeId = feeId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(feeDescription);
            dest.writeParcelable(feeValue, flags);
            dest.writeString(feeType);
            dest.writeString(feeId);
        }
    }

    /**
     * Currency and amount are kept as strings exactly as received; nothing here parses them as
     * numbers.
     */
    public static class MinimumLoanAmount implements Parcelable {
        public static final Creator<MinimumLoanAmount> CREATOR = new Creator<MinimumLoanAmount>() {
            @Override
            public MinimumLoanAmount createFromParcel(Parcel in) {
                return new MinimumLoanAmount(in);
            }

            @Override
            public MinimumLoanAmount[] newArray(int size) {
                return new MinimumLoanAmount[size];
            }
        };
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("value")
        private String value;

        public MinimumLoanAmount() {
        }

        protected MinimumLoanAmount(Parcel in) {
            currency = in.readString();
            value = in.readString();
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getValue() {
            return value;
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
            dest.writeString(currency);
            dest.writeString(value);
        }


    }

    /**
     * One loan option: the annotated fields come from JSON, while the unannotated ones below hold
     * values for a chosen configuration, set through setters and kept across parcels.
     */
    public static class PricingMatrix implements Parcelable {
        public static final Creator<PricingMatrix> CREATOR = new Creator<PricingMatrix>() {
            @Override
            public PricingMatrix createFromParcel(Parcel in) {
                return new PricingMatrix(in);
            }

            @Override
            public PricingMatrix[] newArray(int size) {
                return new PricingMatrix[size];
            }
        };
        /**
         * Tenure values as integers; parcelled last with writeList and readArrayList, which tag
         * each element's type.
         */
        @Expose
        @SerializedName("validTenures")
        private List<Integer> validTenures;
        @Expose
        @SerializedName("interestRate")
        private String interestRate;
        @Expose
        @SerializedName("maximumLoanAmount")
        private MaximumLoanAmount maximumLoanAmount;
        @Expose
        @SerializedName("applicableFees")
        private List<ApplicableFee> applicableFees;
        @Expose
        @SerializedName("loanCode")
        private String loanCode;
        @Expose
        @SerializedName("minimumLoanAmount")
        private MinimumLoanAmount minimumLoanAmount;
        @Expose
        @SerializedName("campaignCode")
        private String campaignCode;

        /**
         * From here on the fields have no Gson annotations and are written to the parcel after
         * campaignCode. loanAmount is boxed so an unset amount can be told apart from zero.
         */
        private Long loanAmount;
        private String emi;
        private int selectedTenure;
        /**
         * Held as int, so their range ends at 2147483647; when never set they stay 0, and 0
         * round-trips through the parcel.
         */
        private int feeAmount;
        private int disburseAmount;
        private String loanOfferExpiryDate;

        public PricingMatrix() {
        }

        /**
         * Reads in the order writeToParcel writes, with validTenures last to match the final
         * writeList.
         */
        protected PricingMatrix(Parcel in) {
            interestRate = in.readString();
            maximumLoanAmount = in.readParcelable(MaximumLoanAmount.class.getClassLoader());
            // Paired with writeTypedList: a null list was written as -1 and comes back null;
            // otherwise ApplicableFee.CREATOR rebuilds each element.
            applicableFees = in.createTypedArrayList(ApplicableFee.CREATOR);
            loanCode = in.readString();
            minimumLoanAmount = in.readParcelable(MinimumLoanAmount.class.getClassLoader());
            campaignCode = in.readString();

            // A presence byte comes before the optional long, and 0 means null with no long after
            // it. Example: a loanAmount of 5000000 is written as byte 1 then the long 5000000 and
            // is read back by the else branch.
            if (in.readByte() == 0) {
                loanAmount = null;
            } else {
                loanAmount = in.readLong();
            }
            emi = in.readString();
            selectedTenure = in.readInt();
            feeAmount = in.readInt();
            disburseAmount = in.readInt();
            loanOfferExpiryDate = in.readString();
            // readArrayList needs a class loader for the elements; the Integers stored by
            // writeList come back as Integer values.
            validTenures = in.readArrayList(Integer.class.getClassLoader());
        }

        public List<ApplicableFee> getApplicableFees() {
            return applicableFees;
        }

        public void setApplicableFees(List<ApplicableFee> applicableFees) {
            this.applicableFees = applicableFees;
        }

        public String getCampaignCode() {
            return campaignCode;
        }

        public void setCampaignCode(String campaignCode) {
            this.campaignCode = campaignCode;
        }

        public int getDisburseAmount() {
            return disburseAmount;
        }

        public void setDisburseAmount(int disburseAmount) {
            this.disburseAmount = disburseAmount;
        }

        public String getEmi() {
            return emi;
        }

        public void setEmi(String emi) {
            this.emi = emi;
        }

        public int getFeeAmount() {
            return feeAmount;
        }

        public void setFeeAmount(int feeAmount) {
            this.feeAmount = feeAmount;
        }

        public String getInterestRate() {
            return interestRate;
        }

        public void setInterestRate(String interestRate) {
            this.interestRate = interestRate;
        }

        public Long getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(Long loanAmount) {
            this.loanAmount = loanAmount;
        }

        public String getLoanCode() {
            return loanCode;
        }

        public void setLoanCode(String loanCode) {
            this.loanCode = loanCode;
        }

        public String getLoanOfferExpiryDate() {
            return loanOfferExpiryDate;
        }

        public void setLoanOfferExpiryDate(String loanOfferExpiryDate) {
            this.loanOfferExpiryDate = loanOfferExpiryDate;
        }

        public MaximumLoanAmount getMaximumLoanAmount() {
            return maximumLoanAmount;
        }

        public void setMaximumLoanAmount(MaximumLoanAmount maximumLoanAmount) {
            this.maximumLoanAmount = maximumLoanAmount;
        }

        public MinimumLoanAmount getMinimumLoanAmount() {
            return minimumLoanAmount;
        }

        public void setMinimumLoanAmount(MinimumLoanAmount minimumLoanAmount) {
            this.minimumLoanAmount = minimumLoanAmount;
        }

        public int getSelectedTenure() {
            return selectedTenure;
        }

        public void setSelectedTenure(int selectedTenure) {
            this.selectedTenure = selectedTenure;
        }

        public List<Integer> getValidTenures() {
            return validTenures;
        }

        public void setValidTenures(List<Integer> validTenures) {
            this.validTenures = validTenures;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the Parcel constructor step for step; a new field must go into both at the same
         * position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(interestRate);
            dest.writeParcelable(maximumLoanAmount, flags);
            dest.writeTypedList(applicableFees);
            dest.writeString(loanCode);
            dest.writeParcelable(minimumLoanAmount, flags);
            dest.writeString(campaignCode);

            // Writing only the flag for null avoids unboxing a null Long, which would throw
            // NullPointerException in writeLong.
            if (loanAmount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(loanAmount);
            }

            dest.writeString(emi);
            dest.writeInt(selectedTenure);
            dest.writeInt(feeAmount);
            dest.writeInt(disburseAmount);
            dest.writeString(loanOfferExpiryDate);
            dest.writeList(validTenures);
        }


    }

    /**
     * Same shape as MinimumLoanAmount, with currency then value; its Parcel constructor sits at
     * the end of the class but reads in that same order.
     */
    public static class MaximumLoanAmount implements Parcelable {
        public static final Creator<MaximumLoanAmount> CREATOR = new Creator<MaximumLoanAmount>() {
            @Override
            public MaximumLoanAmount createFromParcel(Parcel in) {
                return new MaximumLoanAmount(in);
            }

            @Override
            public MaximumLoanAmount[] newArray(int size) {
                return new MaximumLoanAmount[size];
            }
        };
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("value")
        private String value;

        public MaximumLoanAmount() {
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getValue() {
            return value;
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
            dest.writeString(currency);
            dest.writeString(value);
        }


        protected MaximumLoanAmount(Parcel in) {
            currency = in.readString();
            value = in.readString();
        }
    }

    /**
     * One rejection entry. rulePriority is held as a string, as received, and no ordering is
     * applied here.
     */
    public static class RejectReason implements Parcelable {
        public static final Creator<RejectReason> CREATOR = new Creator<RejectReason>() {
            @Override
            public RejectReason createFromParcel(Parcel in) {
                return new RejectReason(in);
            }

            @Override
            public RejectReason[] newArray(int size) {
                return new RejectReason[size];
            }
        };
        @Expose
        @SerializedName("rejectReasonText")
        private String rejectReasonText;
        @Expose
        @SerializedName("rejectReasonCode")
        private String rejectReasonCode;
        @Expose
        @SerializedName("rulePriority")
        private String rulePriority;


        /**
         * Reads text, code and priority, the order writeToParcel uses.
         */
        protected RejectReason(Parcel in) {
            rejectReasonText = in.readString();
            rejectReasonCode = in.readString();
            rulePriority = in.readString();
        }

        public String getRejectReasonCode() {
            return rejectReasonCode;
        }

        public void setRejectReasonCode(String rejectReasonCode) {
            this.rejectReasonCode = rejectReasonCode;
        }

        public String getRejectReasonText() {
            return rejectReasonText;
        }

        public void setRejectReasonText(String rejectReasonText) {
            this.rejectReasonText = rejectReasonText;
        }

        public String getRulePriority() {
            return rulePriority;
        }

        public void setRulePriority(String rulePriority) {
            this.rulePriority = rulePriority;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(rejectReasonText);
            dest.writeString(rejectReasonCode);
            dest.writeString(rulePriority);
        }


    }

    /**
     * Typed offer holding a list of PricingMatrix options; parcelling it also parcels every option
     * and, through them, their fees and amounts.
     */
    public static class EligibleOffer implements Parcelable {
        public static final Creator<EligibleOffer> CREATOR = new Creator<EligibleOffer>() {
            @Override
            public EligibleOffer createFromParcel(Parcel in) {
                return new EligibleOffer(in);
            }

            @Override
            public EligibleOffer[] newArray(int size) {
                return new EligibleOffer[size];
            }
        };
        @Expose
        @SerializedName("offerType")
        private String offerType;
        @Expose
        @SerializedName("offerExpiryDate")
        private String offerExpiryDate;
        @Expose
        @SerializedName("offerCurrency")
        private String offerCurrency;
        @Expose
        @SerializedName("pricingMatrix")
        private List<PricingMatrix> pricingMatrix;

        public EligibleOffer() {
        }

        protected EligibleOffer(Parcel in) {
            offerType = in.readString();
            offerExpiryDate = in.readString();
            offerCurrency = in.readString();
            // Rebuilt with PricingMatrix.CREATOR; a null list round-trips as null.
            pricingMatrix = in.createTypedArrayList(PricingMatrix.CREATOR);
        }

        public String getOfferType() {
            return offerType;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public String getOfferExpiryDate() {
            return offerExpiryDate;
        }

        public void setOfferExpiryDate(String offerExpiryDate) {
            this.offerExpiryDate = offerExpiryDate;
        }

        public String getOfferCurrency() {
            return offerCurrency;
        }

        public void setOfferCurrency(String offerCurrency) {
            this.offerCurrency = offerCurrency;
        }

        public List<PricingMatrix> getPricingMatrix() {
            return pricingMatrix;
        }

        public void setPricingMatrix(List<PricingMatrix> pricingMatrix) {
            this.pricingMatrix = pricingMatrix;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(offerType);
            dest.writeString(offerExpiryDate);
            dest.writeString(offerCurrency);
            // Each PricingMatrix writes itself through its own writeToParcel, its unannotated
            // selection fields included.
            dest.writeTypedList(pricingMatrix);
        }


    }

    /**
     * Currency and value strings of one fee, written with writeParcelable inside ApplicableFee.
     */
    public static class FeeValue implements Parcelable {
        public static final Creator<FeeValue> CREATOR = new Creator<FeeValue>() {
            @Override
            public FeeValue createFromParcel(Parcel in) {
                return new FeeValue(in);
            }

            @Override
            public FeeValue[] newArray(int size) {
                return new FeeValue[size];
            }
        };
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("value")
        private String value;

        protected FeeValue(Parcel in) {
            currency = in.readString();
            value = in.readString();
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getValue() {
            return value;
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
            dest.writeString(currency);
            dest.writeString(value);
        }


    }

    /**
     * Returns 0 because none of these fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parent's data goes first so that super(in) in the constructor reads it back before any
     * field here; the rest must follow the constructor's order line for line.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.eligibleOfferString);
        dest.writeTypedList(this.rejectReason);
        // Three-state encoding: null is 0, true is 1 and false is 2. Example: false writes 2, and
        // the constructor's check 2 == 1 restores false.
        dest.writeByte(instinctIndicator == null ? (byte) 0 : instinctIndicator ? (byte) 1 : (byte) 2);
        dest.writeString(this.finalDecision);
        dest.writeString(this.decisionDateTime);
        dest.writeString(this.applicationRouting);
        dest.writeTypedList(this.disclaimerAmountRange);
        // Written last through writeParcelable, so EligibleOffer's class name goes into the stream
        // and a null offer comes back null.
        dest.writeParcelable(this.eligibleOfferObject, flags);
    }

    /**
     * Leaves every field at its default: the lists start null and instinctIndicator is null.
     */
    public CheckLoanAvailablityResponse() {
    }

    /**
     * Reads by position with no field names, so it works only on parcels written by writeToParcel
     * above.
     */
    protected CheckLoanAvailablityResponse(Parcel in) {
        super(in);
        this.eligibleOfferString = in.createStringArrayList();
        this.rejectReason = in.createTypedArrayList(RejectReason.CREATOR);
        byte tmpInstinctIndicator = in.readByte();
        // 0 restores null and 1 restores true; writeToParcel writes only 0, 1 or 2, so 2 is the
        // only byte that gives false.
        this.instinctIndicator = tmpInstinctIndicator == 0 ? null : tmpInstinctIndicator == 1;
        this.finalDecision = in.readString();
        this.decisionDateTime = in.readString();
        this.applicationRouting = in.readString();
        this.disclaimerAmountRange = in.createTypedArrayList(DisclaimerRangeResponse.CREATOR);
        // EligibleOffer's class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.eligibleOfferObject = in.readParcelable(EligibleOffer.class.getClassLoader());
    }

    /**
     * Parcel finds this static CREATOR field by name when unmarshalling; createFromParcel goes
     * through the protected constructor, so the result is this subclass, not a plain BaseResponse.
     */
    public static final Parcelable.Creator<CheckLoanAvailablityResponse> CREATOR = new Parcelable.Creator<CheckLoanAvailablityResponse>() {
        @Override
        public CheckLoanAvailablityResponse createFromParcel(Parcel source) {
            return new CheckLoanAvailablityResponse(source);
        }

        @Override
        public CheckLoanAvailablityResponse[] newArray(int size) {
            return new CheckLoanAvailablityResponse[size];
        }
    };
}
