/*
 * Dagger Android injector interface for CCProcessFinalStepFragment, with a nested Factory type
 * that creates the injector.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.CCProcessFinalStepFragment;
import dagger.android.AndroidInjector;

public interface CCProcessFinalStepFragmentInjector extends AndroidInjector<CCProcessFinalStepFragment> {
    interface Factory extends AndroidInjector.Factory<CCProcessFinalStepFragment> {

    }
}
