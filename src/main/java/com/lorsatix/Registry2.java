package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The {@link ContentMapper}s of the markdown renderer, one per node class.
 */
public interface Registry2 {

    /** The mapper registered for exactly this node class (the copies' or commonmark's), or null. */
    @Nullable
    <N> ContentMapper get(@NonNull Class<N> key);

    /** Collects the mappers; registering null for a class removes its mapper. */
    interface RegistryBuilder {

        @NonNull
        <N> RegistryBuilder register(@NonNull Class<N> nodeClass, @Nullable ContentMapper contentMapper);

        @NonNull
        Registry2 build();
    }
}
