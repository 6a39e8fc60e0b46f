/*
 * Dagger injector for LoanFlowFragment, with a nested factory interface.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;

public interface LoanFlowComponent extends AndroidInjector<LoanFlowFragment> {

    interface Builder extends AndroidInjector.Factory<LoanFlowFragment> {
    }

}
