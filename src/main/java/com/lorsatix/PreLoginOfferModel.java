package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreLoginOfferModel extends CardItem {

    @Expose
    @SerializedName("offerUrl")
    private String offerUrl;

    public String getOfferUrl() {
        return offerUrl;
    }

}
