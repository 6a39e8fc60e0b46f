package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class PreLoginOffersModel extends ApiResponse {

    @Expose
    @SerializedName("preLoginOfferModels")
    private ArrayList<PreLoginOfferModel> preLoginOfferModels;

    public ArrayList<PreLoginOfferModel> getPreLoginOfferModels() {
        return preLoginOfferModels;
    }

}
