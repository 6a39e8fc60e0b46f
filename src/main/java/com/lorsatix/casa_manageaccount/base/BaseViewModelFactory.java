package com.lorsatix.casa_manageaccount.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Purpose: Base class for getting View Model objects
 * <p>
 * Returns the ViewModel instance passed to the constructor,
 * so that ViewModels with constructor params can be supplied
 * via this factory
 */
public class BaseViewModelFactory<V> implements ViewModelProvider.Factory {
    private final V viewModel;

    public BaseViewModelFactory(V viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts any requested class the held instance is assignable to, such as a superclass. It
        // always returns that same instance and never creates a new one.
        if (modelClass.isAssignableFrom(viewModel.getClass())) {
            return (T) viewModel;
        }
        // Any other requested class throws.
        throw new IllegalArgumentException("Unknown class name");
    }
}
