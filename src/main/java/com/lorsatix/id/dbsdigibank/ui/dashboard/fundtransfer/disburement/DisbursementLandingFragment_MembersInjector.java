package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement;

import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans.CashlinePlansPresenter;

public final class DisbursementLandingFragment_MembersInjector implements MembersInjector<DisbursementLandingFragment> {

    /**
     * Assigns the fragment's cashline plans presenter directly, so presenter17 cannot be private.
     */
    public static void injectCashlinePlansPresenter(DisbursementLandingFragment instance, CashlinePlansPresenter presenter) {
        instance.presenter17 = presenter;
    }
}
