package com.lorsatix;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.ImageOutputConfig;

import java.util.List;

/**
 * Helpers for reading options of an {@link ImageOutputConfig}.
 */
public final class ImageOutputConfigUtil {

    /**
     * Retrieves the app target rotation, or valueIfMissing if it is not set.
     */
    public static int getAppTargetRotation(final ImageOutputConfig config,
            final int valueIfMissing) {
        // The int default is boxed for the call and the result is unboxed.
        return config.retrieveOption(ImageOutputConfig.OPTION_APP_TARGET_ROTATION,
                valueIfMissing);
    }

    /**
     * Retrieves the default resolution.
     */
    @NonNull
    public static Size getDefaultResolution(final ImageOutputConfig config) {
        // The single-argument retrieveOption throws IllegalArgumentException when the option is
        // unset. Use the Or variant if it may be missing.
        return config.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION);
    }

    /**
     * Retrieves the default resolution, or valueIfMissing if it is not set.
     */
    @Nullable
    public static Size getDefaultResolutionOr(final ImageOutputConfig config,
            @Nullable final Size valueIfMissing) {
        // Passing null for valueIfMissing makes null the signal that the option is unset.
        return config.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, valueIfMissing);
    }

    /**
     * Retrieves the maximum resolution.
     */
    @NonNull
    public static Size getMaxResolution(final ImageOutputConfig config) {
        // Throws if the option is unset, like every single-argument lookup here.
        return config.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION);
    }

    /**
     * Retrieves the maximum resolution, or valueIfMissing if it is not set.
     */
    @Nullable
    public static Size getMaxResolutionOr(final ImageOutputConfig config,
            @Nullable final Size valueIfMissing) {
        return config.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION, valueIfMissing);
    }

    /**
     * Retrieves the supported resolution list.
     */
    @NonNull
    public static List getSupportedResolutions(
            final ImageOutputConfig config) {
        // The list comes back untyped; callers cast its elements themselves.
        return config.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS);
    }

    /**
     * Retrieves the supported resolution list, or valueIfMissing if it is not set.
     */
    @Nullable
    public static List getSupportedResolutionsOr(
            final ImageOutputConfig config, @Nullable List valueIfMissing) {
        return config.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS,
                valueIfMissing);
    }

    /**
     * Retrieves the target aspect ratio.
     */
    public static int getTargetAspectRatio(final ImageOutputConfig config) {
        // There is no Or variant, so check hasTargetAspectRatio first or this throws when the
        // option is unset.
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
    }

    /**
     * Retrieves the target resolution.
     */
    @NonNull
    public static Size getTargetResolution(final ImageOutputConfig config) {
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION);
    }

    /**
     * Retrieves the target resolution, or valueIfMissing if it is not set.
     */
    @Nullable
    public static Size getTargetResolutionOr(final ImageOutputConfig config,
            @Nullable final Size valueIfMissing) {
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, valueIfMissing);
    }

    /**
     * Retrieves the target rotation.
     */
    public static int getTargetRotation(final ImageOutputConfig config) {
        // Throws when the option is unset; getTargetRotationOr avoids that.
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION);
    }

    /**
     * Retrieves the target rotation, or valueIfMissing if it is not set.
     */
    public static int getTargetRotationOr(final ImageOutputConfig config,
            final int valueIfMissing) {
        // The default is boxed for the lookup and the result is unboxed back to int.
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION, valueIfMissing);
    }

    /**
     * Checks if the config contains a target aspect ratio.
     */
    public static boolean hasTargetAspectRatio(final ImageOutputConfig config) {
        return config.containsOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
    }

}
