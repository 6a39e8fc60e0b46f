/*
 * Routes each BusEvent to the processor registered for its class, and to the default processor for
 * any class with no registration. register keys processors by getTypeKey, while process looks them
 * up by the event class's hashCode, so the two values must agree for a match. Registering a second
 * processor with the same key replaces the first.
 */
package com.lorsatix;

import android.annotation.SuppressLint;

import androidx.collection.SparseArrayCompat;

public class EventDispatcher2 extends TypedProcessor {
    private SparseArrayCompat<TypedProcessor> handlers = new SparseArrayCompat<>();
    private TypedProcessor defaultHandler;

    @Override
    @SuppressLint("unchecked")
    public void process(BusEvent event) {
        TypedProcessor eventHandler = handlers.get(event.getClass().hashCode(), defaultHandler);

        eventHandler.process(event);
    }

    public void register(TypedProcessor handler) {
        handlers.put(handler.getTypeKey(), handler);
    }

    public EventDispatcher2() {
        this(new DefaultEventHandler2());
    }

    public EventDispatcher2(TypedProcessor defaultHandler) {
        super(BusEvent.class);

        this.defaultHandler = defaultHandler;
    }
}
