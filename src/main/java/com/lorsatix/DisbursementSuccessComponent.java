package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementSuccessFragment;

/**
 * Typed to DisbursementSuccessFragment and adds nothing beyond what it inherits.
 */
public interface DisbursementSuccessComponent extends tc<DisbursementSuccessFragment> {
    interface Builder extends tc.a<DisbursementSuccessFragment> {
    }
}
