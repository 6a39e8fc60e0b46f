package com.lorsatix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Gives the analytics tracking models (TrackingData) the ExposedFieldsTypeAdapter, which writes
 * their exposed fields by their analytics names; other types keep Gson's own adapters.
 */
public class AnalyticsTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return TrackingData.class.isAssignableFrom(type.getRawType()) ? new ExposedFieldsTypeAdapter<T>(gson) : null;
    }
}
