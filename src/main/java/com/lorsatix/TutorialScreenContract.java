package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.TutorialScreenFragment;

/**
 * The contract and its Factory are both typed to TutorialScreenFragment.
 */
public interface TutorialScreenContract extends tc<TutorialScreenFragment> {

    public interface Factory extends tc.a<TutorialScreenFragment> {
    }

}
