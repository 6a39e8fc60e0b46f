package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcReplaceCardConfirmFragment;

/**
 * Binds tc to DcReplaceCardConfirmFragment; Factory must use the same type argument.
 */
public interface DcReplaceCardConfirmFragmentComponent extends tc<DcReplaceCardConfirmFragment> {
    interface Factory extends tc.a<DcReplaceCardConfirmFragment> {
    }
}
