package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

/**
 * Request for "retrieveFDQuote". principalAmt and maturityAmt start at AppConstants.defaultValue,
 * so they hold a value even if never set. The other four fields start null.
 */
public class FixedDepositQuoteRequest extends MBBaseRequest implements Serializable {


    /**
     * retrieveFDQuote
     */
    private String principalAmt = AppConstants.defaultValue;
    private String selectedPlan;
    private String maturityAmt = AppConstants.defaultValue;
    private String selectedPlanType;
    private String placemtPeriodType;
    private String placemtPeriodCount;

    /**
     * @param maturityAmt the maturityAmt to set
     */
    public void setMaturityAmt(String maturityAmt) {
        // No check is made here; passing null replaces the default value.
        this.maturityAmt = maturityAmt;
    }

    /**
     * @param placemtPeriodCount the placemtPeriodCount to set
     */
    public void setPlacemtPeriodCount(String placemtPeriodCount) {
        this.placemtPeriodCount = placemtPeriodCount;
    }

    /**
     * @param placemtPeriodType the placemtPeriodType to set
     */
    public void setPlacemtPeriodType(String placemtPeriodType) {
        this.placemtPeriodType = placemtPeriodType;
    }

    /**
     * @param principalAmt the principalAmt to set
     */
    public void setPrincipalAmt(String principalAmt) {
        this.principalAmt = principalAmt;
    }


    /**
     * @param selectedPlan the selectedPlan to set
     */
    public void setSelectedPlan(String selectedPlan) {
        this.selectedPlan = selectedPlan;
    }


    /**
     * @param selectedPlanType the selectedPlanType to set
     */
    public void setSelectedPlanType(String selectedPlanType) {
        this.selectedPlanType = selectedPlanType;
    }

    @Override
    public String setServiceID() {
        return "retrieveFDQuote";
    }
}
