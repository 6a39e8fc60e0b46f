/*
 * Firebase component factory used through its single INSTANCE. Each create call gets the
 * ReferenceCleaner from the container and wraps it in a new ReferenceCleanerComponent.
 */
package com.lorsatix;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ContainerComponentFactory implements ComponentFactory {
    public static final ContainerComponentFactory INSTANCE = new ContainerComponentFactory();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ContainerComponentFactory() {
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        return new ReferenceCleanerComponent(componentContainer.get(ReferenceCleaner.class));
    }
}
