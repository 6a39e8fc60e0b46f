package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.MotherMaidenFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MotherMaidenFragment; Factory creates it.
 */
public interface MotherMaidenComponent extends AndroidInjector<MotherMaidenFragment> {
    interface Factory extends AndroidInjector.Factory<MotherMaidenFragment> {
    }
}
