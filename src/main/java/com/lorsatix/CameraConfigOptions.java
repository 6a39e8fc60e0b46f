/*
 * Static helpers that read single options out of a CameraX CameraConfig by their fixed option
 * keys, some returning a fallback when the option is absent.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.SessionProcessor;
import androidx.camera.core.impl.UseCaseConfigFactory;

public final class CameraConfigOptions {

    @NonNull
    public static SessionProcessor getSessionProcessor(CameraConfig cameraConfig) {
        // No default is passed, so retrieveOption fails when the config has no session processor
        // option set.
        return cameraConfig.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR);
    }

    @Nullable
    public static SessionProcessor getSessionProcessorOrDefault(CameraConfig cameraConfig, @Nullable SessionProcessor sessionProcessor) {
        return cameraConfig.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR, sessionProcessor);
    }

    public static int getUseCaseCombinationRule(CameraConfig cameraConfig) {
        // Falls back to 0 when the combination rule option is unset; the boxed result is then
        // unboxed to int.
        return cameraConfig.retrieveOption(CameraConfig.OPTION_USE_CASE_COMBINATION_REQUIRED_RULE, 0).intValue();
    }

    @NonNull
    public static UseCaseConfigFactory getUseCaseConfigFactory(CameraConfig cameraConfig) {
        // An unset factory option yields UseCaseConfigFactory.EMPTY_INSTANCE rather than null.
        return cameraConfig.retrieveOption(CameraConfig.OPTION_USECASE_CONFIG_FACTORY, UseCaseConfigFactory.EMPTY_INSTANCE);
    }
}
