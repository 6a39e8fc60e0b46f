/*
 * Turns a fixed-deposit transaction history JSON object into an FDTransactionHistoryResponse in
 * two passes. deserialize hands the object to parseResponse, which first lets a plain Gson map the
 * top-level fields and then calls populateTransactions. That step reads the first object inside
 * the "transactionHistory" array, where each key holds an array of transactions. It flattens those
 * arrays into one list, ordered by key in descending string order, and sets that list on the
 * response.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits;

import com.lorsatix.Logger5;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

/**
 * JsonDeserializer overridden class to handle the transactionHistory json response.
 */
public class FDTransactionHistoryDeserializer implements JsonDeserializer<FDTransactionHistoryResponse> {

    @Override
    public FDTransactionHistoryResponse deserialize(JsonElement jsonElement, Type type,
                                                    JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the element is not a JSON object, so
        // an array or a primitive fails here.
        return parseResponse(jsonElement.getAsJsonObject());
    }


    public FDTransactionHistoryResponse parseResponse(JsonObject loginObject) {

        // A new Gson has no custom adapters registered, so this mapping does not call back into
        // this deserializer.
        FDTransactionHistoryResponse response = new Gson().fromJson(
                loginObject, FDTransactionHistoryResponse.class);

        populateTransactions(loginObject, response);
        return response;
    }

    /**
     * This method is used to parse the arbitrary transaction history json
     */
    public void populateTransactions(JsonElement jsonArryObj, FDTransactionHistoryResponse response) {

        // Only JsonIOException is caught and logged. When the array is missing or empty the method
        // returns before setTransactionHistory, so the response stays as Gson mapped it.
        try {
            JsonArray transactionsHistory;
            JsonObject transactionsJson;

            //Get the transactionsHistory object array
            transactionsHistory = jsonArryObj.getAsJsonObject().getAsJsonArray("transactionHistory");

            //Return if there are no transactionsHistory
            if (transactionsHistory == null || transactionsHistory.size() == 0) {
                //There is no more transactionsHistory
                return;
            }
            // Get the actual transactionsHistory Json object
            transactionsJson = transactionsHistory.get(0).getAsJsonObject();
            // Only index 0 of the transactionHistory array is read; any later elements are not
            // looked at.
            ArrayList<FDTransactionHistoryResponse.Transaction> list = new ArrayList<>();

            if (transactionsJson != null && transactionsJson.keySet() != null) {

                //Add each transaction to the list
                ArrayList<String> transactionAttributes = new ArrayList<>(transactionsJson.keySet());
                // Keys sort as plain strings in reverse natural order, so keys "9" and "10" come
                // out as "9" then "10". Transactions under the first key in that order lead the
                // list.
                Collections.sort(transactionAttributes, Collections.reverseOrder());
                for (int i = 0; i < transactionAttributes.size(); i++) {
                    for (JsonElement element : transactionsJson.get(transactionAttributes.get(i)).getAsJsonArray()) {
                        JsonObject tranObject = element.getAsJsonObject();
                        list.add(new Gson().fromJson(tranObject, FDTransactionHistoryResponse.Transaction.class));
                    }
                }
            }
            //Set the transactionsHistory list to response object
            response.setTransactionHistory(list);
        } catch (JsonIOException e) {
            Logger5.printTrace(e);
        }
    }
}
