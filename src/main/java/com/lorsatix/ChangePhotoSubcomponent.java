package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.ChangePhotoFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ChangePhotoFragment; Factory creates it.
 */
public interface ChangePhotoSubcomponent extends AndroidInjector<ChangePhotoFragment> {
    interface Factory extends AndroidInjector.Factory<ChangePhotoFragment> {
    }
}
