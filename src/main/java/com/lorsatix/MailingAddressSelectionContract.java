/*
 * Declares a Dagger Android injector for MailingAddressSelectionFragment, with a nested factory
 * interface that Dagger uses to create it.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.MailingAddressSelectionFragment;
import dagger.android.AndroidInjector;

public interface MailingAddressSelectionContract extends AndroidInjector<MailingAddressSelectionFragment> {

    interface MailingAddressSelectionCallback extends AndroidInjector.Factory<MailingAddressSelectionFragment> {
    }
}
