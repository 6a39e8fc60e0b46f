package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiAccountDetailLandingFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MaxiAccountDetailLandingFragment; Factory creates it.
 */
public interface MaxiAccountDetailLandingSubcomponent extends AndroidInjector<MaxiAccountDetailLandingFragment> {
    interface Factory extends AndroidInjector.Factory<MaxiAccountDetailLandingFragment> {
    }
}
