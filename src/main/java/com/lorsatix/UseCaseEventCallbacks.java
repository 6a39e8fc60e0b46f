/*
 * Static helpers that read the use-case event callback option from a UseCaseEventConfig, either
 * requiring it or falling back to a value the caller supplies.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.UseCase;
import androidx.camera.core.internal.UseCaseEventConfig;

/**
 * Util methods for dealing with {@link UseCaseEventConfig}.
 */
public final class UseCaseEventCallbacks {
    /**
     * Retrieves the {@link UseCase.EventCallback} set in the config.
     */
    @NonNull
    public static UseCase.EventCallback getEventCallback(UseCaseEventConfig config) {
        // The one-argument retrieveOption throws IllegalArgumentException when the option is
        // missing.
        return config.retrieveOption(UseCaseEventConfig.OPTION_USE_CASE_EVENT_CALLBACK);
    }

    @Nullable
    public static UseCase.EventCallback getEventCallbackOrDefault(UseCaseEventConfig config,
            @Nullable UseCase.EventCallback valueIfMissing) {
        // Returns valueIfMissing, which may be null, when the option was never set in the config.
        return config.retrieveOption(UseCaseEventConfig.OPTION_USE_CASE_EVENT_CALLBACK,
                valueIfMissing);
    }
}
