package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SourceOfFundDetailsFragment; Factory creates it.
 */
public interface SourceOfFundDetailsSubcomponent extends AndroidInjector<SourceOfFundDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<SourceOfFundDetailsFragment> {
    }
}
