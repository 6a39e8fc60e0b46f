/*
 * Holds the server's reply to an RSP update, which Gson fills through the @SerializedName keys and
 * which is passed between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must handle the fields in the same order, each starting with the BaseResponse
 * part. The nested amount object writes and reads its two strings the same way. getRSPModel turns
 * the reply into an RSPModel by writing it to JSON and reading that JSON back as the other type.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.utmf.purchase.model.RSPModel;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateRSPResponse extends BaseResponse {

    /**
     * The nested object is parcelled through its own CREATOR, so it comes back as null when it was
     * null on writing.
     */
    @SerializedName("amount")
    @Expose
    private final RSPTransactionAmount transactionAmount;

    @SerializedName("startDate")
    @Expose
    private final String firstDebitDate;

    @SerializedName("endDate")
    @Expose
    private final String endDate;

    @SerializedName("tenure")
    @Expose
    private final String tenure;

    @SerializedName("createDate")
    @Expose
    private final String dayOfDebit;

    @SerializedName("sysPlanId")
    @Expose
    private final String sysPlanId;

    @SerializedName("operatingAccountCurrency")
    @Expose
    private final String operatingAccountCurrency;

    @SerializedName("transactionChannel")
    @Expose
    private final String transactionChannel;

    @SerializedName("productCode")
    @Expose
    private final String productCode;

    @SerializedName("dayOfMonth")
    @Expose
    private final String dayOfMonth;

    @SerializedName("investmentId")
    @Expose
    private final String investmentID;

    @SerializedName("frequencyType")
    @Expose
    private String frequencyType;

    @SerializedName("operatingAccount")
    @Expose
    private final String operatingAccount;

    /**
     * The IDR default is only an initializer; the parcel constructor overwrites it with whatever
     * string was written, including null.
     */
    @SerializedName("productCurrency")
    @Expose
    private String productCurrency = "IDR";

    @SerializedName("rspInstructionType")
    @Expose
    private String rspInstructionType;

    @SerializedName("transactionTimestamp")
    @Expose
    private final String transactionTimestamp;


    /**
     * Reads fields in exactly the order writeToParcel writes them, after super(in) has consumed
     * the base part; reordering either side would shift every later string into the wrong field.
     */
    protected UpdateRSPResponse(Parcel in) {
        super(in);
        transactionAmount = in.readParcelable(RSPTransactionAmount.class.getClassLoader());
        firstDebitDate = in.readString();
        endDate = in.readString();
        tenure = in.readString();
        dayOfDebit = in.readString();
        sysPlanId = in.readString();
        operatingAccountCurrency = in.readString();
        transactionChannel = in.readString();
        productCode = in.readString();
        dayOfMonth = in.readString();
        investmentID = in.readString();
        frequencyType = in.readString();
        operatingAccount = in.readString();
        productCurrency = in.readString();
        rspInstructionType = in.readString();
        transactionTimestamp = in.readString();

    }

    /**
     * Lets Android rebuild instances from a Parcel by handing it to the protected constructor.
     */
    public static final Parcelable.Creator<UpdateRSPResponse> CREATOR = new Parcelable.Creator<UpdateRSPResponse>() {
        @Override
        public UpdateRSPResponse createFromParcel(Parcel in) {
            return new UpdateRSPResponse(in);
        }

        @Override
        public UpdateRSPResponse[] newArray(int size) {
            return new UpdateRSPResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public RSPModel getRSPModel() {

        try {
            Gson gson = new Gson();
            String gsonString = gson.toJson(this);
            RSPModel rspModel = gson.fromJson(gsonString, RSPModel.class);

            return rspModel;
        } catch (Exception e) {
            // conversion failed; fall through and return null
        }
        return null;

    }

    /**
     * Must mirror the parcel constructor field by field, with the base part first and the amount
     * next, written with the same flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(transactionAmount, flags);
        dest.writeString(firstDebitDate);
        dest.writeString(endDate);
        dest.writeString(tenure);
        dest.writeString(dayOfDebit);
        dest.writeString(sysPlanId);
        dest.writeString(operatingAccountCurrency);
        dest.writeString(transactionChannel);
        dest.writeString(productCode);
        dest.writeString(dayOfMonth);
        dest.writeString(investmentID);
        dest.writeString(frequencyType);
        dest.writeString(operatingAccount);
        dest.writeString(productCurrency);
        dest.writeString(rspInstructionType);
        dest.writeString(transactionTimestamp);
    }

    /**
     * Balance and currency are kept as the strings received, with no numeric parsing here.
     */
    public static class RSPTransactionAmount implements Parcelable {

        @SerializedName("balance")
        @Expose
        private final String balance;

        @SerializedName("currency")
        @Expose
        private final String currency;


        public RSPTransactionAmount(String balance, String currency) {
            this.balance = balance;
            this.currency = currency;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getBalance() {
            return balance;
        }

        public String getCurrency() {
            return currency;
        }

        /**
         * Writes balance and then currency, the order the Parcel constructor below reads them
         * back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(balance);
            dest.writeString(currency);

        }

        protected RSPTransactionAmount(Parcel in) {
            balance = in.readString();
            currency = in.readString();

        }

        public static final Creator<RSPTransactionAmount> CREATOR = new Creator<RSPTransactionAmount>() {
            @Override
            public RSPTransactionAmount createFromParcel(Parcel in) {
                return new RSPTransactionAmount(in);
            }

            @Override
            public RSPTransactionAmount[] newArray(int size) {
                return new RSPTransactionAmount[size];
            }
        };


    }
}
