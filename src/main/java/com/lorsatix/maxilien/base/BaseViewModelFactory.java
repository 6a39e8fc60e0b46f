/*
 * Hands ViewModelProvider an instance the caller already built instead of constructing one, so a
 * view model needing constructor arguments can be supplied.
 */
package com.lorsatix.maxilien.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class BaseViewModelFactory<V> implements ViewModelProvider.Factory {

    private final V viewModel;

    public BaseViewModelFactory(V viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts any requested class the instance is assignable to, such as a superclass; any
        // other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(viewModel.getClass())) {
            return (T) viewModel;
        }
        else throw new IllegalArgumentException("Unknown class name");
    }
}
