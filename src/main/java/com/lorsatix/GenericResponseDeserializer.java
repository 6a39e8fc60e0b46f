package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Gson deserializer for the plain BaseResponse (a reply that carries only the common status
 * fields), registered by NetworkServiceModule beside the per-response deserializers.
 */
public class GenericResponseDeserializer implements JsonDeserializer<BaseResponse> {

    /**
     * Plain Gson with no adapters registered, so the parse does not call back into this
     * deserializer.
     */
    private final Gson gson;

    public GenericResponseDeserializer() {
        this.gson = new Gson();
    }

    @Override
    public BaseResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        return gson.fromJson(json, BaseResponse.class);
    }
}
