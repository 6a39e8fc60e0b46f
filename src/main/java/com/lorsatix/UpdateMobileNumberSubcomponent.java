package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.UpdateMobileNumberFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects UpdateMobileNumberFragment; Factory creates it.
 */
public interface UpdateMobileNumberSubcomponent extends AndroidInjector<UpdateMobileNumberFragment> {
    interface Factory extends AndroidInjector.Factory<UpdateMobileNumberFragment> {
    }
}
