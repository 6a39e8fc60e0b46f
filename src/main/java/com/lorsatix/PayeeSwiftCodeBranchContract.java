/*
 * Dagger Android injector for PayeeCorriderSwiftCodeBranchFragment, whose nested Factory builds
 * that injector for each fragment instance passed to it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderSwiftCodeBranchFragment;
import dagger.android.AndroidInjector;

public interface PayeeSwiftCodeBranchContract extends AndroidInjector<PayeeCorriderSwiftCodeBranchFragment> {

    interface Factory extends AndroidInjector.Factory<PayeeCorriderSwiftCodeBranchFragment> {
        // Empty
    }

}
