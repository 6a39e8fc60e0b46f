package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardSummaryFragment;

/**
 * The nested callback type binds the same fragment type as the outer interface.
 */
public interface DebitCardSummaryPresenter extends FragmentInjector<DebitCardSummaryFragment> {
    interface DebitCardSummaryCallback extends Builder<DebitCardSummaryFragment>{

    }
}
