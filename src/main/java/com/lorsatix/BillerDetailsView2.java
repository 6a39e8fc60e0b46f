package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillerDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.DeleteBillerResponse;

/**
 * View of the biller details screen: the biller's details, and the result of deleting the biller
 * or the card biller. The presenter's callback names lead to the screen's callbacks.
 */
public interface BillerDetailsView2 extends LoginView {

    void onCardBillerDeleted(BaseResponse response);

    void onBillerDeleted(DeleteBillerResponse response);

    void onDeleteBillerError(String errorMessage);

    void onBillerDetailsRetrieved(BillerDetailsResponse response);

    void onBillerDetailsError(String errorMessage);

    default void onAccountsLoaded(BaseResponse response) {
        onCardBillerDeleted(response);
    }

    default void onDeleteFailed(String errorMessage) {
        onDeleteBillerError(errorMessage);
    }

    default void onBillerDetailsLoaded(BillerDetailsResponse response) {
        onBillerDetailsRetrieved(response);
    }

    default void onBillerDetailsFailed(String errorMessage) {
        onBillerDetailsError(errorMessage);
    }
}
