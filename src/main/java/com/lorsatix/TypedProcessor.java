/*
 * A type-keyed handler whose handle method passes each event to process.
 */
package com.lorsatix;

public abstract class TypedProcessor<E extends BusEvent> extends TypeKey {
    public TypedProcessor(Class type) {
        super(type);
    }

    public abstract void process(E e);

    public void handle(E e) {
        process(e);
    }
}
