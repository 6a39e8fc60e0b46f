package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanDetailsFragment;

/**
 * Callback declares nothing beyond tc.a for LoanDetailsFragment.
 */
public interface LoanDetailsView2 extends tc<LoanDetailsFragment> {

    interface Callback extends tc.a<LoanDetailsFragment> {
    }
}
