package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Changes one setting of an existing budget (administerBudget): its limit, frequency or alert
 * threshold. BudgetPresenter resets the settings that are not changed.
 */
public class BudgetUpdateRequest extends MBBaseRequest {

    private String budgetID;

    private String budgetLimitAmount;

    private String deviceLocale;

    private String freqType;

    private String threshold;

    public void setBudgetID(String budgetID) {
        this.budgetID = budgetID;
    }

    public void setBudgetLimitAmount(String budgetLimitAmount) {
        this.budgetLimitAmount = budgetLimitAmount;
    }

    public void setDeviceLocale(String deviceLocale) {
        this.deviceLocale = deviceLocale;
    }

    public void setFreqType(String freqType) {
        this.freqType = freqType;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }
    @Override
    public String setServiceID() {
        return "administerBudget";
    }
}
