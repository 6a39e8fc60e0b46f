/*
 * Factory that hands back one prebuilt view model instead of constructing one.
 */
package com.lorsatix.casa_transactionhistory.base;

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
        // Accepts any requested class the instance is assignable to, including ViewModel itself;
        // any other class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(viewModel.getClass())) {
            throw new IllegalArgumentException("Unknown class name");
        } else {
            return (T) viewModel;
        }
    }
}
