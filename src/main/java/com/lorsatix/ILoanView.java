package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ULDetailsUpdateResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.UpdateLoanAlterAdrsDetailsResponse;

/**
 * A loan detail screen that takes the update answers through LoanUpdateCallback and the area
 * codes through LocationView.
 */
public interface ILoanView extends LoanPresenter, LocationView, LoanUpdateCallback {

    @Override
    default void onDetailsUpdated(ULDetailsUpdateResponse response) {
        onLoanDetailsUpdated(response);
    }

    @Override
    default void onAddressUpdated(UpdateLoanAlterAdrsDetailsResponse response) {
        onLoanAddressUpdated(response);
    }
}
