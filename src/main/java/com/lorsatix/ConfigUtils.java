package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

/** Utilities for operations and comparisons of {@link Config} objects. */
public final class ConfigUtils {

    /** Returns whether both priorities are ALWAYS_OVERRIDE or both are REQUIRED. */
    public static boolean isSamePriority(
            @NonNull Config.OptionPriority p1, @NonNull Config.OptionPriority p2) {
        // Any other pair, even two equal priorities of another kind, gives false.
        if (p1 == Config.OptionPriority.ALWAYS_OVERRIDE && p2 == Config.OptionPriority.ALWAYS_OVERRIDE) {
            return true;
        }

        if (p1 == Config.OptionPriority.REQUIRED && p2 == Config.OptionPriority.REQUIRED) {
            return true;
        }

        return false;
    }

    /**
     * Resolves the merging of two configs that can be null.
     *
     * <ul>
     *   <li>If both configs are null, an empty Config is returned.
     *   <li>Otherwise, one of the configs can be null and the fallbackConfig will be used instead of
     *       a non-null Config. If both configs are non-null, the fallback will be used to fill in
     *       values that the primary Config doesn't have.
     * </ul>
     *
     * @return the Config resulting from the merging or empty if both inputs are null
     */
    @NonNull
    public static Config mergeConfigs(@Nullable Config primaryConfig, @Nullable Config fallbackConfig) {
        if (primaryConfig == null && fallbackConfig == null) {
            return OptionsBundle.emptyBundle();
        }

        MutableOptionsBundle overridesBundle = null;
        // The fallback is copied first so that every option it alone holds survives in the result.
        if (fallbackConfig != null) {
            overridesBundle = MutableOptionsBundle.from(fallbackConfig);
        } else {
            overridesBundle = MutableOptionsBundle.create();
        }

        if (primaryConfig != null) {
            // Primary options are inserted after the fallback, so where both hold an option the
            // primary's value and priority come last, subject to insertOption's priority rules.
            for (Config.Option<?> option : primaryConfig.listOptions()) {
                overridesBundle.insertOption(
                        option, primaryConfig.getOptionPriority(option), primaryConfig.retrieveOption(option));
            }
        }

        // Wraps the mutable bundle into an OptionsBundle before returning.
        return OptionsBundle.from(overridesBundle);
    }

}
