/*
 * View contract with callbacks for a branch-loading state and for a received
 * BankBranchListResponse.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade.BankBranchListResponse;

public interface BranchListView extends MvpView {

    void showBranchLoading();

    public void showBranchList(BankBranchListResponse bankBranchListResponse);
}
