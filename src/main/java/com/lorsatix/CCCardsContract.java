package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CCCardsFragment;

/**
 * Injector contract for CCCardsFragment. Builder adds nothing.
 */
public interface CCCardsContract extends FragmentInjector<CCCardsFragment> {
    interface Builder extends FragmentInjector.Builder<CCCardsFragment> {
    }
}
