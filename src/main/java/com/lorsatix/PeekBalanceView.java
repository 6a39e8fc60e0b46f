/*
 * Presenter contract, typed by a PeekBalanceMvpView, with callbacks for loading, a Long balance
 * and the balance request.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.RetrievePeekBalanceRequest;

public interface PeekBalanceView<V extends PeekBalanceMvpView> extends BasePresenterContract<V> {
    void showLoading();

    void showPeekBalance(Long balance);

    void showPeekBalanceRequest(RetrievePeekBalanceRequest request);
}
