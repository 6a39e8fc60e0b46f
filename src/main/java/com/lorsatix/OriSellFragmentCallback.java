package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriSellFragment;

/**
 * Binds tc to OriSellFragment; Listener does the same for tc.a.
 */
public interface OriSellFragmentCallback extends tc<OriSellFragment> {
    interface Listener extends tc.a<OriSellFragment> {
    }
}
