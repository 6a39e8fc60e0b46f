package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBLoanLandingFragment;

public interface ETBLoanLandingComponent extends AndroidInjector<ETBLoanLandingFragment> {
    interface Builder extends AndroidInjector.Builder<ETBLoanLandingFragment> {
    }
}
