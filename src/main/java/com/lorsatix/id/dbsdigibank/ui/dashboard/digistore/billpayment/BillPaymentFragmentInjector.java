/*
 * Sets the presenter-type fields of BillPaymentFragment, each through a direct setter and an alias
 * that forwards to it.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment;

import com.lorsatix.AdobeTracker;
import com.lorsatix.MembersInjector;
import com.lorsatix.RechargePresenter;
import com.lorsatix.RechargePresenter2;

/**
 * Three fields are covered, paymentPresenter, paymentDetailsPresenter and accountPresenter, so
 * calling either method of a pair overwrites the same field; no method checks for null.
 */
public final class BillPaymentFragmentInjector implements MembersInjector<BillPaymentFragment> {
    /**
     * Takes an AdobeTracker and stores it unchanged in paymentPresenter.
     */
    public static void injectPaymentPresenter(BillPaymentFragment billPaymentFragment, AdobeTracker adobeTracker) {
        billPaymentFragment.paymentPresenter = adobeTracker;
    }

    /**
     * The RechargePresenter argument is stored in paymentDetailsPresenter as given.
     */
    public static void injectPresenter10(BillPaymentFragment billPaymentFragment, RechargePresenter rechargePresenter) {
        billPaymentFragment.paymentDetailsPresenter = rechargePresenter;
    }

    /**
     * Stores the RechargePresenter2 argument in accountPresenter as given.
     */
    public static void injectAccountPresenter(BillPaymentFragment billPaymentFragment, RechargePresenter2 rechargePresenter2) {
        billPaymentFragment.accountPresenter = rechargePresenter2;
    }

    /**
     * The submit helper is the payment presenter that submits the payment.
     */
    public static void injectSubHelper(BillPaymentFragment billPaymentFragment, AdobeTracker subHelper) {
        injectPaymentPresenter(billPaymentFragment, subHelper);
    }

    /**
     * The transfer helper is the presenter that evaluates the payment details.
     */
    public static void injectTransferHelper(BillPaymentFragment billPaymentFragment, RechargePresenter transferHelper) {
        injectPresenter10(billPaymentFragment, transferHelper);
    }

    /**
     * Forwards to injectAccountPresenter, so it writes accountPresenter.
     */
    public static void injectRechargePresenter(BillPaymentFragment instance, RechargePresenter2 accountPresenter) {
        injectAccountPresenter(instance, accountPresenter);
    }
}
