/*
 * Gson model for one entry of a PayloadUi body: a type string plus a nested PayloadNext, reached
 * through plain getters and setters.
 */
package com.lorsatix.oneline.models.media.known;

import com.google.gson.annotations.SerializedName;

public class BodyData {

    @SerializedName("payload")
    private PayloadNext payload;
    @SerializedName("type")
    private String type;


    public PayloadNext getPayload() {
        return payload;
    }

    public String getType() {
        return type;
    }

    public void setPayload(PayloadNext payload) {
        this.payload = payload;
    }

    public void setType(String type) {
        this.type = type;
    }

}
