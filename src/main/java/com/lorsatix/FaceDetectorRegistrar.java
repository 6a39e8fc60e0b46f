/*
 * Singleton component factory that builds the face detection component from the container's
 * SdkContextHolder.
 */
package com.lorsatix;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class FaceDetectorRegistrar implements ComponentFactory {

    /**
     * A private constructor leaves INSTANCE as the only instance.
     */
    private FaceDetectorRegistrar() { }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new com.google.mlkit.vision.face.internal.d(componentContainer.get(SdkContextHolder.class));
    }

    public static final FaceDetectorRegistrar INSTANCE = new FaceDetectorRegistrar();
}
