package com.lorsatix;

/**
 * The investment profile of the customer that the investment dashboard decides on: risk score,
 * investor ids, whether a financial needs analysis (FNA) is required and when the risk profile
 * expires.
 */
public class CustomerProfile {

    private double custRiskScore;
    private String sInvestId;
    private String sOrchidId;
    private boolean requireFNA;
    private String riskProfileExpDt;

    public double getCustRiskScore() {
        return custRiskScore;
    }

    public void setCustRiskScore(double custRiskScore) {
        this.custRiskScore = custRiskScore;
    }

    public String getsInvestId() {
        return sInvestId;
    }

    public void setsInvestId(String sInvestId) {
        this.sInvestId = sInvestId;
    }

    public String getsOrchidId() {
        return sOrchidId;
    }

    public void setsOrchidId(String sOrchidId) {
        this.sOrchidId = sOrchidId;
    }

    public boolean isRequireFNA() {
        return requireFNA;
    }

    public void setRequireFNA(boolean requireFNA) {
        this.requireFNA = requireFNA;
    }

    public String getRiskProfileExpDt() {
        return riskProfileExpDt;
    }

    public void setRiskProfileExpDt(String riskProfileExpDt) {
        this.riskProfileExpDt = riskProfileExpDt;
    }
}
