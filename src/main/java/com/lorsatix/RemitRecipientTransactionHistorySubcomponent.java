package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemitRecipientTransactionHistoryFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RemitRecipientTransactionHistoryFragment; Builder creates it.
 */
public interface RemitRecipientTransactionHistorySubcomponent extends AndroidInjector<RemitRecipientTransactionHistoryFragment> {
    interface Builder extends AndroidInjector.Factory<RemitRecipientTransactionHistoryFragment> {
    }
}
