package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The loan an applicant was offered, taken from the loan offer of the application flow: amounts,
 * rate, tenure and the product attributes the later steps send back. Parcelled with the
 * application data; fields are written and read in the same order.
 */
public class LoanDetails2 implements Parcelable {
    private String campaignCode;
    private String cdmAccountNumber;
    private Money2 feeAmount;
    private Money2 loanAmount;
    private String loanCode;
    private Money2 loanDisbursementAmount;
    private Money2 loanEMI;
    private String loanInterestRate;
    private Integer loanTenure;
    private String technicalFlagDisbursement;
    private String technicalFlagPns;
    private String visionPlusaccount;

    public LoanDetails2() {
    }

    public Money2 getLoanAmount() {
        return loanAmount;
    }

    public String getLoanCode() {
        return loanCode;
    }

    public Money2 getLoanEMI() {
        return loanEMI;
    }

    public String getLoanInterestRate() {
        return loanInterestRate;
    }

    public Integer getLoanTenure() {
        return loanTenure;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    public void setCdmAccountNumber(String cdmAccountNumber) {
        this.cdmAccountNumber = cdmAccountNumber;
    }

    public void setFeeAmount(Money2 feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setLoanAmount(Money2 loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanCode(String loanCode) {
        this.loanCode = loanCode;
    }

    public void setLoanDisbursementAmount(Money2 loanDisbursementAmount) {
        this.loanDisbursementAmount = loanDisbursementAmount;
    }

    public void setLoanEMI(Money2 loanEMI) {
        this.loanEMI = loanEMI;
    }

    public void setLoanInterestRate(String loanInterestRate) {
        this.loanInterestRate = loanInterestRate;
    }

    public void setLoanTenure(Integer loanTenure) {
        this.loanTenure = loanTenure;
    }

    public void setTechnicalFlagDisbursement(String technicalFlagDisbursement) {
        this.technicalFlagDisbursement = technicalFlagDisbursement;
    }

    public void setTechnicalFlagPns(String technicalFlagPns) {
        this.technicalFlagPns = technicalFlagPns;
    }

    public void setVisionPlusaccount(String visionPlusaccount) {
        this.visionPlusaccount = visionPlusaccount;
    }

    protected LoanDetails2(Parcel in) {
        this.campaignCode = in.readString();
        this.cdmAccountNumber = in.readString();
        this.feeAmount = in.readParcelable(Money2.class.getClassLoader());
        this.loanAmount = in.readParcelable(Money2.class.getClassLoader());
        this.loanCode = in.readString();
        this.loanDisbursementAmount = in.readParcelable(Money2.class.getClassLoader());
        this.loanEMI = in.readParcelable(Money2.class.getClassLoader());
        this.loanInterestRate = in.readString();
        this.loanTenure = (Integer) in.readValue(Integer.class.getClassLoader());
        this.technicalFlagDisbursement = in.readString();
        this.technicalFlagPns = in.readString();
        this.visionPlusaccount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.campaignCode);
        dest.writeString(this.cdmAccountNumber);
        dest.writeParcelable(this.feeAmount, flags);
        dest.writeParcelable(this.loanAmount, flags);
        dest.writeString(this.loanCode);
        dest.writeParcelable(this.loanDisbursementAmount, flags);
        dest.writeParcelable(this.loanEMI, flags);
        dest.writeString(this.loanInterestRate);
        dest.writeValue(this.loanTenure);
        dest.writeString(this.technicalFlagDisbursement);
        dest.writeString(this.technicalFlagPns);
        dest.writeString(this.visionPlusaccount);
    }

    public static final Creator<LoanDetails2> CREATOR = new Creator<LoanDetails2>() {
        @Override
        public LoanDetails2 createFromParcel(Parcel source) {
            return new LoanDetails2(source);
        }

        @Override
        public LoanDetails2[] newArray(int size) {
            return new LoanDetails2[size];
        }
    };
}
