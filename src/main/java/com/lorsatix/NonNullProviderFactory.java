/*
 * Dagger factory that gets an AnalyticsTagHelper from the ProvidesHolder on each get. A null
 * result is rejected with a NullPointerException carrying the message.
 */
package com.lorsatix;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NonNullProviderFactory implements Factory<AnalyticsTagHelper> {

    private final ProvidesHolder instance;

    public NonNullProviderFactory(ProvidesHolder instance) {
        this.instance = instance;
    }

    @Override
    public AnalyticsTagHelper get() {
        return provideNonNull(instance);
    }

    /**
     * Static, so it can be called with a holder and no factory instance.
     */
    public static AnalyticsTagHelper provideNonNull(ProvidesHolder instance) {
        return Preconditions.checkNotNull(instance.provideAnalyticsTagHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
