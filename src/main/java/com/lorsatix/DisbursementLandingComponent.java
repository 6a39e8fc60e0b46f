/*
 * Dagger injector for DisbursementLandingFragment, with a nested factory interface through which
 * the injector is built.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementLandingFragment;
import dagger.android.AndroidInjector;

public interface DisbursementLandingComponent extends AndroidInjector<DisbursementLandingFragment> {

    interface Builder extends AndroidInjector.Factory<DisbursementLandingFragment> {
    }
}
