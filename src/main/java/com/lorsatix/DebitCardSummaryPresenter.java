/*
 * Dagger Android injector for DebitCardSummaryFragment, with a nested factory type that creates
 * that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardSummaryFragment;
import dagger.android.AndroidInjector;

public interface DebitCardSummaryPresenter extends AndroidInjector<DebitCardSummaryFragment> {
    interface DebitCardSummaryCallback extends AndroidInjector.Factory<DebitCardSummaryFragment>{

    }
}
