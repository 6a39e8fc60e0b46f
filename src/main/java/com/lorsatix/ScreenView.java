/*
 * Presenter contract adding account, detail and request-error callbacks for a biller details view.
 */
package com.lorsatix;

public interface ScreenView<V extends BillerDetailsView2> extends BasePresenterContract<V> {
    void showAccounts(AccountsResponse response);

    void showDetails(DetailsResponse response);

    void showError(RetrieveBillPayeeDetailsRequest request);
}
