/*
 * Turns a transaction-history JSON object into a RetrievePersonalFinanceTransactionsResponse in
 * two passes. First a plain Gson maps the ordinary fields. Then the arrays under the numbered
 * "datasets" keys are parsed and joined into one list, which is set on the response.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TransactionResponseDeserializer implements JsonDeserializer<RetrievePersonalFinanceTransactionsResponse> {

    /**
     * This Gson has no adapters registered, so parsing the response class goes by reflection and
     * does not call this deserializer again.
     */
    Gson gson = new Gson();

    @Override
    public RetrievePersonalFinanceTransactionsResponse deserialize(JsonElement json, Type typeOfT,
                                                              JsonDeserializationContext context) throws JsonParseException {

        // Throws if the element is not a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();
        return parseResponse(jsonObject);
    }


    public  RetrievePersonalFinanceTransactionsResponse parseResponse(JsonObject jsonObject) {
        RetrievePersonalFinanceTransactionsResponse tpfResponse = gson.fromJson(jsonObject, RetrievePersonalFinanceTransactionsResponse.class);
        attachTransactionLists( jsonObject,  tpfResponse);
        return tpfResponse;
    }

    // Transactions arrive split across "datasets1" .. "datasetsN"; merge them into one list.
    private void attachTransactionLists(JsonElement jsonObject,RetrievePersonalFinanceTransactionsResponse tpfResponse) {

        // The count comes from the first pass, so this must run after gson.fromJson in
        // parseResponse.
        int noOfDataSets = tpfResponse.getDatasetsSize();
        List<RetrievePersonalFinanceTransactionsResponse.Transaction> transactionList = new ArrayList<>();

        JsonObject jsonObject1 = jsonObject.getAsJsonObject();

        // The keys are 1-based: a count of 3 reads "datasets1", "datasets2" and "datasets3" in
        // that order, and the merged list keeps that order.
        for (int i = 1; i <= noOfDataSets; i++) {

            Type listOfTestObject = new TypeToken<ArrayList<RetrievePersonalFinanceTransactionsResponse.Transaction>>() {
            }.getType();
            List<RetrievePersonalFinanceTransactionsResponse.Transaction>
                    transactionlist = gson.fromJson(jsonObject1.get("datasets" + i), listOfTestObject);

            transactionList.addAll(transactionlist);
        }

        tpfResponse.setTransactionList(transactionList);


    }



}
