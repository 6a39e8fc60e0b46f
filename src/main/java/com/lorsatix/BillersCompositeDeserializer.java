/*
 * Maps a JSON object into a GetBillersCompositeResponse in two passes. First a plain Gson maps
 * every field. Then a second pass builds the billers list by looking up each biller delt's code
 * under the JSON "BillersList" array. deserialize hands its element to fromJsonObject, which runs
 * the default mapping before attachBillers. The order matters because attachBillers reads the
 * biller delts that the first pass filled in. A code with no matching entry adds nothing, so the
 * billers list can be shorter than the delts list.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.BillerDeltResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BillersCompositeDeserializer implements JsonDeserializer<GetBillersCompositeResponse> {

    private void attachBillers(JsonElement json, GetBillersCompositeResponse getBillersCompositeResponse) {
        // When the delts list is null or empty, the billers list keeps whatever Gson mapped.
        if (getBillersCompositeResponse.getBillerDelts() != null && !getBillersCompositeResponse.getBillerDelts().isEmpty()) {
            JsonObject getJsonObject = json.getAsJsonObject();

            // Replaces any billers list Gson produced, so only entries matched below end up in it.
            getBillersCompositeResponse.setBillersList(new ArrayList());
            for (BillerDeltResponse billerDeltResponse : getBillersCompositeResponse.getBillerDelts()) {
                String billerCode = billerDeltResponse.getBillerCode();

                JsonArray billersListJsonArray = getJsonObject.getAsJsonArray("BillersList");

                if (billersListJsonArray != null && billersListJsonArray.size() > 0 && billersListJsonArray.get(0) != null) {
                    // Only the last element of BillersList is searched, as an object keyed by
                    // biller code; for example, with code "PLN" and a last element
                    // {"PLN":[{...},{...}]}, only the first object of that array is taken.
                    JsonArray billersArrayForCurrentBillerCode = billersListJsonArray.get(billersListJsonArray.size() - 1).getAsJsonObject().getAsJsonArray(billerCode);

                    if (billersArrayForCurrentBillerCode != null && billersArrayForCurrentBillerCode.size() > 0 && billersArrayForCurrentBillerCode.get(0) != null) {
                        JsonObject billerJson = billersArrayForCurrentBillerCode.get(0).getAsJsonObject();
                        // A fresh Gson has no custom adapters, so the matched object maps by field
                        // names alone.
                        Gson gson = new Gson();

                        BillerDeltResponse billerDelt = gson.fromJson(billerJson, BillerDeltResponse.class);
                        getBillersCompositeResponse.getBillersList().add(billerDelt);
                    }
                }
            }
        }
    }

    @Override
    public GetBillersCompositeResponse deserialize(JsonElement json, Type typeOfT,
                                                   JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the element is not a JSON object.
        return fromJsonObject(json.getAsJsonObject());
    }

    public GetBillersCompositeResponse fromJsonObject(JsonObject jsonObject) {
        Gson gson = new Gson();
        // A new Gson without this deserializer registered does the default mapping, so this call
        // does not recurse back into deserialize.
        GetBillersCompositeResponse billersCompositeResponse = gson.fromJson(jsonObject, GetBillersCompositeResponse.class);
        attachBillers(jsonObject, billersCompositeResponse);
        return billersCompositeResponse;
    }
}
