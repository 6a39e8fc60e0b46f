// Stand-in for ML Kit's face detector component `d` (com.google.mlkit.vision.face.internal), which
// FaceDetectorRegistrar builds on the SDK's context. No detector runs on this host: the object only
// stands for the registered component.
package com.google.mlkit.vision.face.internal;

import com.lorsatix.SdkContextHolder;

public class d {
    public d(SdkContextHolder context) {
    }
}
