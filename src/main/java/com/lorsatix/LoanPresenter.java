package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ULDetailsUpdateResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.UpdateLoanAlterAdrsDetailsResponse;

/**
 * The screen side of LoanContract: receives the answers of the personal details and alternate
 * contact updates. The presenter hands them over as onLoanPersonalDetailsUpdated and
 * onAlternateContactUpdated.
 */
public interface LoanPresenter extends LoginView {

    void onDetailsUpdated(ULDetailsUpdateResponse response);

    void onAddressUpdated(UpdateLoanAlterAdrsDetailsResponse response);

    default void onLoanPersonalDetailsUpdated(ULDetailsUpdateResponse response) {
        onDetailsUpdated(response);
    }

    default void onAlternateContactUpdated(UpdateLoanAlterAdrsDetailsResponse response) {
        onAddressUpdated(response);
    }
}
