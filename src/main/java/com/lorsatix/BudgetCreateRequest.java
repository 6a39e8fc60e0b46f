/*
 * Carries the inputs of a budget creation call as plain strings, each set one by one: name,
 * category, limit amount and currency, frequency and threshold.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class BudgetCreateRequest extends MBBaseRequest {
    private String budgetLimitAmount;
    private String budgetLimitCurrency;
    private String budgetName;
    private String categoryName;
    private String frequencyType;
    private String threshold;

    public void setBudgetLimitAmount(String budgetLimitAmount) {
        this.budgetLimitAmount = budgetLimitAmount;
    }

    public void setBudgetLimitCurrency(String budgetLimitCurrency) {
        this.budgetLimitCurrency = budgetLimitCurrency;
    }

    public void setBudgetName(String budgetName) {
        this.budgetName = budgetName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setFrequencyType(String frequencyType) {
        this.frequencyType = frequencyType;
    }

    /**
     * Despite its name this stores nothing; it only returns the fixed service id createBudget.
     */
    @Override
    public String setServiceID() {
        return "createBudget";
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }
}
