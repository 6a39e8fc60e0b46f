/*
 * Its static injectPresenter assigns the given RemittancePresenter3 directly to the fragment's
 * presenter37 field and returns nothing.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import com.lorsatix.MembersInjector;
import com.lorsatix.RemittancePresenter3;

public final class RemittenceRecentTransferFragment_MembersInjector implements
        MembersInjector<RemittenceRecentTransferFragment> {
    public static void injectPresenter(RemittenceRecentTransferFragment fragment, RemittancePresenter3 presenter) {
        fragment.presenter37 = presenter;
    }
}
