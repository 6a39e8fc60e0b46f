/*
 * ViewModelProvider factory that returns one instance supplied at construction instead of building
 * a new ViewModel, so every successful request yields that same object.
 */
package com.lorsatix;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelInstanceFactory<V> implements ViewModelProvider.Factory {
    private V instance;

    public ViewModelInstanceFactory(V instance) {
        this.instance = instance;
    }

    @Override
    public ViewModel create(Class cls, CreationExtras creationExtras) {
        // The extras-aware overload is delegated to ViewModelFactoryDefaults, with this factory
        // passed along.
        return ViewModelFactoryDefaults.create(this, cls, creationExtras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // isAssignableFrom accepts the instance's own class or any supertype, e.g. asking for
        // ViewModel succeeds, while an unrelated ViewModel subclass throws.
        if (cls.isAssignableFrom(this.instance.getClass())) {
            return (T) this.instance;
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
