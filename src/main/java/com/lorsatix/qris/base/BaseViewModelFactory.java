/*
 * Hands the view model framework a prebuilt instance, so view models with constructor arguments
 * can be used.
 */
package com.lorsatix.qris.base;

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
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Matches when the instance is a subtype of the requested class.
        if (modelClass.isAssignableFrom(viewModel.getClass()))
            return (T) viewModel;
        throw new IllegalArgumentException("Unknown class name");
    }
}
