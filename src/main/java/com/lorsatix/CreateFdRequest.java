package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Opens a fixed deposit (createFDAccount). The plan screens fill it and pass it on as a Parcelable
 * under "createFdRequest"; FixedDepositPresenter completes it from the quote audit request.
 */
public class CreateFdRequest extends MBBaseRequest {

    private String acctNickName;

    private String createPlan;

    private String depositIcon;

    private String docContent;

    private String guardianName;

    private String intAmt;

    private String intRate;

    private String maturityDate;

    private String maturityDateForAudit;

    private String periodCount;

    private String periodType;

    private String principalAmount;

    private String rSPFreqType;

    private String rspAmount;

    private String rspPeriodType;

    private String schemeType;

    private String selectedMaturityOption;

    private String selectedPlanType;

    private String withDrawOption;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.acctNickName);
        dest.writeString(this.createPlan);
        dest.writeString(this.depositIcon);
        dest.writeString(this.docContent);
        dest.writeString(this.guardianName);
        dest.writeString(this.intAmt);
        dest.writeString(this.intRate);
        dest.writeString(this.maturityDate);
        dest.writeString(this.maturityDateForAudit);
        dest.writeString(this.periodCount);
        dest.writeString(this.periodType);
        dest.writeString(this.principalAmount);
        dest.writeString(this.rSPFreqType);
        dest.writeString(this.rspAmount);
        dest.writeString(this.rspPeriodType);
        dest.writeString(this.schemeType);
        dest.writeString(this.selectedMaturityOption);
        dest.writeString(this.selectedPlanType);
        dest.writeString(this.withDrawOption);
    }

    public CreateFdRequest() {
    }

    protected CreateFdRequest(Parcel in) {
        super(in);
        this.acctNickName = in.readString();
        this.createPlan = in.readString();
        this.depositIcon = in.readString();
        this.docContent = in.readString();
        this.guardianName = in.readString();
        this.intAmt = in.readString();
        this.intRate = in.readString();
        this.maturityDate = in.readString();
        this.maturityDateForAudit = in.readString();
        this.periodCount = in.readString();
        this.periodType = in.readString();
        this.principalAmount = in.readString();
        this.rSPFreqType = in.readString();
        this.rspAmount = in.readString();
        this.rspPeriodType = in.readString();
        this.schemeType = in.readString();
        this.selectedMaturityOption = in.readString();
        this.selectedPlanType = in.readString();
        this.withDrawOption = in.readString();
    }

    public static final Creator<CreateFdRequest> CREATOR = new Creator<CreateFdRequest>() {
        @Override
        public CreateFdRequest createFromParcel(Parcel source) {
            return new CreateFdRequest(source);
        }

        @Override
        public CreateFdRequest[] newArray(int size) {
            return new CreateFdRequest[size];
        }
    };

    public void setAcctNickName(String acctNickName) {
        this.acctNickName = acctNickName;
    }

    public String getCreatePlan() {
        return createPlan;
    }

    public void setCreatePlan(String createPlan) {
        this.createPlan = createPlan;
    }

    public void setDepositIcon(String depositIcon) {
        this.depositIcon = depositIcon;
    }

    public void setDocContent(String docContent) {
        this.docContent = docContent;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getIntAmt() {
        return intAmt;
    }

    public void setIntAmt(String intAmt) {
        this.intAmt = intAmt;
    }

    public String getIntRate() {
        return intRate;
    }

    public void setIntRate(String intRate) {
        this.intRate = intRate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setMaturityDateForAudit(String maturityDateForAudit) {
        this.maturityDateForAudit = maturityDateForAudit;
    }

    public void setPeriodCount(String periodCount) {
        this.periodCount = periodCount;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public String getPrincipalAmount() {
        return principalAmount;
    }

    public void setPrincipalAmount(String principalAmount) {
        this.principalAmount = principalAmount;
    }

    public String getRspAmount() {
        return rspAmount;
    }

    public void setRspAmount(String rspAmount) {
        this.rspAmount = rspAmount;
    }

    public String getRspPeriodType() {
        return rspPeriodType;
    }

    public void setRspPeriodType(String rspPeriodType) {
        this.rspPeriodType = rspPeriodType;
    }

    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }

    public void setSelectedMaturityOption(String selectedMaturityOption) {
        this.selectedMaturityOption = selectedMaturityOption;
    }

    public void setSelectedPlanType(String selectedPlanType) {
        this.selectedPlanType = selectedPlanType;
    }

    public void setWithDrawOption(String withDrawOption) {
        this.withDrawOption = withDrawOption;
    }
    public void setrSPFreqType(String rSPFreqType) {
        this.rSPFreqType = rSPFreqType;
    }
    
    @Override
    public String setServiceID() {
        return "createFDAccount";
    }
}
