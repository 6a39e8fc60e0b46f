/*
 * Dagger Android injector for DcPermanentBlockFragment, with a nested Builder factory Dagger uses
 * to create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcPermanentBlockFragment;
import dagger.android.AndroidInjector;

public interface DcPermanentBlockContract extends AndroidInjector<DcPermanentBlockFragment> {
    interface Builder extends AndroidInjector.Factory<DcPermanentBlockFragment> {
    }
}
