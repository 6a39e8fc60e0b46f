// Stand-in for the AppDynamics mobile agent's base of the events it records (no registry serves the
// agent): an event keeps its type and the moments it is tied to, and writes its own attributes to the
// agent's JSON writer (Gson's JsonWriter here).
package com.lorsatix;

import com.google.gson.stream.JsonWriter;

public abstract class SystemEventBase {
    public final String type;
    public final EventContext context;
    public final EventContext relatedContext;

    protected SystemEventBase(String type, EventContext context) {
        this(type, context, null);
    }

    protected SystemEventBase(String type, EventContext context, EventContext relatedContext) {
        this.type = type;
        this.context = context;
        this.relatedContext = relatedContext;
    }

    public abstract void writeAttributes(JsonWriter writer);
}
