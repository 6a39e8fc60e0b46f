/*
 * Static helpers that fetch Firebase components from a ComponentContainer, either by a Qualified
 * key or by a plain class wrapped with Qualified.unqualified. Each helper forwards to one
 * container call (getProvider, get, getDeferred, setOf or setOfProvider) and returns the result
 * with raw types.
 */
package com.lorsatix;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public final class ComponentAccessor {
    public static Object getComponentValue(final ComponentContainer componentContainer, final Qualified anInterface) {
        Provider provider = componentContainer.getProvider(anInterface);
        // Returns null when the container has no provider for the key. Otherwise the provider's
        // value is returned.
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    public static Object getComponent(final ComponentContainer componentContainer, final Class anInterface) {
        // Unlike getComponentValue, this has no null check, so the container alone decides what an
        // absent component yields.
        return componentContainer.get(Qualified.unqualified(anInterface));
    }

    public static Deferred getDeferredComponent(final ComponentContainer componentContainer, final Class anInterface) {
        // A Deferred lets the caller receive the component later if it is not available yet.
        return componentContainer.getDeferred(Qualified.unqualified(anInterface));
    }

    public static Provider getComponentProvider(final ComponentContainer componentContainer, final Class anInterface) {
        return componentContainer.getProvider(Qualified.unqualified(anInterface));
    }

    public static Set getComponentSet(final ComponentContainer component, final Qualified componentClass) {
        // Reads the set once through its provider's get() and casts it to a raw Set.
        return (Set) component.setOfProvider(componentClass).get();
    }

    public static Set getComponentSetOf(final ComponentContainer component, final Class componentClass) {
        return component.setOf(Qualified.unqualified(componentClass));
    }

    public static Provider getComponentSetProvider(final ComponentContainer component, final Class componentClass) {
        return component.setOfProvider(Qualified.unqualified(componentClass));
    }
}
