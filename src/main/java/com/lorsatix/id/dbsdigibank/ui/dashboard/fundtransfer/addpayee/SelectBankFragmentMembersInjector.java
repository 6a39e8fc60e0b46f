/*
 * Assigns the given BankListPresenter to presenter16. This has to happen before onCreate, which
 * registers that field with the base fragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee;

import com.lorsatix.MembersInjector;
import com.lorsatix.BankListPresenter;

public final class SelectBankFragmentMembersInjector implements MembersInjector<SelectBankFragment> {

    public static void injectPresenter(SelectBankFragment selectBankFragment, BankListPresenter p) {
        selectBankFragment.presenter16 = p;
    }
}
