package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.MailingAddressSelectionFragment;

/**
 * Both this contract and its callback are typed to MailingAddressSelectionFragment.
 */
public interface MailingAddressSelectionContract extends tc<MailingAddressSelectionFragment> {

    interface MailingAddressSelectionCallback extends tc.a<MailingAddressSelectionFragment> {
    }
}
