/*
 * Assigns an AccountPresenter to a BillPaymentDetailsFragment's presenter9 field through either of
 * two static entry points.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment;

import com.lorsatix.MembersInjector;
import com.lorsatix.AccountPresenter;

public final class BillPaymentDetailsFragmentInjector implements MembersInjector<BillPaymentDetailsFragment> {
    public static void injectPresenter9(BillPaymentDetailsFragment billPaymentDetailsFragment, AccountPresenter accountPresenter) {
        billPaymentDetailsFragment.presenter9 = accountPresenter;
    }

    /**
     * Delegates to injectPresenter9, so both names perform the same single field write.
     */
    public static void injectAccountPresenter(BillPaymentDetailsFragment instance, AccountPresenter presenter9) {
        injectPresenter9(instance, presenter9);
    }
}
