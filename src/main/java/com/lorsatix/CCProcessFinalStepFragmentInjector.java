package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.CCProcessFinalStepFragment;

public interface CCProcessFinalStepFragmentInjector extends AndroidInjector<CCProcessFinalStepFragment> {
    interface Factory extends AndroidInjector.Factory<CCProcessFinalStepFragment> {

    }
}
