package com.lorsatix;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

/**
 * A stateless singleton. create gathers every registered ComponentRegistration, possibly none,
 * into one ComponentRegistry3.
 */
public final class SetComponentFactory implements ComponentFactory {
    public static final SetComponentFactory INSTANCE = new SetComponentFactory();

    private SetComponentFactory() {
    }

    @Override
    public final Object create(ComponentContainer it) {
        Set setOf = it.setOf(ComponentRegistry3.ComponentRegistration.class);

        return new ComponentRegistry3(setOf);
    }
}
