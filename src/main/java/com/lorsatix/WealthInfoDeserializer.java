/*
 * Builds a RetrieveWealthProductResponse in two passes. Plain Gson first maps the top-level
 * fields. The wealthInfo array is then rebuilt by hand into InvestmentSummary objects, which
 * replace whatever Gson put in that field. Each key of each wealthInfo entry becomes one summary,
 * filled from a fixed three-slot array: mutual funds, then STproducts, then bonds. Bond values are
 * computed from face value and market price during the same pass.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Custom Gson deserializer for RetrieveWealthProductResponse.
 * Handles the nested wealthInfo structure whose entries map investment numbers
 * to arrays containing MutualFunds, STproducts, and Bondproducts.
 */
public class WealthInfoDeserializer implements JsonDeserializer<RetrieveWealthProductResponse> {

    /**
     * Gson with default settings, used for all nested parsing. Type adapters registered on the
     * calling Gson do not reach it.
     */
    private final Gson gson;

    public WealthInfoDeserializer() {
        this.gson = new Gson();
    }

    @Override
    public RetrieveWealthProductResponse deserialize(JsonElement json, java.lang.reflect.Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        return parseResponse(jsonObject);
    }

    /**
     * setWealthInfo runs after the Gson pass, so the hand-built list always overrides the
     * automatically mapped field.
     */
    public RetrieveWealthProductResponse parseResponse(JsonObject jsonObject) {
        // Create base response
        RetrieveWealthProductResponse response = gson.fromJson(jsonObject, RetrieveWealthProductResponse.class);

        // Parse wealthInfo array
        parseWealthInfo(jsonObject, response);

        return response;
    }

    private void parseWealthInfo(JsonObject jsonObject, RetrieveWealthProductResponse response) {
        // If wealthInfo is absent or empty, this list stays empty, so the response gets an empty
        // list rather than null.
        List<InvestmentSummary> investmentSummaries = new ArrayList<>();

        // getAsJsonArray returns null for a missing member, but throws ClassCastException when
        // wealthInfo is present and not an array.
        JsonArray wealthInfoArray = jsonObject.getAsJsonObject().getAsJsonArray("wealthInfo");
        if (wealthInfoArray != null && wealthInfoArray.size() > 0) {

            for (int i = 0; i < wealthInfoArray.size(); i++) {
                JsonElement wealthInfoElement = wealthInfoArray.get(i);
                JsonObject wealthInfoObject = wealthInfoElement.getAsJsonObject();

                // Each wealthInfo entry maps investment numbers to their data arrays
                for (String key : wealthInfoObject.keySet()) {
                    // Each value must be an array of at least three objects. Fewer elements make
                    // get(2) throw IndexOutOfBoundsException, and elements past the third are
                    // ignored.
                    JsonArray dataArray = wealthInfoObject.getAsJsonArray(key);

                    // There is one summary per key, in the order the keys appear. For example, an
                    // entry with keys A1 and B2 adds two summaries numbered A1 and B2.
                    InvestmentSummary summary = new InvestmentSummary();
                    summary.setInvestmentNumber(key);

                    for(int dataArrayObj = 0; dataArrayObj <= 2; dataArrayObj++){
                        JsonObject dataObject = dataArray.get(dataArrayObj).getAsJsonObject();

                        if(dataArrayObj == 0){
                            // Parse Mutual Funds
                            summary.setInvestmentName(dataObject.get("investmentName").getAsString());
                            // Totals are stored as raw strings. A missing field makes get return
                            // null, and getAsString then throws NullPointerException.
                            summary.setTotalMFRec(dataObject.get("totalMFRec").getAsString());

                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds MutualFundItem objects rather than maps.
                            Type mutualFundsType = new TypeToken<ArrayList<MutualFundItem>>() {
                            }.getType();
                            // The subtree is turned back into a string and parsed again. A missing
                            // MutualFunds member makes get return null, and toString then throws.
                            List<MutualFundItem> mutualFunds = gson.fromJson(dataObject.get("MutualFunds").toString(), mutualFundsType);

                            summary.setMutualFunds(mutualFunds);
                        } else if(dataArrayObj == 1){
                            // Parse ST products
                            summary.setTotalSPRec(dataObject.get("totalSPRec").getAsString());

                            Type sTproductsType = new TypeToken<ArrayList<InvestmentProduct>>() {
                            }.getType();
                            ArrayList<InvestmentProduct> sTproducts = gson.fromJson(dataObject.get("STproducts").toString(), sTproductsType);

                            summary.setsTproducts(sTproducts);
                        } else if(dataArrayObj == 2 ){
                            // Parse Bond Products; value = face value * market price percent / 100, "0" if unparsable
                            summary.setTotalBondRec(dataObject.get("totalBondRec").getAsString());

                            Type bondProductsType = new TypeToken<ArrayList<BondProduct>>() {
                            }.getType();
                            ArrayList<BondProduct> bondProducts = gson.fromJson(dataObject.get("Bondproducts").toString(), bondProductsType);
                            for (BondProduct bondProduct : bondProducts) {
                                try {
                                    // Example: face value "1000" and market price "98.5" give
                                    // 98500.0 divided by 100, stored as "985.0". Division by 100
                                    // always terminates, so divide without a scale cannot fail
                                    // here. Null or non-numeric strings fall into the catch.
                                    bondProduct.setBondProductValue((new BigDecimal(bondProduct.getBondLocalCurFaceValueAmt()).multiply(new BigDecimal(bondProduct.getMarketPricePcnt()))).divide(new BigDecimal("100")).toString());
                                } catch (Exception e) {
                                    bondProduct.setBondProductValue("0");
                                }
                            }
                            summary.setBondProducts(bondProducts);
                        }
                    }
                    investmentSummaries.add(summary);
                }
            }
        }
        response.setWealthInfo(investmentSummaries);
    }
}
