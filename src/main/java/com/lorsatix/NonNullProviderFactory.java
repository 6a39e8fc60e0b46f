package com.lorsatix;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Fails with a message rather than returning null from the provider.
 */
public final class NonNullProviderFactory implements Factory<AnalyticsTagHelper> {

    public static AnalyticsTagHelper provideNonNull(ProvidesHolder instance) {
        return Preconditions.checkNotNull(instance.provideAnalyticsTagHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
