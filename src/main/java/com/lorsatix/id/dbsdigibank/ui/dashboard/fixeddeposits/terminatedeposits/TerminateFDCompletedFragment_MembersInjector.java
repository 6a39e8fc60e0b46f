/*
 * Sets the fragment's package-private presenter14 field to the given FdDetailsPresenter, which the
 * fragment's onCreate then registers.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits;

import com.lorsatix.FdDetailsPresenter;
import com.lorsatix.MembersInjector;

public final class TerminateFDCompletedFragment_MembersInjector implements MembersInjector<TerminateFDCompletedFragment> {

    public static void injectPresenter(TerminateFDCompletedFragment terminateFDCompletedFragment, FdDetailsPresenter presenter) {
        terminateFDCompletedFragment.presenter14 = presenter;
    }
}
