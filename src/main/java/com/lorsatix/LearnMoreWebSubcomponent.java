/*
 * Declares a Dagger AndroidInjector for LearnMoreWebFragment, with a nested Builder serving as its
 * AndroidInjector.Factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.smartpricing.LearnMoreWebFragment;
import dagger.android.AndroidInjector;

public interface LearnMoreWebSubcomponent extends AndroidInjector<LearnMoreWebFragment> {

    interface Builder extends AndroidInjector.Factory<LearnMoreWebFragment> {
    }
}
