/*
 * Gson model whose JSON "body" array maps to a list of BodyData; getBody returns null when that
 * key is absent.
 */
package com.lorsatix.oneline.models.media.known;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayloadUi {

    @SerializedName("body")
    private List<BodyData> bodyData = null;

    public List<BodyData> getBody() {
        return bodyData;
    }

    public void setBody(List<BodyData> bodyData) {
        this.bodyData = bodyData;
    }

}
