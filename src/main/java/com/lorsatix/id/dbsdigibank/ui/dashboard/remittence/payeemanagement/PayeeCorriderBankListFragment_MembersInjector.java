/*
 * Injects the RemittancePresenter2 into a PayeeCorriderBankListFragment by assigning it to the
 * fragment's presenter39 field, the only member this injector sets.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import com.lorsatix.RemittancePresenter2;
import com.lorsatix.MembersInjector;

public final class PayeeCorriderBankListFragment_MembersInjector implements MembersInjector<PayeeCorriderBankListFragment> {

    public static void injectDependency(PayeeCorriderBankListFragment instance, RemittancePresenter2 presenter) {
        instance.presenter39 = presenter;

    }
}
