/*
 * Response carrying a list of Deposit records and an optional HTTP status code, filled from JSON
 * by Gson and able to be written to and rebuilt from an Android Parcel. writeToParcel writes the
 * BaseResponse part first, then the deposit list, then the status code, and the protected
 * constructor used by CREATOR reads them back in that same order. Deposit follows the same pattern
 * for its own fields, so the order of statements, not the field names, fixes the parcel layout.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class DepositsResponse extends BaseResponse {

    /**
     * Stays null unless JSON or a parcel supplies a list.
     */
    @Expose
    @SerializedName("deposits")
    private List<Deposit> deposits = null;
    /**
     * An Integer, so a missing status code can be told apart from zero; the parcel format below
     * keeps that difference.
     */
    @Expose
    @SerializedName("httpStatusCode")
    private Integer httpStatusCode;


    /**
     * Rebuilds a response through the protected Parcel constructor; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<DepositsResponse> CREATOR = new Parcelable.Creator<DepositsResponse>() {

        @Override
        public DepositsResponse createFromParcel(Parcel in) {
            return new DepositsResponse(in);
        }

        @Override
        public DepositsResponse[] newArray(int size) {
            return new DepositsResponse[size];
        }

    };


    public DepositsResponse() {
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public String getClientGUID() {
        // clientGUID is not declared in this class, so these two methods read and write the
        // inherited field.
        return clientGUID;
    }

    @Override
    public void setClientGUID(String clientGUID) {
        this.clientGUID = clientGUID;
    }

    /**
     * Constructor used by "CREATOR"
     */
    protected DepositsResponse(final Parcel in) {
        // The superclass must read its part first, matching super.writeToParcel, or every later
        // read is shifted.
        super(in);
        // Reads the list written by writeTypedList; a null list written there comes back as null.
        this.deposits = in.createTypedArrayList(Deposit.CREATOR);
        // A presence byte comes before the status code: 0 means null, and any other value is
        // followed by the int.
        if (in.readByte() == 0) {
            this.httpStatusCode = null;
        } else {
            this.httpStatusCode = in.readInt();
        }

    }

    /**
     * Method to Implement writing to Parcel.
     *
     * @param outParcel - The parcel with data.
     */
    @Override
    public void writeToParcel(final Parcel outParcel, final int flags) {
        super.writeToParcel(outParcel, flags);
        outParcel.writeTypedList(deposits);
        // For example, status 200 writes byte 1 and then int 200, while null writes only byte 0,
        // so the reader never consumes an int that is not there.
        if (this.httpStatusCode == null) {
            outParcel.writeByte((byte) 0);
        } else {
            outParcel.writeByte((byte) 1);
            outParcel.writeInt(this.httpStatusCode);
        }
    }


    /**
     * One deposit, with every JSON value kept as a string except the period in months; it parcels
     * its fields in one fixed order.
     */
    public static class Deposit implements Parcelable {

        @Expose
        @SerializedName("depositStatusCode")
        private String depositStatusCode;
        @Expose
        @SerializedName("depositInterestRate")
        private String depositInterestRate;
        @Expose
        @SerializedName("depositPrincipalAmount")
        private String depositPrincipalAmount;
        @Expose
        @SerializedName("depositInterestAmount")
        private String depositInterestAmount;
        @Expose
        @SerializedName("repayDetails")
        private String repayDetails;
        @Expose
        @SerializedName("depositWithHoldingTaxAmount")
        private String depositWithHoldingTaxAmount;
        @Expose
        @SerializedName("renewalDetails")
        private String renewalDetails;
        @Expose
        @SerializedName("depositEffectiveDate")
        private String depositEffectiveDate;
        @Expose
        @SerializedName("depositAccruedInterestAmount")
        private String depositAccruedInterestAmount;
        @Expose
        @SerializedName("depositWithHoldingTaxPercentage")
        private String depositWithHoldingTaxPercentage;
        @Expose
        @SerializedName("depositAccruedInterestCurrency")
        private String depositAccruedInterestCurrency;
        @Expose
        @SerializedName("depositProductCode")
        private String depositProductCode;
        @Expose
        @SerializedName("depositNumber")
        private String depositNumber;
        @Expose
        @SerializedName("depositMaturityAmount")
        private String depositMaturityAmount;
        @Expose
        @SerializedName("depositMaturityDate")
        private String depositMaturityDate;
        @Expose
        @SerializedName("depositOpenedDate")
        private String depositOpenedDate;
        @Expose
        @SerializedName("depositPrincipalCurrency")
        private String depositPrincipalCurrency;
        @Expose
        @SerializedName("depositMaturityCurrencyCode")
        private String depositMaturityCurrencyCode;
        @Expose
        @SerializedName("depositPeriodInMonths")
        private int depositPeriodInMonths;
        @Expose
        @SerializedName("depositCurrencyCode")
        private String depositCurrencyCode;
        @Expose
        @SerializedName("depositProductType")
        private String depositProductType;
        @Expose
        @SerializedName("depositMaturityInstructionCode")
        private String depositMaturityInstructionCode;
        @Expose
        @SerializedName("depositAccountName")
        private String depositAccountName;


        /**
         * Rebuilds a Deposit from a parcel through the protected constructor.
         */
        public static final Creator<Deposit> CREATOR = new Creator<Deposit>() {

            @Override
            public Deposit createFromParcel(Parcel in) {
                return new Deposit(in);
            }

            @Override
            public Deposit[] newArray(int size) {
                return new Deposit[size];
            }

        };


        /**
         * Reads in exactly the order writeToParcel writes; a field added or moved on one side must
         * be matched on the other, or values land in the wrong fields.
         */
        protected Deposit(Parcel in) {
            this.depositStatusCode = in.readString();
            this.depositInterestRate = in.readString();
            this.depositPrincipalAmount = in.readString();
            this.depositInterestAmount = in.readString();
            this.repayDetails = in.readString();
            this.depositWithHoldingTaxAmount = in.readString();
            this.renewalDetails = in.readString();
            this.depositEffectiveDate = in.readString();
            this.depositAccruedInterestAmount = in.readString();
            this.depositWithHoldingTaxPercentage = in.readString();
            this.depositAccruedInterestCurrency = in.readString();
            this.depositProductCode = in.readString();
            this.depositNumber = in.readString();
            this.depositMaturityAmount = in.readString();
            this.depositMaturityDate = in.readString();
            this.depositOpenedDate = in.readString();
            this.depositPrincipalCurrency = in.readString();
            this.depositMaturityCurrencyCode = in.readString();
            // The only int in the sequence; reading it as a string, or out of place, would
            // misalign every field after it.
            this.depositPeriodInMonths = in.readInt();
            this.depositCurrencyCode = in.readString();
            this.depositProductType = in.readString();
            this.depositMaturityInstructionCode = in.readString();
            this.depositAccountName = in.readString();
        }

        @Override
        public int describeContents() {
            // 0: this parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the strings and the single int in the order the Parcel constructor reads them
            // back.
            dest.writeString(this.depositStatusCode);
            dest.writeString(this.depositInterestRate);
            dest.writeString(this.depositPrincipalAmount);
            dest.writeString(this.depositInterestAmount);
            dest.writeString(this.repayDetails);
            dest.writeString(this.depositWithHoldingTaxAmount);
            dest.writeString(this.renewalDetails);
            dest.writeString(this.depositEffectiveDate);
            dest.writeString(this.depositAccruedInterestAmount);
            dest.writeString(this.depositWithHoldingTaxPercentage);
            dest.writeString(this.depositAccruedInterestCurrency);
            dest.writeString(this.depositProductCode);
            dest.writeString(this.depositNumber);
            dest.writeString(this.depositMaturityAmount);
            dest.writeString(this.depositMaturityDate);
            dest.writeString(this.depositOpenedDate);
            dest.writeString(this.depositPrincipalCurrency);
            dest.writeString(this.depositMaturityCurrencyCode);
            dest.writeInt(this.depositPeriodInMonths);
            dest.writeString(this.depositCurrencyCode);
            dest.writeString(this.depositProductType);
            dest.writeString(this.depositMaturityInstructionCode);
            dest.writeString(this.depositAccountName);
        }
    }


}
