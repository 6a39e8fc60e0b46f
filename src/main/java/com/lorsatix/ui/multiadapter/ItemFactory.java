package com.lorsatix.ui.multiadapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.GroupDataSource;
import com.lorsatix.ResultCallback6;

/**
 * Builds the rows of one model type for the multi-type adapter. The adapter finds the factory of
 * an item by the hash code of the item's class, which is what {@link #getKey()} returns.
 */
public abstract class ItemFactory<T> {

    @NonNull
    private final Class<T> type;

    protected ItemFactory(@NonNull Class<T> type) {
        this.type = type;
    }

    /**
     * Returns the row (or group of rows) of the model; the rows send their events to dispatcher.
     */
    public abstract GroupDataSource create(T model, @Nullable ResultCallback6 dispatcher);

    public int getKey() {
        return type.hashCode();
    }
}
