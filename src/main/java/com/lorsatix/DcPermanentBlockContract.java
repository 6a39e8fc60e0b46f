package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcPermanentBlockFragment;

/**
 * Injection contract for DcPermanentBlockFragment. Builder declares nothing extra.
 */
public interface DcPermanentBlockContract extends FragmentInjector<DcPermanentBlockFragment> {
    interface Builder extends FragmentInjector.Builder<DcPermanentBlockFragment> {
    }
}
