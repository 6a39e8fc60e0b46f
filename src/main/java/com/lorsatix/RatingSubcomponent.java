package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.RatingFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RatingFragment; Factory creates it.
 */
public interface RatingSubcomponent extends AndroidInjector<RatingFragment> {
    interface Factory extends AndroidInjector.Factory<RatingFragment> {
    }
}
