/*
 * Supplies creation extras for a ViewModel owner, always returning the shared CreationExtras.Empty
 * instance.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtras {
    @NonNull
    public static CreationExtras defaultCreationExtras(@NonNull HasDefaultViewModelProviderFactory owner) {
        return CreationExtras.Empty.INSTANCE;
    }
}
