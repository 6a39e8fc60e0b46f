/*
 * Single static helper that stores an injected BioVerificationPresenter into
 * ReferenceCodeFragment.presenter, the field the fragment registers in onCreate.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import com.lorsatix.BioVerificationPresenter;
import com.lorsatix.MembersInjector;

public final class ReferenceCodeFragment_MembersInjector implements MembersInjector<ReferenceCodeFragment> {
    public static void injectPresenter(ReferenceCodeFragment referenceCodeFragment, BioVerificationPresenter presenter) {
        referenceCodeFragment.presenter = presenter;
    }
}
