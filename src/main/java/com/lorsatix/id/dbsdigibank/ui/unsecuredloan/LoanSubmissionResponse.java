/*
 * Carries the reply to a loan submission. Gson fills two strings and two int status codes from
 * JSON keys, and the Parcelable methods let the object pass through a Parcel. writeToParcel lets
 * BaseResponse write first and then the four own fields, and the Parcel constructor reads them
 * back in that same order after super(in).
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanSubmissionResponse extends BaseResponse {

    public static final Parcelable.Creator<LoanSubmissionResponse> CREATOR = new Parcelable.Creator<LoanSubmissionResponse>() {
        @Override
        public LoanSubmissionResponse createFromParcel(Parcel source) {
            return new LoanSubmissionResponse(source);
        }

        @Override
        public LoanSubmissionResponse[] newArray(int size) {
            return new LoanSubmissionResponse[size];
        }
    };
    @SerializedName("loanDetails")
    @Expose
    private String loanDetails;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    /**
     * An int missing from the JSON keeps its default of 0, so a 0 here looks the same as an absent
     * value.
     */
    @SerializedName("opstatus_loanEtbSubmission")
    @Expose
    private int opstatusLoanEtbSubmission;
    @SerializedName("opstatus_profileUpdateLoansDateFlagETB")
    @Expose
    private int opstatusProfileUpdateLoansDateFlagETB;

    public String getLoanDetails() {
        return loanDetails;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public int getOpstatusLoanEtbSubmission() {
        return opstatusLoanEtbSubmission;
    }

    public int getOpstatusProfileUpdateLoansDateFlagETB() {
        return opstatusProfileUpdateLoansDateFlagETB;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.loanDetails);
        dest.writeString(this.transactionDate);
        dest.writeInt(this.opstatusLoanEtbSubmission);
        dest.writeInt(this.opstatusProfileUpdateLoansDateFlagETB);
    }

    /**
     * Public no-argument constructor, which Gson can use to create the object before it fills the
     * fields.
     */
    public LoanSubmissionResponse() {
    }

    /**
     * Reads in writeToParcel's order. Both status codes use readInt to match the writeInt calls,
     * and a mismatch in type or position would misread everything after it.
     */
    protected LoanSubmissionResponse(Parcel in) {
        super(in);
        this.loanDetails = in.readString();
        this.transactionDate = in.readString();
        this.opstatusLoanEtbSubmission = in.readInt();
        this.opstatusProfileUpdateLoansDateFlagETB = in.readInt();
    }
}
