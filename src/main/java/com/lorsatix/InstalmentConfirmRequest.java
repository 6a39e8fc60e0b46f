/*
 * Request body for confirming a credit card instalment plan. Gson serialises it to JSON through
 * the exposed, named fields, and Android components pass it around as a Parcelable. The outer
 * request carries fixed product, request and event strings, the terms flag, card details and plan
 * details. Plan details hold a list of instalment entries and a summary of amounts. Each of the
 * four types writes and reads its fields in one fixed order, and nested objects travel as
 * parcelables with their own creators.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InstalmentConfirmRequest implements Parcelable {
    /**
     * The framework finds this creator by the exact name CREATOR; it rebuilds a request through
     * the protected parcel constructor.
     */
    public static final Creator<InstalmentConfirmRequest> CREATOR = new Creator<InstalmentConfirmRequest>() {
        public InstalmentConfirmRequest createFromParcel(Parcel parcel) {
            return new InstalmentConfirmRequest(parcel);
        }

        public InstalmentConfirmRequest[] newArray(int size) {
            return new InstalmentConfirmRequest[size];
        }
    };
    @Expose
    @SerializedName("cardDetails")
    private final CardDetails cardDetails;
    @Expose
    @SerializedName("event")
    private String event = "CONFIRM_LOAN";
    @Expose
    @SerializedName("instalmentPlanDetails")
    private final InstalmentPlanDetails instalmentPlanDetails;
    /**
     * Like event, productType and requestType keep their defaults when built by the public
     * constructor and change only when read back from a parcel.
     */
    @Expose
    @SerializedName("productType")
    private String productType = "CREDITCARD";
    @Expose
    @SerializedName("requestType")
    private String requestType = "INSTALMENTS";
    /**
     * Goes into the parcel as a single byte, 1 for true and 0 for false.
     */
    @Expose
    @SerializedName("isTAndCAgree")
    private final boolean isTAndCAgree;

    /**
     * Card account id and remaining limit, both kept as strings, sent as the cardDetails JSON
     * object.
     */
    public static class CardDetails implements Parcelable {
        public static final Creator<CardDetails> CREATOR = new Creator<CardDetails>() {
            public CardDetails createFromParcel(Parcel parcel) {
                return new CardDetails(parcel);
            }

            public CardDetails[] newArray(int size) {
                return new CardDetails[size];
            }
        };
        @Expose
        @SerializedName("accountId")
        private final String accountId;
        @Expose
        @SerializedName("cardRemainingLimit")
        private final String cardRemainingLimit;

        public CardDetails(String accountId, String cardRemainingLimit) {
            this.accountId = accountId;
            this.cardRemainingLimit = cardRemainingLimit;
        }

        /**
         * No file descriptors are carried, so no special content flags are reported.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * Writes accountId and then cardRemainingLimit; the parcel constructor reads the same
         * order, and swapping either side would swap the values.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.accountId);
            out.writeString(this.cardRemainingLimit);
        }

        protected CardDetails(Parcel in) {
            this.accountId = in.readString();
            this.cardRemainingLimit = in.readString();
        }
    }

    /**
     * The chosen plans plus a summary of amounts; plans travel as a typed list of InstalmentInfo.
     */
    public static class InstalmentPlanDetails implements Parcelable {
        public static final Creator<InstalmentPlanDetails> CREATOR = new Creator<InstalmentPlanDetails>() {
            public InstalmentPlanDetails createFromParcel(Parcel parcel) {
                return new InstalmentPlanDetails(parcel);
            }

            public InstalmentPlanDetails[] newArray(int size) {
                return new InstalmentPlanDetails[size];
            }
        };
        @Expose
        @SerializedName("instalmentAmount")
        private final InstalmentSummary instalmentAmount;
        @Expose
        @SerializedName("plans")
        private final ArrayList<InstalmentInfo> plans;

        public InstalmentPlanDetails(ArrayList<InstalmentInfo> plans, InstalmentSummary instalmentAmount) {
            this.plans = plans;
            this.instalmentAmount = instalmentAmount;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            // List first, summary second, matching the read order; a null list comes back as null
            // from createTypedArrayList.
            out.writeTypedList(this.plans);
            out.writeParcelable(this.instalmentAmount, flags);
        }

        protected InstalmentPlanDetails(Parcel in) {
            this.plans = in.createTypedArrayList(InstalmentInfo.CREATOR);
            // The class loader is passed so readParcelable can resolve InstalmentSummary's
            // creator.
            this.instalmentAmount = (InstalmentSummary) in.readParcelable(InstalmentSummary.class.getClassLoader());
        }
    }

    /**
     * The constructor takes the total first and the first-month payment second, the reverse of the
     * field declaration order.
     */
    public static class InstalmentSummary implements Parcelable {
        public static final Creator<InstalmentSummary> CREATOR = new Creator<InstalmentSummary>() {
            public InstalmentSummary createFromParcel(Parcel parcel) {
                return new InstalmentSummary(parcel);
            }

            public InstalmentSummary[] newArray(int size) {
                return new InstalmentSummary[size];
            }
        };
        @Expose
        @SerializedName("estimatedFirstMonthPayment")
        private final String estimatedFirstMonthPayment;
        @Expose
        @SerializedName("totalInstalmentAmount")
        private final String totalInstalmentAmount;

        public InstalmentSummary(String totalInstalmentAmount, String estimatedFirstMonthPayment) {
            this.totalInstalmentAmount = totalInstalmentAmount;
            this.estimatedFirstMonthPayment = estimatedFirstMonthPayment;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            // Total before first-month payment, the same order the parcel constructor reads.
            out.writeString(this.totalInstalmentAmount);
            out.writeString(this.estimatedFirstMonthPayment);
        }

        protected InstalmentSummary(Parcel in) {
            this.totalInstalmentAmount = in.readString();
            this.estimatedFirstMonthPayment = in.readString();
        }
    }

    /**
     * Only the flag and the two nested objects come from the caller; the three strings stay
     * CREDITCARD, INSTALMENTS and CONFIRM_LOAN.
     */
    public InstalmentConfirmRequest(boolean isTAndCAgree, CardDetails cardDetails, InstalmentPlanDetails instalmentPlanDetails) {
        this.isTAndCAgree = isTAndCAgree;
        this.cardDetails = cardDetails;
        this.instalmentPlanDetails = instalmentPlanDetails;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Order in the parcel: productType, requestType, event, agreement byte, card details, plan
     * details; the parcel constructor must match it exactly.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.productType);
        out.writeString(this.requestType);
        out.writeString(this.event);
        out.writeByte((byte) (this.isTAndCAgree ? 1 : 0));
        out.writeParcelable(this.cardDetails, flags);
        out.writeParcelable(this.instalmentPlanDetails, flags);
    }

    protected InstalmentConfirmRequest(Parcel in) {
        this.productType = in.readString();
        this.requestType = in.readString();
        this.event = in.readString();
        boolean z = true;
        // Any non-zero byte reads as true; only 0 gives false.
        if (in.readByte() == (byte) 0) {
            z = false;
        }
        this.isTAndCAgree = z;
        // Each nested object is read with its own class loader, and a null written out comes back
        // as null.
        this.cardDetails = (CardDetails) in.readParcelable(CardDetails.class.getClassLoader());
        this.instalmentPlanDetails = (InstalmentPlanDetails) in.readParcelable(InstalmentPlanDetails.class.getClassLoader());
    }
}
