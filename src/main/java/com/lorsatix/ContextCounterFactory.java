package com.lorsatix;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextCounterFactory implements Factory<ContextCounter> {
    private final ComponentFactory2 module;
    private final Provider<Context> contextProvider;

    public ContextCounterFactory(ComponentFactory2 module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ContextCounter get() {
        return provideContextCounter(module, contextProvider.get());
    }

    public static ContextCounterFactory create(ComponentFactory2 module, Provider<Context> contextProvider) {
        return new ContextCounterFactory(module, contextProvider);
    }

    public static ContextCounter provideContextCounter(ComponentFactory2 instance, Context context) {
        return Preconditions.checkNotNull(instance.createContextCounter(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
