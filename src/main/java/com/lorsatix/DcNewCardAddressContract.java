/*
 * Dagger Android injector contract for DcNewCardNewAddressFragment; the nested Factory produces an
 * injector for each fragment instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup.DcNewCardNewAddressFragment;
import dagger.android.AndroidInjector;

/**
 *
 * DcNewCardAddressContract
 */
public interface DcNewCardAddressContract extends AndroidInjector<DcNewCardNewAddressFragment> {

    interface Factory extends AndroidInjector.Factory<DcNewCardNewAddressFragment> {
    }
}
