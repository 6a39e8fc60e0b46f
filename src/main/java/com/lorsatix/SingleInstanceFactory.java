package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * A Generic ViewModel factory that return the same instance of V that
 * this factory is created with.
 */
public class SingleInstanceFactory<V> implements ViewModelProvider.Factory {

    private V instance;

    public SingleInstanceFactory(V instanceArg) {
        instance = instanceArg;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts the instance's own class or any supertype of it; any other class throws. Every
        // call returns the same shared object.
        if (modelClass.isAssignableFrom(instance.getClass())) {
            return (T) instance;
        } else {
            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
