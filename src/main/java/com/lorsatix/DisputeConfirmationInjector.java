/*
 * Dagger Android injector for DisputeTransactionConfirmationFragment; the nested Builder is the
 * factory type Dagger uses to create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionConfirmationFragment;
import dagger.android.AndroidInjector;

public interface DisputeConfirmationInjector extends AndroidInjector<DisputeTransactionConfirmationFragment> {

    interface Builder extends AndroidInjector.Factory<DisputeTransactionConfirmationFragment> {

    }
}
