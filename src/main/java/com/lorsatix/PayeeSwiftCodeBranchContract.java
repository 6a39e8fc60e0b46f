package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderSwiftCodeBranchFragment;

/**
 * Injector binding for PayeeCorriderSwiftCodeBranchFragment. Its Factory adds nothing.
 */
public interface PayeeSwiftCodeBranchContract extends FragmentInjector<PayeeCorriderSwiftCodeBranchFragment> {

    interface Factory extends FragmentInjector.Builder<PayeeCorriderSwiftCodeBranchFragment> {
        // Empty
    }

}
