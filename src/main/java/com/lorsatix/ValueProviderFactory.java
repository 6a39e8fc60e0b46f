package com.lorsatix;

import dagger.internal.Preconditions;

public final class ValueProviderFactory implements DependencyProvider<CounterValue> {
    public static ValueProviderFactory getInstance() {
        // The holder class is initialized on first call, so the one instance is created lazily.
        return InstanceHolder.INSTANCE;
    }

    public static CounterValue provideValue() {
        // A null from Counter.provide() fails here with this message.
        return Preconditions.checkNotNull(Counter.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CounterValue get() {
        return provideValue();
    }

    private static final class InstanceHolder {
        private static final ValueProviderFactory INSTANCE = new ValueProviderFactory();
    }
}
