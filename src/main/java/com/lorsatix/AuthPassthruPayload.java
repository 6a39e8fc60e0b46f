/*
 * Builds the JSON body of an auth pass-through payload from a list of meta pairs, as an array
 * under "meta_fields". toJson calls validate first, which throws IllegalArgumentException for a
 * null or empty list. Pairs that are null, or whose JSON is null or empty, are skipped, and the
 * key is left out when none remain.
 */
package com.lorsatix;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AuthPassThru payload.
 */
public class AuthPassthruPayload implements Serializable {
    private List<MetaPair> metaFields;

    public JSONObject toJson() throws IllegalArgumentException {
        //validate object
        validate();

        //object
        JSONObject authPassThruJson = new JSONObject();

        try {
            //metaFields
            if (metaFields != null && metaFields.size() > 0) {
                JSONArray metaFieldsJSONArray = new JSONArray();
                for (MetaPair metaPair : metaFields) {
                    if (metaPair != null && metaPair.toJson() != null && metaPair.toJson().length() > 0) {
                        metaFieldsJSONArray.put(metaPair.toJson());
                    }
                }
                if (metaFieldsJSONArray.length() > 0)
                    authPassThruJson.put("meta_fields", metaFieldsJSONArray);
            }

        } catch (JSONException e) {
            // A JSONException is logged, and the object built so far is returned.
            Logger2.log("AuthPassthruPayload", "getJSON Exception !" + e);
            e.printStackTrace();
        }

        return authPassThruJson;
    }

    public void validate() throws IllegalArgumentException {
        if (metaFields == null || metaFields.size() == 0) {
            throw new IllegalArgumentException("AuthPassthruPayload is missing one required field");
        }
    }

    public void setMetaFields(List<MetaPair> metaFields) {
        this.metaFields = metaFields;
    }
}
