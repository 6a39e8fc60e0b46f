/*
 * Deserializes a BudgetGraphDetailsResponse in two passes. A plain Gson maps the JSON object onto
 * the response class, then the numbered dataset arrays are read from the same JSON and gathered
 * into one list on the response. The JsonDeserializer entry point and the direct parse method both
 * run these two steps.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails.BudgetGraphDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails.TransactionForCategorySubResponse;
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

public class BudgetGraphDetailsDeserializer implements JsonDeserializer<BudgetGraphDetailsResponse> {
    /**
     * A Gson with no adapters registered, so its fromJson calls here never re-enter this
     * deserializer.
     */
    Gson gson = new Gson();

    // Merges the numbered "datasets1".."datasetsN" arrays into a single list.
    private void attachDatasets(JsonElement response, BudgetGraphDetailsResponse baseResponse) {
        if (baseResponse != null) {
            // A null or blank size skips the merge and leaves the datasets field untouched.
            if (!(baseResponse.getDatasetsSize() == null || baseResponse.getDatasetsSize().trim().isEmpty())) {
                // The size must be a decimal integer, or parseInt throws NumberFormatException.
                // For example, "3" reads datasets1, datasets2 and datasets3 in that order, while
                // "0" or a negative value leaves an empty list.
                int size = Integer.parseInt(baseResponse.getDatasetsSize());
                List<TransactionForCategorySubResponse> datasets = new ArrayList<>();
                JsonObject obj = response.getAsJsonObject();
                for (int i = 1; i <= size; i++) {
                    Type t = new TypeToken<ArrayList<TransactionForCategorySubResponse>>() {
                    }.getType();
                    datasets.addAll((List<TransactionForCategorySubResponse>) gson.fromJson(obj.get("datasets" + i), t));

                }
                baseResponse.setDatasets(datasets);
            }
        }
    }

    @Override
    public BudgetGraphDetailsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        BudgetGraphDetailsResponse baseResponse = gson.fromJson(json, BudgetGraphDetailsResponse.class);
        attachDatasets(json, baseResponse);
        return baseResponse;
    }

    public BudgetGraphDetailsResponse parseResponse(JsonElement json) throws JsonParseException {
        BudgetGraphDetailsResponse baseResponse = gson.fromJson(json, BudgetGraphDetailsResponse.class);
        attachDatasets(json, baseResponse);
        return baseResponse;
    }

}
