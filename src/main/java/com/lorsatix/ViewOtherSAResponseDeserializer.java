/*
 * Gson deserializer that parses the object into ViewOtherSAResponse with a plain Gson. Unless
 * statusCode equals "6003" ignoring case, it then concatenates arrays named "datasets1" through
 * "datasetsN", N being datasetsSize, into one datasets list.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.viewotheraccount.ViewOtherSAResponse;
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

/**
 * Deserializes {@link ViewOtherSAResponse}, merging the numbered "datasets" arrays
 * into a single list of {@link ViewOtherSAResponse.Datasets}.
 */

public class ViewOtherSAResponseDeserializer implements JsonDeserializer<ViewOtherSAResponse> {

    /**
     * A default Gson without this deserializer registered, so parsing the response class here does
     * not recurse back into deserialize.
     */
    private final Gson gson = new Gson();

    private void loadDatasets(JsonElement json, ViewOtherSAResponse response) {
        // Without a datasetsSize, the parsed datasets are left as they are.
        if (response.getDatasetsSize() != null) {
            int datasetsSize = response.getDatasetsSize();
            List<ViewOtherSAResponse.Datasets> datasets = new ArrayList<>();
            JsonObject jsonObject = json.getAsJsonObject();
            // Keys are read in numeric order, so datasetsSize 2 yields every datasets1 element
            // followed by every datasets2 element. Each key must hold an array.
            for (int i = 1; i <= datasetsSize; i++) {
                Type datasetsList = new TypeToken<ArrayList<ViewOtherSAResponse.Datasets>>() {
                }.getType();
                List<ViewOtherSAResponse.Datasets> datasetsChunk = gson.fromJson(jsonObject.get("datasets" + i), datasetsList);
                datasets.addAll(datasetsChunk);
            }
            response.setDatasets(datasets);
        }
    }

    @Override
    public ViewOtherSAResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseResponse(json.getAsJsonObject());
    }

    public ViewOtherSAResponse parseResponse(JsonObject jsonObject) {
        ViewOtherSAResponse response = gson.fromJson(jsonObject, ViewOtherSAResponse.class);
        // statusCode must be present, since equalsIgnoreCase is called on it.
        if (!response.statusCode.equalsIgnoreCase("6003")) {
            loadDatasets(jsonObject, response);
        }
        return response;
    }
}
