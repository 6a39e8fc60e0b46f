package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade.BankBranchListResponse;

/**
 * View of the bank branch list request.
 */
public interface BankBranchListView extends LoginView {

    void onBranchListLoaded(BankBranchListResponse branchListResponse);

    /**
     * The presenter's name for a loaded list; the screens handle it in onBranchListLoaded.
     */
    default void showBankBranches(BankBranchListResponse branchListResponse) {
        onBranchListLoaded(branchListResponse);
    }

    void showTechnicalError();

    /**
     * The presenter's name for a failed load; the screens show their technical error.
     */
    default void showEmpty() {
        showTechnicalError();
    }
}
