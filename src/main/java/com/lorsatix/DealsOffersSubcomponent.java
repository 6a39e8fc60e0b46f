package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Asks onboarding/address-filter for the entries of one address level (province, city, district,
 * subdistrict) under the given parent value; the province level takes an empty value.
 */
public class DealsOffersSubcomponent extends MBBaseRequest {

    @SerializedName("level")
    private final String level;

    @SerializedName("value")
    private final String value;

    public DealsOffersSubcomponent(String level, String value) {
        this.level = level;
        this.value = value;
    }

    @Override
    public String setServiceID() {
        return "onboarding/address-filter";
    }
}
