/*
 * Sets PayeesTabFragment's two presenter fields directly, which works because those fields are
 * package-private and this class sits in the same package. injectRemittancePresenter and
 * injectFundTransferPresenter only forward to injectPayeeManager and injectAddPayeePresenter, so
 * either name of each pair sets the same field.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;

public final class PayeesTabFragmentInjector implements MembersInjector<PayeesTabFragment> {
    public static void injectAddPayeePresenter(PayeesTabFragment instance, FundTransferPresenter addPayeePresenter) {
        instance.addPayeePresenter = addPayeePresenter;
    }

    public static void injectPayeeManager(PayeesTabFragment instance, RemittancePresenter payeeManager) {
        instance.payeeManager = payeeManager;
    }

    public static void injectRemittancePresenter(PayeesTabFragment instance, RemittancePresenter payeeManager) {
        injectPayeeManager(instance, payeeManager);
    }

    public static void injectFundTransferPresenter(PayeesTabFragment instance, FundTransferPresenter addPayeePresenter) {
        injectAddPayeePresenter(instance, addPayeePresenter);
    }
}
