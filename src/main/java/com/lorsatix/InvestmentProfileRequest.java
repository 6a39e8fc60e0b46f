/*
 * Mutable holder for investor profile values, all kept as strings. It is built with the
 * no-argument constructor and filled through setters, and setServiceID ties it to the
 * administerInvestmentDtls service. It declares Serializable, so it can be written with Java
 * serialization.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class InvestmentProfileRequest extends MBBaseRequest implements Serializable {

    private String eduLevel;
    private String investmentLen;
    private String investmentPurpose;
    private String investorDependency;
    private String investorExp;
    private String investorRisk;
    /**
     * The two range bounds are separate strings, and nothing here parses or compares them.
     */
    private String salaryRangeFrom;
    private String salaryRangeTo;

    public InvestmentProfileRequest() {
    }

    public void setEduLevel(String eduLevel) {
        this.eduLevel = eduLevel;
    }

    public void setInvestmentLen(String investmentLen) {
        this.investmentLen = investmentLen;
    }

    public void setInvestmentPurpose(String investmentPurpose) {
        this.investmentPurpose = investmentPurpose;
    }

    public void setInvestorDependency(String investorDependency) {
        this.investorDependency = investorDependency;
    }

    public void setInvestorExp(String investorExp) {
        this.investorExp = investorExp;
    }

    public void setInvestorRisk(String investorRisk) {
        this.investorRisk = investorRisk;
    }

    public void setSalaryRangeFrom(String salaryRangeFrom) {
        this.salaryRangeFrom = salaryRangeFrom;
    }

    public void setSalaryRangeTo(String salaryRangeTo) {
        this.salaryRangeTo = salaryRangeTo;
    }

    @Override
    public String setServiceID() {
        return "administerInvestmentDtls";
    }
}
