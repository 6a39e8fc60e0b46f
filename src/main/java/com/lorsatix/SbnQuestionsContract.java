package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.SBNQuestionsFragment;

/**
 *
 * SBNQuestionsContract
 */
public interface SbnQuestionsContract extends FragmentInjector<SBNQuestionsFragment> {

    /**
     * Builder that injects SBNQuestionsFragment; the contract declares nothing else.
     */
    interface Factory extends FragmentInjector.Builder<SBNQuestionsFragment> {
    }
}
