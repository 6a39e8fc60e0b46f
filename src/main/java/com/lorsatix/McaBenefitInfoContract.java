package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit.McaBenifitInfoFragment;

/**
 * Injector binding for McaBenifitInfoFragment. Its Factory declares nothing extra.
 */
public interface McaBenefitInfoContract extends FragmentInjector<McaBenifitInfoFragment> {
    interface Factory extends FragmentInjector.Builder<McaBenifitInfoFragment> {
        // Empty
    }
}
