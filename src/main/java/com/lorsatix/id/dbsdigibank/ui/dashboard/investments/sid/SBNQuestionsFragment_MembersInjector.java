/*
 * Holds one static setter that assigns the SidFnaPresenter directly to SBNQuestionsFragment's
 * package-visible presenter28 field.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid;

import com.lorsatix.SidFnaPresenter;
import com.lorsatix.MembersInjector;

public final class SBNQuestionsFragment_MembersInjector implements MembersInjector<SBNQuestionsFragment> {
    public static void injectPresenter(SBNQuestionsFragment sBNQuestionsFragment, SidFnaPresenter sidFnaPresenter) {
        sBNQuestionsFragment.presenter28 = sidFnaPresenter;
    }
}
