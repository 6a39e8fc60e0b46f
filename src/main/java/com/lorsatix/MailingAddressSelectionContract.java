package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.MailingAddressSelectionFragment;

/**
 * Both this contract and its callback are typed to MailingAddressSelectionFragment.
 */
public interface MailingAddressSelectionContract extends AndroidInjector<MailingAddressSelectionFragment> {

    interface MailingAddressSelectionCallback extends AndroidInjector.Factory<MailingAddressSelectionFragment> {
    }
}
