/*
 * Gson model of a budget response built on BaseResponse, mapping seven JSON keys to string fields,
 * with amounts kept as text. Getters exist only for limit, name, frequency and threshold;
 * currency, category and ID are filled, but this class offers no getter for them.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class BudgetResponse extends BaseResponse {


    @Expose
    @SerializedName("budgetCurrency")
    private String budgetCurrency;
    @Expose
    @SerializedName("categoryName")
    private String categoryName;
    @Expose
    @SerializedName("budgetID")
    private String budgetID;
    @Expose
    @SerializedName("thresholdAmount")
    private String thresholdAmount;
    @Expose
    @SerializedName("budgetName")
    private String budgetName;
    @Expose
    @SerializedName("frequencyType")
    private String frequencyType;
    @Expose
    @SerializedName("budgetLimitAmount")
    private String budgetLimitAmount;

    public String getBudgetLimitAmount() {
        return budgetLimitAmount;
    }

    public String getBudgetName() {
        return budgetName;
    }

    public String getFrequencyType() {
        return frequencyType;
    }

    public String getThresholdAmount() {
        return thresholdAmount;
    }
}
