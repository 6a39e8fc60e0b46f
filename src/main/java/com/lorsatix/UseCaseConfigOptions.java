/*
 * Reads options from a CameraX UseCaseConfig through stateless static helpers. Most options come
 * as a pair: the one-argument form calls retrieveOption without a fallback, while the two-argument
 * form passes valueIfMissing, which comes back when the config lacks the option. The zero shutter
 * lag flag only has the fallback form. None of the helpers change the config.
 */
package com.lorsatix;

import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

public final class UseCaseConfigOptions<T extends UseCase> {
    @NonNull
    public static CaptureConfig.OptionUnpacker retrieveCaptureConfigUnpacker(UseCaseConfig<?> useCaseConfig) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER);
    }

    @Nullable
    public static CaptureConfig.OptionUnpacker retrieveCaptureConfigUnpacker(UseCaseConfig<?> useCaseConfig, @Nullable CaptureConfig.OptionUnpacker valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, valueIfMissing);
    }

    @NonNull
    public static SessionConfig.OptionUnpacker retrieveSessionConfigUnpacker(UseCaseConfig<?> useCaseConfig) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER);
    }

    @Nullable
    public static SessionConfig.OptionUnpacker retrieveSessionConfigUnpacker(UseCaseConfig<?> useCaseConfig, @Nullable SessionConfig.OptionUnpacker valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, valueIfMissing);
    }

    @NonNull
    public static CaptureConfig retrieveDefaultCaptureConfig(UseCaseConfig<?> useCaseConfig) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG);
    }

    @Nullable
    public static CaptureConfig retrieveDefaultCaptureConfig(UseCaseConfig<?> useCaseConfig, @Nullable CaptureConfig valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, valueIfMissing);
    }

    @NonNull
    public static SessionConfig retrieveDefaultSessionConfig(UseCaseConfig<?> useCaseConfig) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG);
    }

    @Nullable
    public static SessionConfig retrieveDefaultSessionConfig(UseCaseConfig<?> useCaseConfig, @Nullable SessionConfig valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, valueIfMissing);
    }

    @NonNull
    public static CameraSelector retrieveCameraSelector(UseCaseConfig<?> useCaseConfig) {
        // Throws like the other no-fallback forms if no camera selector was set.
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR);
    }

    @Nullable
    public static CameraSelector retrieveCameraSelector(UseCaseConfig<?> useCaseConfig, @Nullable CameraSelector valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR, valueIfMissing);
    }

    @NonNull
    public static Range<Integer> retrieveTargetFrameRate(UseCaseConfig<?> useCaseConfig) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE);
    }

    @Nullable
    public static Range<Integer> retrieveTargetFrameRate(UseCaseConfig<?> useCaseConfig, @Nullable Range<Integer> valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE, valueIfMissing);
    }

    public static int retrieveSurfaceOccupancyPriority(UseCaseConfig<?> useCaseConfig) {
        // intValue unboxes the stored Integer, and a missing option throws rather than yielding
        // zero.
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY).intValue();
    }

    public static int retrieveSurfaceOccupancyPriority(UseCaseConfig<?> useCaseConfig, int valueIfMissing) {
        // The fallback is boxed with Integer.valueOf to fit the Integer option, then unboxed; e.g.
        // fallback 5 with the option unset returns 5.
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, Integer.valueOf(valueIfMissing)).intValue();
    }

    public static boolean retrieveZslDisabled(UseCaseConfig<?> useCaseConfig, boolean valueIfMissing) {
        // Boxes the fallback as Boolean; with the option unset, passing false returns false.
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_ZSL_DISABLED, Boolean.valueOf(valueIfMissing)).booleanValue();
    }
}
