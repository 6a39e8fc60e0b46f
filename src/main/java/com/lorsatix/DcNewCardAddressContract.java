package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup.DcNewCardNewAddressFragment;

/**
 *
 * DcNewCardAddressContract
 */
public interface DcNewCardAddressContract extends FragmentInjector<DcNewCardNewAddressFragment> {

    /**
     * Builder that injects DcNewCardNewAddressFragment; the contract declares nothing else.
     */
    interface Factory extends FragmentInjector.Builder<DcNewCardNewAddressFragment> {
    }
}
