/*
 * Holds a loan offer read from JSON by Gson and lets it pass between Android components as a
 * Parcelable or through Java serialization. The top-level offer holds a list of PricingMatrix
 * entries. Each entry holds loan amount bounds, valid tenures and a list of ApplicableFee entries,
 * and each fee has its own FeeValue. Every class writes its fields to a Parcel in a fixed order,
 * and its protected Parcel constructor, reached through the static CREATOR, reads them back in
 * that same order. All nested types also implement Serializable, so the whole tree can be
 * serialized.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoanOfferResponse implements Serializable, Parcelable {
    @SerializedName("offerType")
    @Expose
    private String offerType;
    @SerializedName("offerExpiryDate")
    @Expose
    private String offerExpiryDate;
    @SerializedName("offerCurrency")
    @Expose
    private String offerCurrency;
    /**
     * Stays null when the JSON has no pricingMatrix key. A null list survives parceling as null,
     * because writeTypedList writes -1 for it and createTypedArrayList returns null on that
     * marker.
     */
    @SerializedName("pricingMatrix")
    @Expose
    private List<PricingMatrix> pricingMatrix = null;

    /**
     * Reads in exactly the order writeToParcel writes: three strings, then the typed list.
     * Reordering only one of the two methods makes each read pick up the wrong value.
     */
    protected LoanOfferResponse(Parcel in) {
        offerType = in.readString();
        offerExpiryDate = in.readString();
        offerCurrency = in.readString();
        // Pairs with writeTypedList and rebuilds each element through PricingMatrix.CREATOR.
        pricingMatrix = in.createTypedArrayList(PricingMatrix.CREATOR);
    }

    /**
     * Android requires this field to be named CREATOR for unparceling. newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<LoanOfferResponse> CREATOR = new Creator<LoanOfferResponse>() {
        @Override
        public LoanOfferResponse createFromParcel(Parcel in) {
            return new LoanOfferResponse(in);
        }

        @Override
        public LoanOfferResponse[] newArray(int size) {
            return new LoanOfferResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 means none of the parceled contents are file descriptors; each nested
        // describeContents below does the same.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList records the element count, or -1 for null, and then each PricingMatrix's
        // own writeToParcel output.
        parcel.writeString(offerType);
        parcel.writeString(offerExpiryDate);
        parcel.writeString(offerCurrency);
        parcel.writeTypedList(pricingMatrix);
    }


    /**
     * Wraps a single string under the JSON key value, with no parsing or validation here.
     */
    public static class FeeValue implements Serializable, Parcelable {
        @SerializedName("value")
        @Expose
        private String value;

        protected FeeValue(Parcel in) {
            value = in.readString();
        }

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
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(value);
        }
    }


    /**
     * One fee entry: three strings plus a nested FeeValue, matching JSON in which value sits
     * inside a feeValue object.
     */
    public static class ApplicableFee implements Serializable, Parcelable {
        @SerializedName("feeDescription")
        @Expose
        private String feeDescription;
        @SerializedName("feeValue")
        @Expose
        private FeeValue feeValue;
        @SerializedName("feeType")
        @Expose
        private String feeType;
        @SerializedName("feeId")
        @Expose
        private String feeId;

        protected ApplicableFee(Parcel in) {
            feeDescription = in.readString();
            // Pairs with writeParcelable in writeToParcel. It reads the class name written there
            // and uses FeeValue's class loader to find its CREATOR, and it returns null when a
            // null was written.
            feeValue = in.readParcelable(FeeValue.class.getClassLoader());
            feeType = in.readString();
            feeId = in.readString();
        }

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
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(feeDescription);
            // Forwards the flags to FeeValue. A null feeValue is written as a null marker and read
            // back as null.
            parcel.writeParcelable(feeValue, i);
            parcel.writeString(feeType);
            parcel.writeString(feeId);
        }
    }


    /**
     * Same shape as FeeValue: one string under the JSON key value. Because it is a separate class,
     * readParcelable must be given this class's loader when reading it back.
     */
    public static class MaximumLoanAmount implements Serializable, Parcelable {
        @SerializedName("value")
        @Expose
        private String value;

        protected MaximumLoanAmount(Parcel in) {
            value = in.readString();
        }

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
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(value);
        }
    }


    /**
     * A separate type from MaximumLoanAmount, so PricingMatrix reads each bound back through its
     * own class loader.
     */
    public static class MinimumLoanAmount implements Serializable, Parcelable {
        @SerializedName("value")
        @Expose
        private String value;

        protected MinimumLoanAmount(Parcel in) {
            value = in.readString();
        }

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
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(value);
        }
    }


    /**
     * One pricing option of an offer. It holds the interest rate as a string, minimum and maximum
     * loan amount wrappers, the allowed tenures as integers, loan and campaign codes, and the fees
     * that apply.
     */
    public static class PricingMatrix implements Serializable, Parcelable {
        @SerializedName("interestRate")
        @Expose
        private String interestRate;
        @SerializedName("minimumLoanAmount")
        @Expose
        private MinimumLoanAmount minimumLoanAmount;
        @SerializedName("maximumLoanAmount")
        @Expose
        private MaximumLoanAmount maximumLoanAmount;
        @SerializedName("validTenures")
        @Expose
        private List<Integer> validTenures = null;
        @SerializedName("loanCode")
        @Expose
        private String loanCode;
        @SerializedName("campaignCode")
        @Expose
        private String campaignCode;
        @SerializedName("applicableFees")
        @Expose
        private List<ApplicableFee> applicableFees = null;

        /**
         * Fields are read in the order writeToParcel writes them, not the order they are declared:
         * interestRate, maximumLoanAmount, applicableFees, loanCode, minimumLoanAmount,
         * campaignCode, validTenures. Both methods must be changed together.
         */
        protected PricingMatrix(Parcel in) {
            interestRate = in.readString();
            maximumLoanAmount=in.readParcelable(MaximumLoanAmount.class.getClassLoader());
            // Pairs with writeTypedList of applicableFees and builds each fee through
            // ApplicableFee.CREATOR.
            applicableFees=in.createTypedArrayList(ApplicableFee.CREATOR);
            loanCode=in.readString();
            minimumLoanAmount=in.readParcelable(MinimumLoanAmount.class.getClassLoader());
            campaignCode=in.readString();
            // Pairs with writeList. Each element was written as an Integer, so the Integer class
            // loader is enough, and a null list reads back as null.
            validTenures=in.readArrayList(Integer.class.getClassLoader());
        }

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
         * Returns the stored list itself, so changes the caller makes to it change this object.
         */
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

        public String getInterestRate() {
            return interestRate;
        }

        public void setInterestRate(String interestRate) {
            this.interestRate = interestRate;
        }

        public String getLoanCode() {
            return loanCode;
        }

        public void setLoanCode(String loanCode) {
            this.loanCode = loanCode;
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

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The order here sets the layout that the constructor reads. The flags i are passed on
            // to both nested writeParcelable calls.
            parcel.writeString(interestRate);
            parcel.writeParcelable(maximumLoanAmount, i);
            parcel.writeTypedList(applicableFees);
            parcel.writeString(loanCode);
            parcel.writeParcelable(minimumLoanAmount,i);
            parcel.writeString(campaignCode);
            // Uses writeList rather than writeTypedList because Integer is not Parcelable; each
            // element is written with a tag for its value type.
            parcel.writeList(validTenures);
        }
    }

}
