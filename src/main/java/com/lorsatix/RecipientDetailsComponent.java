package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RecipientDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RecipientDetailsFragment; Factory creates it.
 */
public interface RecipientDetailsComponent extends AndroidInjector<RecipientDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<RecipientDetailsFragment> {
    }
}
