package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.CCProcessFinalStepFragment;

public interface CCProcessFinalStepFragmentInjector extends tc<CCProcessFinalStepFragment> {
    interface Factory extends tc.a<CCProcessFinalStepFragment> {

    }
}
