/*
 * Dagger AndroidInjector for LoanSuccessFragment, with a nested Callback serving as its injector
 * factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanSuccessFragment;
import dagger.android.AndroidInjector;

public interface LoanSuccessNavigator extends AndroidInjector<LoanSuccessFragment> {

    interface Callback extends AndroidInjector.Factory<LoanSuccessFragment> {
    }
}
