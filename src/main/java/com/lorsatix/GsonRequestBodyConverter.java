/*
 * Turns a value into a Retrofit request body by writing it as JSON through a Gson type adapter
 * into an in-memory buffer, then wrapping the buffered bytes with a UTF-8 JSON media type.
 */
package com.lorsatix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

final class GsonRequestBodyConverter<T> implements retrofit2.Converter<T, okhttp3.RequestBody> {
  private static final okhttp3.MediaType JSON_MEDIA_TYPE = okhttp3.MediaType.get("application/json; charset=UTF-8");
  private static final Charset UTF_8 = Charset.forName("UTF-8");

  private final Gson gson;
  private final TypeAdapter<T> adapter;

  GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public okhttp3.RequestBody convert(T value) throws IOException {
    okio.Buffer buffer = new okio.Buffer();
    Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closing the JsonWriter closes and flushes the OutputStreamWriter into the buffer; reading
    // the buffer before this could miss characters still held by the writer.
    jsonWriter.close();
    // readByteString drains the whole buffer, so the body holds exactly the bytes written above.
    return okhttp3.RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
  }
}
