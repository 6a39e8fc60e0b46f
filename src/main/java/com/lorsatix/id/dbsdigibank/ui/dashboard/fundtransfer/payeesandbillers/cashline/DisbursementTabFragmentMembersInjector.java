/*
 * Sets the fragment's two presenter fields from values passed in, one static setter per field,
 * each overwriting whatever the fragment held before.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.PayeesPresenter;

public final class DisbursementTabFragmentMembersInjector
        implements MembersInjector<DisbursementTabFragment> {
    /**
     * Writes the field directly, so the fragment's field cannot be private.
     */
    public static void injectStore(DisbursementTabFragment instance, FundTransferPresenter store) {
        instance.transferPresenter = store;
    }

    public static void injectRepository(
            DisbursementTabFragment instance, PayeesPresenter repository) {
        instance.payeesPresenter = repository;
    }
}
