package com.lorsatix;

import dagger.internal.Factory;

public final class IntegerSupplier implements Factory<Integer> {

    public IntegerSupplier() {
    }

    /**
     * A single instance, created on the first call through holder-class initialisation.
     */
    public static IntegerSupplier getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static int getCurrentValue() {
        return AppModule.provideInteger();
    }

    /**
     * Reads AppModule on every call; the value is not cached.
     */
    @Override
    public Integer get() {
        return getCurrentValue();
    }

    private static final class InstanceHolder {
        private static final IntegerSupplier INSTANCE = new IntegerSupplier();
    }
}
