package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.RetrieveLoanHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanResponse;

/**
 * View side of the loan servicing screens. The screens take the top-up response under
 * different names; onTopupLoanLoaded reaches whichever one the screen implements.
 */
public interface LoanDetailsView extends LoginView {

    void onLoanHistoryLoaded(RetrieveLoanHistoryResponse response);

    default void onTopupLoanLoaded(TopupLoanResponse response) {
        handleTopUpResponse(response);
    }

    default void handleTopUpResponse(TopupLoanResponse response) {
        onTopupLoanResponse(response);
    }

    default void onTopupLoanResponse(TopupLoanResponse response) {
        onTopUpLoaded(response);
    }

    default void onTopUpLoaded(TopupLoanResponse response) {
    }
}
