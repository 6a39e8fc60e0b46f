/*
 * Adds a required "type" property to the JSON built by JsonRequest.
 */
package com.lorsatix;

import org.json.JSONException;
import org.json.JSONObject;

public class TypedRequest extends JsonRequest {

    private String type;

    @Override
    public JSONObject toJson() throws IllegalArgumentException {
        JSONObject object = super.toJson();
        // Runs after the base JSON is built, so a null or empty type throws
        // IllegalArgumentException and no JSON is returned.
        validate();

        try {
            if (type != null && type.length() > 0)
                object.put("type", type);

        } catch (JSONException e) {
            // On JSONException the error is logged and the object is returned without "type".
            Logger2.error("GenericRequest", "getJSON Exception !" + e);
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void validate() throws IllegalArgumentException {
        if (type == null || type.length() == 0) {
            throw new IllegalArgumentException("GenericRequest is missing one required field");
        }
    }

    public void setType(String type) {
        this.type = type;
    }
}
