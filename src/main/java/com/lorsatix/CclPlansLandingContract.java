package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.CCLPlansLandingFragment;

/**
 * Binds CCLPlansLandingFragment as the type; the callbacks interface adds no methods.
 */
public interface CclPlansLandingContract extends tc<CCLPlansLandingFragment> {
    interface CclPlansLandingCallbacks extends tc.a<CCLPlansLandingFragment> {

    }
}
