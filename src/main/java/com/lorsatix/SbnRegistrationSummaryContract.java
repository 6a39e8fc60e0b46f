package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSummaryFragment;

/**
 * Binds SbnRegistrationSummaryFragment. Its Callback adds nothing to the inherited members.
 */
public interface SbnRegistrationSummaryContract extends tc<SbnRegistrationSummaryFragment> {

    interface Callback extends tc.a<SbnRegistrationSummaryFragment> {
    }

}
