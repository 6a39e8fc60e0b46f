/*
 * Hands a prebuilt view model to ViewModelProvider instead of constructing one.
 */
package com.lorsatix.cc_sbi.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class BaseViewModelFactory<V> implements ViewModelProvider.Factory {

    private V viewModel;

    public BaseViewModelFactory(V viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The request succeeds when the stored instance is of the asked class or a subclass of it;
        // for example, asking for BaseViewModel with a subclass instance works. Any unrelated
        // class throws.
        if (modelClass.isAssignableFrom(viewModel.getClass())) {
            return (T) viewModel;
        } else {
            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
