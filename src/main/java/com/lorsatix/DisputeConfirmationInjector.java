package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionConfirmationFragment;

public interface DisputeConfirmationInjector extends AndroidInjector<DisputeTransactionConfirmationFragment> {

    interface Builder extends AndroidInjector.Factory<DisputeTransactionConfirmationFragment> {

    }
}
