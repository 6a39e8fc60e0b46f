package com.lorsatix;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Default handling of view model requests that come with creation extras: a factory that does
 * not use the extras builds the model as it would without them.
 */
public final class ViewModelFactoryDefaults {

    private ViewModelFactoryDefaults() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T create(ViewModelProvider.Factory factory, Class modelClass, Object extras) {
        return factory.create((Class<T>) modelClass);
    }
}
