/*
 * Static setters that fill two presenter fields of a RemittancePMSuccessFragment: one assigns a
 * RemittanceRatePresenter, the other a RemittancePresenter.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import com.lorsatix.RemittanceRatePresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;

public final class RemittancePMSuccessFragment_MembersInjector implements MembersInjector<RemittancePMSuccessFragment> {


    /**
     * Despite its name, this assigns the RemittanceRatePresenter to landingPresenter and touches
     * no other field.
     */
    public static void injectViewModelFactory(RemittancePMSuccessFragment instance, RemittanceRatePresenter presenter) {
        instance.landingPresenter = presenter;
    }

    /**
     * Despite its name, this sets the RemittancePresenter field rateInteractor.
     */
    public static void injectNavigator(RemittancePMSuccessFragment instance, RemittancePresenter creator) {
        instance.rateInteractor = creator;
    }
}
