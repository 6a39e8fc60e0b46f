// Stand-in for the AppDynamics mobile agent's writer of the values that its data providers add to the
// device details (no registry serves the agent): each provider's values under their own names.
package com.lorsatix;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class ProviderExtrasWriter {
    private ProviderExtrasWriter() {
    }

    public static void write(JsonWriter writer, Map<Class, Map<String, Object>> extras) throws IOException {
        for (Map<String, Object> values : extras.values()) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                writer.name(e.getKey());
                Object value = e.getValue();
                if (value instanceof Number) {
                    writer.value((Number) value);
                } else if (value instanceof Boolean) {
                    writer.value((Boolean) value);
                } else {
                    writer.value(value == null ? null : String.valueOf(value));
                }
            }
        }
    }
}
