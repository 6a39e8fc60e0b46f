/*
 * Dagger Android injector for McaBenifitInfoFragment, whose nested Factory produces the injector
 * for a given fragment instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit.McaBenifitInfoFragment;
import dagger.android.AndroidInjector;

public interface McaBenefitInfoContract extends AndroidInjector<McaBenifitInfoFragment> {
    interface Factory extends AndroidInjector.Factory<McaBenifitInfoFragment> {
        // Empty
    }
}
