/*
 * Models a UI event for a named fragment. It passes the category "ui" and both contexts to
 * SystemEventBase. It writes the event name, fragment name and lowercased fragment UUID as JSON
 * attributes.
 */
package com.lorsatix;

import com.google.gson.stream.JsonWriter;

import java.util.UUID;

public class FragmentViewEvent extends SystemEventBase {
    public FragmentViewEvent(String fragmentName, String event, UUID fragmentUuid, EventContext sourceContext, EventContext userContext) {
        super("ui", sourceContext, userContext);
        this.fragmentName = fragmentName;
        this.eventName = event;
        this.fragmentUuid = fragmentUuid;
    }

    private String fragmentName;
    private String eventName;
    private UUID fragmentUuid;

    @Override
    public final void writeAttributes(JsonWriter recorder) {
        try {
            recorder.name("event").value(eventName);
            recorder.name("fragmentName").value(fragmentName);
            // A null fragmentUuid throws NullPointerException here, and the catch below rethrows
            // it.
            recorder.name("fragmentUuid").value(fragmentUuid.toString().toLowerCase());
        } catch (Throwable thrown) {
            // JsonWriter's calls declare IOException, so routing it through sneakyThrow keeps this
            // override free of a throws clause without wrapping the exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
