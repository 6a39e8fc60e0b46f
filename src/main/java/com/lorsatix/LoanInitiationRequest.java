/*
 * Carries a loan initiation request as a Parcelable with Gson field annotations, so it can be
 * passed between Android components and turned into JSON. The card identifiers sit in a nested
 * CardDetails. Request type and product type start with fixed defaults, while the initiation mode
 * is set afterwards through its setter.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanInitiationRequest implements Parcelable {

    /**
     * These defaults apply only to the public constructor; the Parcel constructor overwrites them
     * with whatever was written, including null.
     */
    @Expose
    @SerializedName("requestType")
    private String requestType = "ALL_PLANS";

    @Expose
    @SerializedName("productType")
    private String productType = "BALANCE_CONVERSION";

    /**
     * Final and set only by the constructors; a null passed in is written and read back as null.
     */
    @Expose
    @SerializedName("cardDetails")
    private final CardDetails cardDetails;

    @Expose
    @SerializedName("loanInitiationMode")
    private String loanInitiationMode;

    public LoanInitiationRequest(CardDetails cardDetails){
        this.cardDetails = cardDetails;
    }

    public void setLoanInitiationMode(String loanInitiationMode) {
        this.loanInitiationMode = loanInitiationMode;
    }

    public static class CardDetails implements Parcelable{
        @Expose
        @SerializedName("accountId")
        private String accountId;
        @Expose
        @SerializedName("cardId")
        private String cardId;

        public CardDetails(){

        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order, accountId then cardId, must match the read order in the Parcel
            // constructor below.
            dest.writeString(this.accountId);
            dest.writeString(this.cardId);
        }

        protected CardDetails(Parcel in) {
            this.accountId = in.readString();
            this.cardId = in.readString();
        }

        /**
         * Required by Parcelable for unmarshalling; createFromParcel defers to the protected
         * Parcel constructor.
         */
        public static final Creator<CardDetails> CREATOR = new Creator<CardDetails>() {
            @Override
            public CardDetails createFromParcel(Parcel source) {
                return new CardDetails(source);
            }

            @Override
            public CardDetails[] newArray(int size) {
                return new CardDetails[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: requestType,
        // productType, cardDetails, loanInitiationMode.
        dest.writeString(this.requestType);
        dest.writeString(this.productType);
        dest.writeParcelable(this.cardDetails, flags);
        dest.writeString(this.loanInitiationMode);
    }

    protected LoanInitiationRequest(Parcel in) {
        this.requestType = in.readString();
        this.productType = in.readString();
        // The CardDetails class loader is passed so the nested Parcelable class can be found when
        // unmarshalling.
        this.cardDetails = in.readParcelable(CardDetails.class.getClassLoader());
        this.loanInitiationMode = in.readString();
    }

    public static final Creator<LoanInitiationRequest> CREATOR = new Creator<LoanInitiationRequest>() {
        @Override
        public LoanInitiationRequest createFromParcel(Parcel source) {
            return new LoanInitiationRequest(source);
        }

        @Override
        public LoanInitiationRequest[] newArray(int size) {
            return new LoanInitiationRequest[size];
        }
    };
}
