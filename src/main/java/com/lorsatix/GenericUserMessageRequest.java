/*
 * Typed request whose JSON adds a non-empty payload object to the fields built by the parent.
 * toJson calls validate first, so a null or empty payload throws IllegalArgumentException instead
 * of producing JSON.
 */
package com.lorsatix;

import org.json.JSONException;
import org.json.JSONObject;

public class GenericUserMessageRequest extends TypedRequest{

    private JSONObject payload;

    @Override
    public JSONObject toJson() throws IllegalArgumentException {
        JSONObject json = super.toJson();
        validate();

        try {
            if (payload !=null &&  payload.length() > 0) {
                json.put("payload", payload);
            }

        } catch (JSONException e) {
            // A JSONException from put is only logged and printed, and the JSON is still returned
            // without the payload.
            Logger2.log("GenericUserMessageRe...", "getJSON Exception !" + e);
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public void validate() throws IllegalArgumentException {
        if (payload == null || payload.length() == 0){
            throw new IllegalArgumentException("GenericUserMessageRequest is missing one required field");
        }
    }

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }
}
