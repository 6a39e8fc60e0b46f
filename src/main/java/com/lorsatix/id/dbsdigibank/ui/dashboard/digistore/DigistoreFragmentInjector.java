/*
 * Writes the given presenter into a DigistoreFragment's presenter8 field. It is a static setter
 * that keeps no state and does no null check.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import com.lorsatix.EligibleAccountsPresenter;
import com.lorsatix.MembersInjector;

public final class DigistoreFragmentInjector implements MembersInjector<DigistoreFragment>
{
    public static void injectProvider(final DigistoreFragment digistoreFragment, final EligibleAccountsPresenter provider) {
        digistoreFragment.presenter8 = provider;
    }
}
