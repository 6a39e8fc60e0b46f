/*
 * Supplies the event store's schema version as a dagger Factory of Integer, delegating every read
 * to EventStoreModule_SchemaVersionFactory.
 */
package com.lorsatix;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;

import dagger.internal.Factory;

public final class IntegerSupplier implements Factory<Integer> {

    public IntegerSupplier() {
    }

    public static IntegerSupplier getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static int getCurrentValue() {
        return EventStoreModule_SchemaVersionFactory.schemaVersion();
    }

    /**
     * Reads the event store module on every call; the value is not cached.
     */
    @Override
    public Integer get() {
        return getCurrentValue();
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialisation makes that creation thread-safe.
     */
    private static final class InstanceHolder {
        private static final IntegerSupplier INSTANCE = new IntegerSupplier();
    }
}
