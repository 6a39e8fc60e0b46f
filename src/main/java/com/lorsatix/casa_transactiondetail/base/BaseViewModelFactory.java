package com.lorsatix.casa_transactiondetail.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Common view model factory that hands out an already constructed view model,
 * for view models that need constructor arguments.
 */
public class BaseViewModelFactory<V> implements ViewModelProvider.Factory {
    private final V viewModel;

    public BaseViewModelFactory(V viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The cast is unchecked but is guarded by the isAssignableFrom test below.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
        // The held instance is returned only when the requested class is its class or a supertype.
        // Any other request throws.
        if (aClass.isAssignableFrom(viewModel.getClass())) {
            return (T) viewModel;
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
