/*
 * Turns a Retrofit response body into T with the given Gson type adapter, and requires the adapter
 * to consume the whole JSON document.
 */
package com.lorsatix;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import okhttp3.ResponseBody;

final class GsonResponseConverter<T> implements retrofit2.Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            // Any token left after the value, instead of the document end, makes the body fail
            // with JsonIOException.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        }
        finally {
            // Closing in finally releases the body both after success and when reading or the end
            // check throws.
            value.close();
        }
    }
}
