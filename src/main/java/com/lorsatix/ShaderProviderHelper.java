/*
 * Static helper whose one method ignores the shader provider and both shader strings.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.processing.ShaderProvider;

public final class ShaderProviderHelper {

    /**
     * Always returns null.
     */
    @Nullable
    public static String resolveShader(ShaderProvider shaderProvider,
                                       @NonNull String initialShader, @NonNull String timestampsStr) {
        // Callers must handle null; no shader text is ever produced here.
        return null;
    }
}
