package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ReKYCFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ReKYCFragment; Builder creates it.
 */
public interface ReKycComponent extends AndroidInjector<ReKYCFragment> {
    interface Builder extends AndroidInjector.Factory<ReKYCFragment> {
    }
}
