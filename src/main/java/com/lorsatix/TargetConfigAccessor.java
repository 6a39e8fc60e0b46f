/*
 * Static helpers that read the target class and target name options from a CameraX TargetConfig.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.TargetConfig;

public final class TargetConfigAccessor<T> {
    /**
     * Without a default, retrieveOption throws IllegalArgumentException when the option is
     * missing.
     */
    @NonNull
    public static Class getTargetClass(TargetConfig targetConfig) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
    }

    /**
     * With a default, a missing option returns the given fallback, which may itself be null.
     */
    @Nullable
    public static Class getTargetClass(TargetConfig targetConfig, @Nullable Class class1) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, class1);
    }

    @NonNull
    public static String getTargetName(TargetConfig targetConfig) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }

    @Nullable
    public static String getTargetName(TargetConfig targetConfig, @Nullable String defaultValue) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME, defaultValue);
    }
}
