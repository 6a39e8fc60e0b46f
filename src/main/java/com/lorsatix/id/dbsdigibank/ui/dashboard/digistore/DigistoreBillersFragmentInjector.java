/*
 * Hands a presenter to a DigistoreBillersFragment by writing it straight into the fragment's
 * presenter7 field. The static method keeps no state and checks nothing.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import com.lorsatix.EligibleAccountsPresenter;
import com.lorsatix.MembersInjector;

public final class DigistoreBillersFragmentInjector implements MembersInjector<DigistoreBillersFragment>
{
    public static void injectProvider(final DigistoreBillersFragment digistoreBillersFragment, final EligibleAccountsPresenter provider) {
        digistoreBillersFragment.presenter7 = provider;
    }
}
