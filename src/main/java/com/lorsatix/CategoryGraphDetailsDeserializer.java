package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails.TransactionForCategorySubResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails.CategoryGraphDetailsResponse;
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

public class CategoryGraphDetailsDeserializer implements JsonDeserializer<CategoryGraphDetailsResponse> {
    /**
     * A plain Gson without this deserializer registered, so the inner fromJson never recurses back
     * here.
     */
    Gson gson = new Gson();

    // Merges the numbered "datasets1".."datasetsN" arrays into the transaction list.
    private void attachDatasets(JsonElement response, CategoryGraphDetailsResponse baseResponse) {
        if (baseResponse != null) {
            if (!(baseResponse.getDatasetsSize() == null || baseResponse.getDatasetsSize().trim().isEmpty())) {
                int size = Integer.parseInt(baseResponse.getDatasetsSize());
                List<TransactionForCategorySubResponse> datasets = new ArrayList<>();
                JsonObject obj = response.getAsJsonObject();
                for (int i = 1; i <= size; i++) {
                    Type t = new TypeToken<ArrayList<TransactionForCategorySubResponse>>() {
                    }.getType();
                    List<TransactionForCategorySubResponse> part = gson.fromJson(obj.get("datasets" + i), t);
                    if (part != null) {
                        datasets.addAll(part);
                    }
                }
                baseResponse.setTransactionHistoryList(datasets);
            }
        }
    }

    @Override
    public CategoryGraphDetailsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        CategoryGraphDetailsResponse baseResponse = gson.fromJson(json, CategoryGraphDetailsResponse.class);
        attachDatasets(json, baseResponse);
        return baseResponse;
    }

    /**
     * Same steps as deserialize, for callers that hold a JsonElement but no deserialization
     * context.
     */
    public CategoryGraphDetailsResponse parseResponse(JsonElement json) throws JsonParseException {
        CategoryGraphDetailsResponse baseResponse = gson.fromJson(json, CategoryGraphDetailsResponse.class);
        attachDatasets(json, baseResponse);
        return baseResponse;
    }
}
