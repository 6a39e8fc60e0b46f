/*
 * Hands one prebuilt view model to the lifecycle framework instead of constructing new ones.
 */
package com.lorsatix.cc_loc.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.lorsatix.ViewModelFactoryDefaults;

public class BaseViewModelFactory<V> implements ViewModelProvider.Factory {
    private V viewModel;

    public BaseViewModelFactory(V viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public ViewModel create(@NonNull Class modelClass, @NonNull CreationExtras extras) {
        return ViewModelFactoryDefaults.create(this, modelClass, extras);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Returns the held instance when the requested class is its class or a supertype of it, so
        // every matching request gets the same object; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(viewModel.getClass())) {
            return (T) viewModel;
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
