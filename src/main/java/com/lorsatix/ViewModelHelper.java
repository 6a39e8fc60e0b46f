package com.lorsatix;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The view model factories' creation with extras: the extras are not needed, so it is the
 * factory's plain create.
 */
public final class ViewModelHelper {

    private ViewModelHelper() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T create(ViewModelProvider.Factory factory, Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass);
    }
}
