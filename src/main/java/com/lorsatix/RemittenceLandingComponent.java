package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceLandingFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RemittenceLandingFragment; Factory creates it.
 */
public interface RemittenceLandingComponent extends AndroidInjector<RemittenceLandingFragment> {
    interface Factory extends AndroidInjector.Factory<RemittenceLandingFragment> {
    }
}
