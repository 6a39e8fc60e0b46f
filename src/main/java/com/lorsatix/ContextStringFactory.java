package com.lorsatix;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * A {@link DependencyProvider} for {@link String}.
 *
 * <p>Mapped Type: {@link String} of
 * {@link Counter#provideString} with the {@link Context}
 */
public final class ContextStringFactory implements DependencyProvider<String> {
    private final Provider<Context> contextProvider;

    public ContextStringFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Provides the string using the {@link Context} from the provider.
     */
    @Override
    public String get() {
        // The provider is asked for a Context on every call, so nothing is cached between calls to
        // get.
        return provideString(contextProvider.get());
    }

    /**
     * Creates a factory for {@link String}.
     */
    public static ContextStringFactory create(Provider<Context> context) {
        // Each call builds a new factory around the given provider.
        return new ContextStringFactory(context);
    }

    /**
     * Proxies {@link Counter#provideString} with the {@link Context}.
     */
    public static String provideString(Context context) {
        // The result of Counter.provideString is passed through Preconditions2.checkNotNull with
        // the non-@Nullable message before it is returned.
        return Preconditions.checkNotNull(Counter.provideString(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
