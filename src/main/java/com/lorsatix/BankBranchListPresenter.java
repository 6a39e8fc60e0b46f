/*
 * Loads the bank branch list from the API and tells the attached view either to show the branches
 * or to show its empty state.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade.BankBranchListResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class BankBranchListPresenter extends BasePresenter<BankBranchListView> {

    @Inject
    public BankBranchListPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    public void loadBankBranches(){
        // The subscription goes to addDisposable. On success, showBankBranches receives the parsed
        // response. Every error calls showEmpty without running the base handler's accept, so
        // failures reach the view only as showEmpty.
        addDisposable(apiService.getBankBranchList().subscribe(
                new ApiResponseHandler<BankBranchListResponse>( true, null,
                        BankBranchListResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BankBranchListResponse bankBranchListResponse) {
                        BankBranchListPresenter.this.getView().showBankBranches(bankBranchListResponse);
                    }
                },
                new ApiErrorHandler(getView()) {

                    @Override
                    public void accept(Throwable throwable) {
                        BankBranchListPresenter.this.getView().showEmpty();
                    }
                }));
    }

}
