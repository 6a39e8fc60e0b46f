package com.lorsatix;

import dagger.internal.Preconditions;

/**
 * Dagger factory for the component's error-handler slot, which takes the app's EventBus. Each get()
 * asks the service module for a new one; the component keeps one by wrapping this factory in a
 * ScopedProvider.
 */
public final class ErrorHandlerProviderFactory implements DaggerFactory<EventBus> {
    private final ServiceModule module;

    public ErrorHandlerProviderFactory(ServiceModule module) {
        this.module = module;
    }

    @Override
    public EventBus get() {
        return provideErrorHandler(module);
    }

    public static ErrorHandlerProviderFactory create(ServiceModule module) {
        return new ErrorHandlerProviderFactory(module);
    }

    public static EventBus provideErrorHandler(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.createHelper());
    }
}
