package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid;

import com.lorsatix.SidFnaPresenter;
import com.lorsatix.MembersInjector;

/**
 * Writes the injected presenter into presenter27, so that field must not be private.
 */
public final class NewSBNRegSplashFragment_MembersInjector implements MembersInjector<NewSBNRegSplashFragment> {
    public static void injectPresenter(NewSBNRegSplashFragment newSBNRegSplashFragment, SidFnaPresenter sidFnaPresenter) {
        newSBNRegSplashFragment.presenter27 = sidFnaPresenter;
    }
}
