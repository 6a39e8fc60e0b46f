package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Deletes a spending budget (terminateBudget), named by its id and name.
 */
public class ViewState extends MBBaseRequest {
    private String budgetID;
    private String budgetName;

    public void setBudgetID(String budgetID) {
        this.budgetID = budgetID;
    }

    public void setBudgetName(String budgetName) {
        this.budgetName = budgetName;
    }

    @Override
    public String setServiceID() {
        return "terminateBudget";
    }
}
