package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionReasonFragment;

public interface DisputeReasonComponent extends AndroidInjector<DisputeTransactionReasonFragment> {
    interface Builder extends AndroidInjector.Builder<DisputeTransactionReasonFragment> {
    }
}
