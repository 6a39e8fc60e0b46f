package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.VirtualCardTutorialActivity;
import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to VirtualCardTutorialActivity; Factory must use the same type argument.
 */
public interface VirtualCardTutorialActivityComponent extends AndroidInjector<VirtualCardTutorialActivity> {
    interface Factory extends AndroidInjector.Factory<VirtualCardTutorialActivity> {
    }
}
