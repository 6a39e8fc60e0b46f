/*
 * Injects the RemittancePresenter2 into a PayeeCorriderBankCodeDetailFragment by writing it
 * straight into the fragment's remittancePresenter field; no other member is set.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import com.lorsatix.RemittancePresenter2;
import com.lorsatix.MembersInjector;

public final class PayeeCorriderBankCodeDetailFragment_MembersInjector implements MembersInjector<PayeeCorriderBankCodeDetailFragment> {

    public static void injectDependency(PayeeCorriderBankCodeDetailFragment instance, RemittancePresenter2 presenter) {
        instance.remittancePresenter = presenter;
    }
}
