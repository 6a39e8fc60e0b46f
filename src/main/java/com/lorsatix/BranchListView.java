package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade.BankBranchListResponse;

public interface BranchListView extends BaseView2 {

    void showBranchLoading();

    public void showBranchList(BankBranchListResponse bankBranchListResponse);
}
