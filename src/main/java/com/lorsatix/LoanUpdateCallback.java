package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ULDetailsUpdateResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.UpdateLoanAlterAdrsDetailsResponse;

/**
 * Answers of the loan detail updates as the residential details screen takes them.
 */
public interface LoanUpdateCallback {

    void onLoanDetailsUpdated(ULDetailsUpdateResponse response);

    void onLoanAddressUpdated(UpdateLoanAlterAdrsDetailsResponse response);
}
