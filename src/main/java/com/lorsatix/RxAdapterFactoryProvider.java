package com.lorsatix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.CallAdapter;

public final class RxAdapterFactoryProvider implements Factory<CallAdapter.Factory> {
    private final AppModule2 module;

    public RxAdapterFactoryProvider(AppModule2 module) {
        this.module = module;
    }

    @Override
    public CallAdapter.Factory get() {
        return provideRxAdapterFactory(module);
    }

    public static RxAdapterFactoryProvider create(AppModule2 module) {
        return new RxAdapterFactoryProvider(module);
    }

    public static CallAdapter.Factory provideRxAdapterFactory(AppModule2 instance) {
        return Preconditions.checkNotNull(instance.createRxAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
