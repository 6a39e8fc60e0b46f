/*
 * Turns an e-statement JSON object into an EStatementResponse in two passes. Gson first maps the
 * whole object, then populateStatements revisits each element of the statements array and rebuilds
 * its group, sorting the entries under each key into the recent or others list. deserialize and
 * parse share this path, and parse can be called directly with a JsonObject.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.estatement;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Deserializer for EStatementResponse
 *
 */

public class EStatementResponseDeserializer implements JsonDeserializer<EStatementResponse> {


    /**
     * A plain Gson instance with no adapters registered, so calling it on EStatementResponse does
     * not come back into deserialize.
     */
    private final Gson gson = new Gson();

    /**
     * Precondition: response must already hold the Gson-parsed statements list with one element
     * per array entry, since each rebuilt group replaces index i with set. Every key of a group
     * object must map to a JSON array, or getAsJsonArray throws.
     */
    private void populateStatements(JsonElement json, EStatementResponse response) {
        JsonArray statements = json.getAsJsonObject().getAsJsonArray("statements");
        // A reply without statements leaves the response as Gson built it.
        if (null != statements) {
            for (int i = 0; i < statements.size(); i++) {
                JsonObject statementsObj = statements.get(i).getAsJsonObject();
                EStatementResponse.Statement stmt = gson.fromJson(statements.get(i), EStatementResponse.Statement.class);
                Set<String> accountNumbers = statementsObj.keySet();
                List<EStatementResponse.Recent> recent = new ArrayList<>();
                List<EStatementResponse.Recent> others = new ArrayList<>();
                // entries under "recent" go to the recent list, all other keys to others
                for (String accNum : accountNumbers) {
                    for (JsonElement cc : statementsObj.get(accNum).getAsJsonArray()) {
                        EStatementResponse.Recent thisCard = gson.fromJson(cc, EStatementResponse.Recent.class);
                        // The match ignores case, so Recent or RECENT also count. Example: a group
                        // with recent [a, b] and 1234 [c] ends with recent [a, b] and others [c].
                        if(accNum.equalsIgnoreCase("recent")){
                            recent.add(thisCard);
                        }else{
                            others.add(thisCard);
                        }
                    }
                }
                stmt.setRecent(recent);
                stmt.setOthers(others);
                // Writes into the live list returned by getStatements, replacing the group Gson
                // made for this index.
                response.getStatements().set(i, stmt);
            }
        }
    }

    @Override
    public EStatementResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        return parse(jsonObject);
    }

    public EStatementResponse parse(JsonObject jsonObject) {
        EStatementResponse response = gson.fromJson(jsonObject, EStatementResponse.class);
        populateStatements(jsonObject, response);
        return response;
    }
}
