/*
 * Dagger member-injection contract for LoanDetailsFragment, with a nested factory type through
 * which Dagger's Android support builds that injector.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Callback declares nothing beyond AndroidInjector.Factory for LoanDetailsFragment.
 */
public interface LoanDetailsView2 extends AndroidInjector<LoanDetailsFragment> {

    interface Callback extends AndroidInjector.Factory<LoanDetailsFragment> {
    }
}
