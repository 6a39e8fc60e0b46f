package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanSuccessFragment;

public interface LoanSuccessNavigator extends AndroidInjector<LoanSuccessFragment> {

    /**
     * Factory type for the same fragment the enclosing injector serves.
     */
    interface Callback extends AndroidInjector.Factory<LoanSuccessFragment> {
    }
}
