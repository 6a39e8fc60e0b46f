package com.lorsatix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

final class GsonRequestBodyConverter<T> implements zr0<T, de6> {
  private static final rt4 JSON_MEDIA_TYPE = rt4.e("application/json; charset=UTF-8");
  private static final Charset UTF_8 = Charset.forName("UTF-8");

  private final Gson gson;
  private final TypeAdapter<T> adapter;

  GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  /**
   * Writes the value as UTF-8 JSON into an in-memory buffer. The JSON writer is closed before the
   * bytes are read, so any buffered output is flushed first.
   */
  @Override public de6 convert(T value) throws IOException {
    z00 buffer = new z00();
    Writer writer = new OutputStreamWriter(buffer.H(), UTF_8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    jsonWriter.close();
    return de6.c(JSON_MEDIA_TYPE, buffer.Z());
  }
}
