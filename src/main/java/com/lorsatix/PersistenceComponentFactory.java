/*
 * Stateless singleton Firebase component factory; create fetches a Provider for CommonModelHolder
 * from the container and wraps it, unresolved, in a ComponentRegistration keyed by
 * ExtendedPlaceholder.class.
 */
package com.lorsatix;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Provider;

public final class PersistenceComponentFactory implements ComponentFactory {
    public static final PersistenceComponentFactory INSTANCE = new PersistenceComponentFactory();

    /**
     * Private so that INSTANCE is the only instance.
     */
    private PersistenceComponentFactory() {
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        Provider provider = componentContainer.getProvider(CommonModelHolder.class);
        return new ComponentRegistry.ComponentRegistration(ExtendedPlaceholder.class, provider);
    }
}
