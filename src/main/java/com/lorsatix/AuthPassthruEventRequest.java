/*
 * Builds the JSON for an event request that carries a payload. The parent's JSON is taken first,
 * then the payload is checked and added under the key "payload". validate() throws
 * IllegalArgumentException unless setPayload supplied a payload whose toJson() is non-null and
 * non-empty.
 */
package com.lorsatix;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthPassthruEventRequest extends EventRequest{

    private AuthPassthruPayload payload;


    @Override
    public JSONObject getJSON() throws IllegalArgumentException {
        JSONObject rootJsonObject = super.getJSON();
        // Runs after super.getJSON(), so the parent builds its part before a missing payload ends
        // the call with the exception.
        validate();
        try {
            // Repeats the test in validate, so once validate has passed this always holds.
            // toJson() can be called up to three times here.
            if(this.payload != null && this.payload.toJson() != null && this.payload.toJson().length() > 0)
                rootJsonObject.put("payload", this.payload.toJson());
        } catch (JSONException e) {
            // A JSONException from put is logged and swallowed, and the root object is then
            // returned without the payload.
            Logger2.error("AuthPassthruEventReq...", "getJSON Exception !" + e);
            e.printStackTrace();
        }
        return rootJsonObject;
    }

    @Override
    public void validate() throws IllegalArgumentException {
        if(this.payload == null || this.payload.toJson() == null || this.payload.toJson().length() == 0){
            throw new java.lang.IllegalArgumentException("AuthPassthruEventRequest is missing one required field");
        }
    }

    public void setPayload(AuthPassthruPayload payload){
        this.payload = payload;
    }


}
