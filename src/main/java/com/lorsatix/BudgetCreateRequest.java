package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class BudgetCreateRequest extends MBBaseRequest {
    private String budgetLimitAmount;
    private String budgetLimitCurrency;
    private String budgetName;
    private String categoryName;
    private String frequencyType;
    private String threshold;

    public void setBudgetLimitAmount(String str) {
        this.budgetLimitAmount = str;
    }

    public void setBudgetLimitCurrency(String str) {
        this.budgetLimitCurrency = str;
    }

    public void setBudgetName(String str) {
        this.budgetName = str;
    }

    public void setCategoryName(String str) {
        this.categoryName = str;
    }

    public void setFrequencyType(String str) {
        this.frequencyType = str;
    }

    /**
     * Despite its name, this setter only returns the service name "createBudget". Each field stays
     * null until its own setter runs.
     */
    @Override
    public String setServiceID() {
        return "createBudget";
    }

    public void setThreshold(String str) {
        this.threshold = str;
    }
}
