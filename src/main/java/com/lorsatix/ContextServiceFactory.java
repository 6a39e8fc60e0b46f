/*
 * Stateless singleton Firebase component factory; each create call builds a new ContextHolder2
 * around the Context that the component container supplies.
 */
package com.lorsatix;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ContextServiceFactory implements ComponentFactory {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    private ContextServiceFactory() {
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new ContextHolder2(componentContainer.get(Context.class));
    }
}
