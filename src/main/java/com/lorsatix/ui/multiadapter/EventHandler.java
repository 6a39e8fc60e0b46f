package com.lorsatix.ui.multiadapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Handles the row events of one class; keyed, like the item factories, by that class's hashCode.
 */
public abstract class EventHandler<T> {

    @NonNull
    private final Class<T> eventClass;

    protected EventHandler(@NonNull Class<T> eventClass) {
        this.eventClass = eventClass;
    }

    public abstract void handle(@Nullable T event);

    public int getKey() {
        return eventClass.hashCode();
    }
}
