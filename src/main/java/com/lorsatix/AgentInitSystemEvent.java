/*
 * Records agent start-up as a system event: the public constructor supplies a fresh EventContext
 * and the "system-event" type, and writeAttributes adds an "event" member with the value "Agent
 * Init" to the JSON being written.
 */
package com.lorsatix;

import com.google.gson.stream.JsonWriter;

public class AgentInitSystemEvent extends SystemEventBase {
    public AgentInitSystemEvent() {
        this(new EventContext());
    }

    private AgentInitSystemEvent(EventContext eventContext) {
        super("system-event", eventContext);
    }

    @Override
    public final void writeAttributes(JsonWriter eventRecorder) {
        try {
            eventRecorder.name("event")
                    .value("Agent Init");
        } catch (Throwable throwable) {
            // JsonWriter.name and value can throw IOException, which the overridden signature
            // cannot declare, so the exception is rethrown unchecked.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
