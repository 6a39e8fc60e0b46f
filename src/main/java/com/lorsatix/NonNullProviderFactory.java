package com.lorsatix;

/**
 * Fails with a message rather than returning null from the provider.
 */
public final class NonNullProviderFactory implements DependencyFactory4<AnalyticsTagHelper> {

    public static AnalyticsTagHelper provideNonNull(ProvidesHolder instance) {
        return Preconditions4.checkNotNull(instance.provideAnalyticsTagHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
