/*
 * Dagger factory that returns the ResultPayload held by a ResultHolder module. get calls the
 * static provide, which rejects a null payload through Preconditions.checkNotNull.
 */
package com.lorsatix;

import dagger.internal.Preconditions;

public final class ProvidesFactory implements DaggerFactory<ResultPayload> {

    private final ResultHolder module;

    public ProvidesFactory(ResultHolder module) {
        this.module = module;
    }

    public static ProvidesFactory create(ResultHolder module) {
        return new ProvidesFactory(module);
    }

    public static ResultPayload provide(ResultHolder instance) {
        // The payload is read from the holder again on every call, so the factory caches nothing.
        return Preconditions.checkNotNull(instance.getPayload(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ResultPayload get() {
        return provide(module);
    }
}
