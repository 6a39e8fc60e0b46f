package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.VisitBoothFragment;
import dagger.android.AndroidInjector;

/**
 * Adds no members of its own; everything comes from AndroidInjector bound to VisitBoothFragment.
 */
public interface VisitBoothSubcomponent extends AndroidInjector<VisitBoothFragment> {
    interface Builder extends AndroidInjector.Factory<VisitBoothFragment> {
    }
}
