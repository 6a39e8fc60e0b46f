/*
 * Static helpers that store injected dependencies into fields of BioVerificationRequestFragment.
 * injectPresenter and injectHelper do the assignments, while injectBioVerificationPresenter and
 * injectVerificationHelper only forward to them, so each field is written in one place.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import com.lorsatix.BioVerificationPresenter;
import com.lorsatix.LoginRouter;
import com.lorsatix.MembersInjector;

public final class BioVerificationRequestFragment_MembersInjector implements MembersInjector<BioVerificationRequestFragment> {

    public static void injectPresenter(BioVerificationRequestFragment bioVerificationRequestFragment, BioVerificationPresenter presenter) {
        bioVerificationRequestFragment.agentLocationPresenter = presenter;
    }

    public static void injectHelper(BioVerificationRequestFragment bioVerificationRequestFragment, LoginRouter router) {
        // The LoginRouter goes into the field named appointmentPresenter; injectVerificationHelper
        // reaches this field by delegating here.
        bioVerificationRequestFragment.appointmentPresenter = router;
    }

    public static void injectVerificationHelper(BioVerificationRequestFragment bioVerificationRequestFragment, LoginRouter verificationHelper) {
        injectHelper(bioVerificationRequestFragment, verificationHelper);
    }

    public static void injectBioVerificationPresenter(BioVerificationRequestFragment instance, BioVerificationPresenter agentLocationPresenter) {
        injectPresenter(instance, agentLocationPresenter);
    }
}
