/*
 * Dagger injector contract for TerminateFDCompletedFragment, with a nested factory that creates
 * that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDCompletedFragment;
import dagger.android.AndroidInjector;

public interface TerminateFDInjector extends AndroidInjector<TerminateFDCompletedFragment> {

    interface TerminateFDFactory extends AndroidInjector.Factory<TerminateFDCompletedFragment> {
    }
}
