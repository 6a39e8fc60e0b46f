/*
 * Dagger Android injector for DisputeTransactionReasonFragment, with a nested Builder serving as
 * its injector factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionReasonFragment;
import dagger.android.AndroidInjector;

public interface DisputeReasonComponent extends AndroidInjector<DisputeTransactionReasonFragment> {
    interface Builder extends AndroidInjector.Factory<DisputeTransactionReasonFragment> {
    }
}
