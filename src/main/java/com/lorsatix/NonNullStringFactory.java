/*
 * Provides the string from Counter.getValue() and throws a NullPointerException with a fixed
 * message if that value is null. The single instance is created lazily on the first getInstance
 * call, through the holder class.
 */
package com.lorsatix;

import dagger.internal.Preconditions;

public final class NonNullStringFactory implements DependencyProvider<String> {

    public static NonNullStringFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static String provideNonNullString() {
        return Preconditions.checkNotNull(Counter.getValue(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideNonNullString();
    }

    private static final class SingletonHolder {
        private static final NonNullStringFactory INSTANCE = new NonNullStringFactory();
    }
}
