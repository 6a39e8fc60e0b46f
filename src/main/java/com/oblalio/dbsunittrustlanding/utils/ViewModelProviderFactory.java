/*
 * Hands an already-built ViewModel instance to ViewModelProvider instead of constructing a new
 * one.
 */
package com.oblalio.dbsunittrustlanding.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.lorsatix.ViewModelHelper;

public class ViewModelProviderFactory<V> implements ViewModelProvider.Factory {
    private V viewModel;

    public ViewModelProviderFactory(V vm) {
        this.viewModel = vm;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A request matches when the asked class is the instance's own class or a supertype of it.
        // Every match returns this same instance, and any other class throws.
        if (modelClass.isAssignableFrom(viewModel.getClass())) {
            return (T) viewModel;
        }
        throw new IllegalArgumentException("Unknown class name");
    }

    @NonNull
    public ViewModel create(@NonNull Class modelClass, @NonNull CreationExtras extras) {
        return ViewModelHelper.create(this, modelClass, extras);
    }
}
