package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alterpassword.ChangePasswordSuccessFragment;

/**
 * Binds the contract to ChangePasswordSuccessFragment. ViewCallback declares no methods of its
 * own.
 */
public interface ChangePasswordSuccessContract extends tc<ChangePasswordSuccessFragment> {
    interface ViewCallback extends tc.a<ChangePasswordSuccessFragment> {
    }
}
