/*
 * Turns a JSON e-statement response into a CCLEStatementResponse in two passes. A plain Gson pass
 * fills the ordinary fields, then attachStatements rebuilds the statement list by hand from the
 * nested "cardStatementList" array. That array holds objects whose keys each map to an array of
 * statements, and those arrays are merged into one flat list, key by key.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CCLEStatementResponseDeserializer implements JsonDeserializer<CCLEStatementResponse> {

    /**
     * A fresh Gson with no adapters registered, so the fromJson calls below never route back into
     * this deserializer and recurse.
     */
    private final Gson gson = new Gson();


    private void attachStatements(JsonElement result, CCLEStatementResponse response) {
        JsonObject responseObject = result.getAsJsonObject();
        JsonArray nominalList = responseObject.getAsJsonArray("cardStatementList");
        List<CCLEStatementResponse.CCLStatement> nominalObjects = new ArrayList<>();
        if (nominalList != null && nominalList.size() > 0) {
            for (int i = 0; i < nominalList.size(); i++) {
                JsonObject nominalObj = nominalList.get(i).getAsJsonObject();

                if (nominalObj != null) {
                    // Each entry groups statements under keys; newest key first
                    List<String> values = new ArrayList<String>(nominalObj.keySet());
                    // The sort compares strings, not numbers: keys "9" and "10" come out as "9"
                    // then "10", because "9" is greater than "1" in character order.
                    Collections.sort(values, Collections.reverseOrder());

                    for (int index = 0; index <= values.size() - 1; index++) {
                        String keyName = values.get(index);
                        // Re-serializes the value to JSON text so that it can be parsed again with
                        // the generic list type built below.
                        String value = nominalObj.get(keyName).toString();
                        Type type = new TypeToken<ArrayList<CCLEStatementResponse.CCLStatement>>() {
                        }.getType();
                        nominalObjects.addAll((List<CCLEStatementResponse.CCLStatement>) gson.fromJson(value, type));
                    }
                }
            }
        }
        // The list is set even when the array is missing or empty, so the response then holds an
        // empty list rather than null.
        response.setCCLStatementList(nominalObjects);
    }

    @Override
    public CCLEStatementResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the top-level element is not a JSON
        // object.
        return parseResponse(json.getAsJsonObject());
    }

    public CCLEStatementResponse parseResponse(JsonObject response) {
        CCLEStatementResponse responseObject = gson.fromJson(response, CCLEStatementResponse.class);
        attachStatements(response, responseObject);
        return responseObject;
    }
}
