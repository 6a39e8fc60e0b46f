package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.ConfirmVisitBoothFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ConfirmVisitBoothFragment; Factory creates it.
 */
public interface ConfirmVisitBoothFragmentSubcomponent extends AndroidInjector<ConfirmVisitBoothFragment> {
    interface Factory extends AndroidInjector.Factory<ConfirmVisitBoothFragment> {
    }
}
