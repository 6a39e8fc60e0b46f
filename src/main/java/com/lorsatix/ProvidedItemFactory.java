package com.lorsatix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedItemFactory implements Factory<LogBuilder.Factory> {
    private final DataModule module;

    public ProvidedItemFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public LogBuilder.Factory get() {
        return provideLogBuilderFactory(module);
    }

    public static ProvidedItemFactory create(DataModule module) {
        return new ProvidedItemFactory(module);
    }

    public static LogBuilder.Factory provideLogBuilderFactory(DataModule instance) {
        return Preconditions.checkNotNull(instance.provideLogBuilderFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
