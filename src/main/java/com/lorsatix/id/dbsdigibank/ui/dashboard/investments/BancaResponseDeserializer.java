/*
 * Turns a JSON object into a BancaResponse in two passes. A default Gson mapping fills the plain
 * fields, then the "bancInsuInfo" array is walked by hand to rebuild the investments list. Each
 * element of that array is an object keyed by investment number, and each key maps to an array:
 * its first element carries unit-linked data and its second carries non-unit-linked data. One
 * BancaInfo is built per key, and matching non-unit-linked items are dropped, with their count
 * adjusted, before the list is stored.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments;

import com.lorsatix.Logger5;
import com.lorsatix.StringUtils4;
import com.google.android.gms.common.util.CollectionUtils;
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
import java.util.Iterator;
import java.util.List;

public class BancaResponseDeserializer implements JsonDeserializer<BancaResponse> {

    /**
     * One instance serves both mapping steps; it is built with default settings and has no
     * adapters registered on it here.
     */
    private final Gson gson = new Gson();

    /**
     * Always replaces the entity's investments: a missing or empty "bancInsuInfo" array leaves an
     * empty list, not null. An element object with two keys yields two BancaInfo entries, one per
     * key.
     */
    private void parseInvestments(JsonElement json, BancaResponse entity) {
        JsonObject jsonObject = json.getAsJsonObject();
        JsonArray jsonArray = jsonObject.getAsJsonArray("bancInsuInfo");
        List<BancaResponse.BancaInfo> bancaInfos = new ArrayList<>();

        if (jsonArray != null && jsonArray.size() > 0) {
            for (int n = 0; n < jsonArray.size(); n++) {
                JsonObject jsonObject1 = jsonArray.get(n).getAsJsonObject();

                for (Object object : jsonObject1.keySet()) {
                    BancaResponse.BancaInfo bancaInfo = new BancaResponse.BancaInfo();
                    String key = object.toString();

                    // Precondition: each key maps to an array of at least two objects holding the
                    // named fields. A shorter array or a missing field throws here and aborts the
                    // whole parse, since only the count step below is inside the try.
                    JsonArray jsonArray1 = jsonObject1.getAsJsonArray(key);
                    JsonObject unitLInk = jsonArray1.get(0).getAsJsonObject();

                    bancaInfo.setInvestmentNumber(key);
                    bancaInfo.setInvestmentName(unitLInk.get("investmentName").getAsString());
                    bancaInfo.setTotalUnitLkRec(unitLInk.get("totalUnitLkRec").getAsString());
                    Type type = new TypeToken<ArrayList<BancaResponse.UnitLinked>>() {
                    }.getType();
                    ArrayList<BancaResponse.UnitLinked> unitLinkedList =
                            gson.fromJson(unitLInk.get("unitLinked").toString(), type);
                    bancaInfo.setUnitLinkeds(unitLinkedList);
                    JsonObject nonUnitLInk = jsonArray1.get(1).getAsJsonObject();
                    bancaInfo.setTotalNonUnitLkRec(nonUnitLInk.get("totalNonUnitLkRec").getAsString());
                    type = new TypeToken<ArrayList<BancaResponse.NonUnitLinked>>() {
                    }.getType();
                    ArrayList<BancaResponse.NonUnitLinked> nonUnitLinkedList =
                            gson.fromJson(nonUnitLInk.get("nonUnitLinked").toString(), type);
                    // Life protector policies are left out and the total count lowered to match
                    try {
                        // If the count is not numeric, parseInt throws before any filtering, so
                        // the catch logs it and the full list is stored with the raw count string.
                        // Example: count "3" with one item whose name starts with the prefix gives
                        // two items and a count of "2".
                        int total = Integer.parseInt(bancaInfo.getTotalNonUnitLkRec());
                        if (!CollectionUtils.isEmpty(nonUnitLinkedList)) {
                            Iterator<BancaResponse.NonUnitLinked> iterator = nonUnitLinkedList.iterator();
                            while (iterator.hasNext()) {
                                final BancaResponse.NonUnitLinked nonUnitLinked = iterator.next();
                                if (StringUtils4.isNotEmpty(nonUnitLinked.getProdName()) &&
                                        nonUnitLinked.getProdName().startsWith("MIFIRST LIFE PROTECTOR")) {
                                    // Removing through the iterator avoids a
                                    // ConcurrentModificationException. The count drops once per
                                    // removed item, whatever value it started at, and stays
                                    // unchanged when the list is null or empty.
                                    iterator.remove();
                                    total--;
                                }
                            }
                        }
                        bancaInfo.setTotalNonUnitLkRec(String.valueOf(total));
                    } catch (Exception ex) {
                        Logger5.logException(ex);
                    }

                    bancaInfo.setNonUnitLinkeds(nonUnitLinkedList);
                    bancaInfos.add(bancaInfo);
                }
            }
        }
        entity.setInvestments(bancaInfos);
    }

    @Override
    public BancaResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException if the element is not a JSON object.
        return parse(json.getAsJsonObject());
    }

    public BancaResponse parse(JsonObject jsonObject) {
        // The default mapping runs first, so the hand-built list set next overwrites whatever it
        // put in investments, if anything.
        BancaResponse entity = gson.fromJson(jsonObject, BancaResponse.class);
        parseInvestments(jsonObject, entity);
        return entity;
    }
}
