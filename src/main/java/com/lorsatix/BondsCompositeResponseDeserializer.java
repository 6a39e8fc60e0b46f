/*
 * Turns a bonds composite JSON object into a RetrieveBondsCompositeResponse. A plain Gson instance
 * first binds the top-level fields by reflection. The wealthInfo array is then walked separately,
 * and each entry is rebuilt into InvestmentSummary objects from sub-arrays read by position.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;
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
import java.util.List;
import java.util.Set;

public class BondsCompositeResponseDeserializer implements JsonDeserializer<RetrieveBondsCompositeResponse> {
    /**
     * A plain Gson with no adapters registered, so binding RetrieveBondsCompositeResponse through
     * it uses reflection and never calls back into this deserializer.
     */
    private final Gson gson;

    public BondsCompositeResponseDeserializer() {
        gson = new Gson();
    }

    /**
     * Each wealthInfo element is an object whose keys are investment numbers. Each key maps to an
     * array read by position: index 0 holds the MutualFunds list, index 1 the STproducts list and
     * index 2 the Bondproducts list. A missing or empty wealthInfo skips the loop. An inner array
     * shorter than three entries, or a missing named member, throws at runtime.
     */
    private void parseWealthInfo(JsonElement tempJson, RetrieveBondsCompositeResponse response) {
        JsonObject fullObj = tempJson.getAsJsonObject();
        JsonArray wealthInfo = fullObj.getAsJsonArray("wealthInfo");

        List<InvestmentSummary> portfolios = new ArrayList<>();
        if (wealthInfo != null && wealthInfo.size() > 0) {
            for (int i = 0; i < wealthInfo.size(); ++i) {
                JsonObject tempObj = wealthInfo.get(i).getAsJsonObject();
                Set<String> set = tempObj.keySet();
                // Each key yields one InvestmentSummary, so an element with two keys produces two
                // summaries.
                for (Object key : set) {
                    String investNum = key.toString();
                    JsonArray array = tempObj.getAsJsonArray(investNum);

                    JsonObject mfObj = array.get(0).getAsJsonObject();
                    InvestmentSummary summary = new InvestmentSummary();
                    summary.setInvestmentNumber(investNum);
                    summary.setInvestmentName(mfObj.get("investmentName").getAsString());
                    summary.setTotalMFRec(mfObj.get("totalMFRec").getAsString());
                    Type listMF = new TypeToken<ArrayList<MutualFundItem>>() {}.getType();
                    // Nested lists are re-serialized to text and parsed with a TypeToken, so Gson
                    // keeps the element type that erasure would otherwise drop.
                    summary.setMutualFunds(gson.fromJson(mfObj.get("MutualFunds").toString(), listMF));

                    JsonObject stObj = array.get(1).getAsJsonObject();
                    summary.setTotalSPRec(stObj.get("totalSPRec").getAsString());
                    Type listST = new TypeToken<ArrayList<InvestmentProduct>>() {}.getType();
                    summary.setsTproducts(gson.fromJson(stObj.get("STproducts").toString(), listST));

                    JsonObject bondObj = array.get(2).getAsJsonObject();
                    summary.setTotalBondRec(bondObj.get("totalBondRec").getAsString());
                    Type listBond = new TypeToken<ArrayList<BondProduct>>() {}.getType();
                    summary.setBondProducts(gson.fromJson(bondObj.get("Bondproducts").toString(), listBond));

                    portfolios.add(summary);
                }
            }
        }
    }

    @Override
    public RetrieveBondsCompositeResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jObject = json.getAsJsonObject();
        return parseResponse(jObject);
    }

    /**
     * Binds the top-level fields by reflection first, then passes the same object to
     * parseWealthInfo. It can be called directly with a JsonObject.
     */
    public RetrieveBondsCompositeResponse parseResponse(JsonObject tempObj) {
        RetrieveBondsCompositeResponse response = gson.fromJson(tempObj, RetrieveBondsCompositeResponse.class);
        parseWealthInfo(tempObj, response);

        return response;
    }
}
