/*
 * Dependency provider that builds a new ContextStringIntComponent on each get from a Context, a
 * String and an int. Each value is pulled from its own Provider at call time. newInstance builds a
 * component directly from plain values.
 */
package com.lorsatix;

import android.content.Context;

import javax.inject.Provider;

public final class ContextStringIntFactory implements DependencyProvider<ContextStringIntComponent> {
    private final Provider<Context> contextProvider;
    private final Provider<Integer> intvalueProvider;
    private final Provider<String> stringProvider;

    /**
     * Providers arrive in context, string, integer order, the same order newInstance and the
     * component constructor use.
     */
    public ContextStringIntFactory(Provider<Context> contextProvider, Provider<String> stringProvider, Provider<Integer> intValueProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.intvalueProvider = intValueProvider;
    }

    public static ContextStringIntFactory create(Provider<Context> contextProvider, Provider<String> stringProvider, Provider<Integer> intValueProvider) {
        return new ContextStringIntFactory(contextProvider, stringProvider, intValueProvider);
    }

    public static ContextStringIntComponent newInstance(Context context, String value, int number) {
        return new ContextStringIntComponent(context, value, number);
    }

    @Override
    public ContextStringIntComponent get() {
        // Unboxing with intValue throws NullPointerException if the integer provider yields null.
        return newInstance(this.contextProvider.get(), this.stringProvider.get(), this.intvalueProvider.get().intValue());
    }
}
