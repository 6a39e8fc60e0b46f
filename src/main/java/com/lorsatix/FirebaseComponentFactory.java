/*
 * Singleton ComponentFactory: the private constructor leaves INSTANCE as the only instance, and
 * each create call returns a new FirebaseComponent without using the container.
 */
package com.lorsatix;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class FirebaseComponentFactory implements ComponentFactory {
    public static final FirebaseComponentFactory INSTANCE = new FirebaseComponentFactory();

    private FirebaseComponentFactory() {
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        FirebaseComponent firebaseComponent;
        firebaseComponent = new FirebaseComponent();
        return firebaseComponent;
    }
}
