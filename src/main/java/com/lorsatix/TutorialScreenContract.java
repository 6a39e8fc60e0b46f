/*
 * A Dagger Android injector contract for TutorialScreenFragment, whose nested Factory creates that
 * injector for a given fragment.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.TutorialScreenFragment;
import dagger.android.AndroidInjector;

public interface TutorialScreenContract extends AndroidInjector<TutorialScreenFragment> {

    public interface Factory extends AndroidInjector.Factory<TutorialScreenFragment> {
    }

}
