/*
 * Extends LoginView with callbacks for the results of the loan-details update and the
 * alternate-address update.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ULDetailsUpdateResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.UpdateLoanAlterAdrsDetailsResponse;

public interface UnsecuredLoanView extends LoginView {
    void onLoanDetailsUpdated(ULDetailsUpdateResponse response);
    void onAlterAddressUpdated(UpdateLoanAlterAdrsDetailsResponse response);
}
