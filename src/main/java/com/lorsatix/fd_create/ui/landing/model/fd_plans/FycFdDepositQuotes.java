/*
 * Gson wrapper for a response whose "depositQuotes" array becomes the list of plans. The list is
 * null if the key is absent.
 */
package com.lorsatix.fd_create.ui.landing.model.fd_plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FycFdDepositQuotes {
    @SerializedName("depositQuotes")
    @Expose
    private ArrayList<FdPlansResponseModel> fdPlansResponseModels;

    public ArrayList<FdPlansResponseModel> getFdPlansResponseModels() {
        return fdPlansResponseModels;
    }
}
