/*
 * Abstract creator, keyed by a class through TypeKey, that builds a GroupDataSource from an
 * optional model and action callback; createViewHolder and createViewModel both delegate to
 * createItem.
 */
package com.lorsatix;

import androidx.annotation.Nullable;

public abstract class ItemCreator<M> extends TypeKey {
    public ItemCreator(Class cls) {
        super(cls);
    }

    public abstract GroupDataSource createItem(@Nullable M model, @Nullable ActionCallback actionCallback);

    public GroupDataSource createViewHolder(@Nullable M model, @Nullable ActionCallback actionCallback) {
        return createItem(model, actionCallback);
    }

    public GroupDataSource createViewModel(@Nullable M model, @Nullable ActionCallback actionCallback) {
        return createItem(model, actionCallback);
    }
}
