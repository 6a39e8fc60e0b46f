/*
 * Adds an optional payload object to the JSON built by TypedRequest.
 */
package com.lorsatix;

import org.json.JSONException;
import org.json.JSONObject;

public class GenericEventRequest extends TypedRequest {
    private JSONObject payload;

    @Override
    public JSONObject toJson() throws IllegalArgumentException {
        JSONObject json = super.toJson();
        try {
            // The payload is added only when it is set and has at least one key. A JSONException
            // is logged and printed, and the base JSON is then returned without the payload.
            if (this.payload != null && this.payload.length() > 0) {
                json.put("payload", this.payload);
            }
        } catch (JSONException e) {
            Logger2.log("GenericEventRequest...", "getJSON Exception !" + e);
            e.printStackTrace();
        }
        return json;
    }

    public void setPayload(JSONObject jSONObject) {
        this.payload = jSONObject;
    }
}
