/*
 * Its static injectPresenter sets the fragment's remittancePresenter field; the single-type import
 * means this is com.lorsatix.RemittancePresenter, not this package's class.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import com.lorsatix.MembersInjector;
import com.lorsatix.RemittancePresenter;

public final class RemittenceRecipientFragment_MembersInjector implements
        MembersInjector<RemittenceRecipientFragment> {
    public static void injectPresenter(RemittenceRecipientFragment fragment, RemittancePresenter presenter) {
        fragment.remittancePresenter = presenter;
    }
}
