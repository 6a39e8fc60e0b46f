/*
 * List item base class whose subclasses notify an optional ActionCallback. Events are dropped
 * while no listener is set.
 */
package com.lorsatix;

import androidx.annotation.Nullable;

public abstract class ListenerAwareItem<V extends GroupieViewHolder> extends Item<V> {

    protected ActionCallback listener;

    protected void notifyListener(@Nullable BusEvent event) {
        if (listener != null) {
            listener.onAction(event);
        }
    }
}
