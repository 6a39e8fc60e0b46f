/*
 * Holds ML Kit model directory names built with String.format; for example, the translate constant
 * becomes "com.google.mlkit.translate.models". The three constants differ only in their middle
 * segment: translate, custom or base. The class also keeps a GmsLogger tagged "ModelFileHelper"
 * and the SdkContextHolder passed to its constructor.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;

@KeepForSdk
public class MlKitModelPaths {

    @NonNull
    @VisibleForTesting
    public static final String TRANSLATE_MODEL_DIR =
        String.format("com.google.mlkit.%s.models", "translate");
    @NonNull
    @VisibleForTesting
    public static final String CUSTOM_MODEL_DIR =
        String.format("com.google.mlkit.%s.models", "custom");

    @VisibleForTesting
    static final String BASE_MODEL_DIR =
        String.format("com.google.mlkit.%s.models", "base");
    private static final GmsLogger logger =
        new GmsLogger("ModelFileHelper", "");
    private final SdkContextHolder options;

    public MlKitModelPaths(@NonNull SdkContextHolder options) {
        this.options = options;
    }
}
