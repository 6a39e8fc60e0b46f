/*
 * Dagger subcomponent that injects RequestNewCardDialog, created through its nested Builder
 * injector factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup.RequestNewCardDialog;
import dagger.android.AndroidInjector;

public interface RequestNewCardComponent extends AndroidInjector<RequestNewCardDialog> {
    interface Builder extends AndroidInjector.Factory<RequestNewCardDialog> {
    }
}
