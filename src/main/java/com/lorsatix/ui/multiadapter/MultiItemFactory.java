package com.lorsatix.ui.multiadapter;

import androidx.annotation.Nullable;

import com.lorsatix.GroupDataSource;
import com.lorsatix.ResultCallback6;

/**
 * Makes the list rows for one model class (DBSAccountInfoItem's factory for bank accounts): a row,
 * or a group of rows, whose events go to the dispatcher.
 */
public abstract class MultiItemFactory<T> {

    protected final Class<T> modelClass;

    protected MultiItemFactory(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    public abstract GroupDataSource create(T model, @Nullable ResultCallback6 mDispatcher);
}
