package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ConfirmMobileTopUpFragment;

/**
 * Binds ConfirmMobileTopUpFragment as the type; the callbacks interface adds no methods.
 */
public interface ConfirmMobileTopUpContract extends tc<ConfirmMobileTopUpFragment> {

    interface ConfirmMobileTopUpCallbacks extends tc.a<ConfirmMobileTopUpFragment> {

    }
}
