package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundNonEarnerFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SourceOfFundNonEarnerFragment; Factory creates it.
 */
public interface SourceOfFundNonEarnerSubcomponent extends AndroidInjector<SourceOfFundNonEarnerFragment> {
    interface Factory extends AndroidInjector.Factory<SourceOfFundNonEarnerFragment> {
    }
}
