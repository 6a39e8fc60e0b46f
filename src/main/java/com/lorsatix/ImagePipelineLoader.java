/*
 * Loads the native library named imagepipeline through SoLoader and exposes a shared empty list
 * whose add or remove throws UnsupportedOperationException.
 */
package com.lorsatix;

import com.facebook.soloader.SoLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagePipelineLoader {

    public static void loadImagePipeline() {
        SoLoader.loadLibrary("imagepipeline");
    }

    public static final List<String> EMPTY_LIST = Collections.unmodifiableList(new ArrayList<>());
}
