package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Values kept under typed keys ({@link Prop}) while text is rendered.
 */
public interface KeyValueStore {

    /** The value stored under the key, or null when there is none. */
    @Nullable
    <T> T read(@NonNull Prop<T> prop);

    /** Stores the value (which may be null) under the key. */
    <T> void write(@NonNull Prop<T> prop, @Nullable T value);
}
