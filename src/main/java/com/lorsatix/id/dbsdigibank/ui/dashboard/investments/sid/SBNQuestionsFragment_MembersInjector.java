package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid;

import com.lorsatix.SidFnaPresenter;
import com.lorsatix.gu4;

/**
 * Writes the injected presenter into presenter28, so that field must not be private.
 */
public final class SBNQuestionsFragment_MembersInjector implements gu4<SBNQuestionsFragment> {
    public static void injectPresenter(SBNQuestionsFragment sBNQuestionsFragment, SidFnaPresenter sidFnaPresenter) {
        sBNQuestionsFragment.presenter28 = sidFnaPresenter;
    }
}
