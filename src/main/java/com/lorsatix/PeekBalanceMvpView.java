package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.RetrievePeekBalanceResponse;

/**
 * View of the peek-balance presenter (PeekBalanceView): the pre-login screen, which shows the
 * balance or its error, a loading message and the surprise game entry.
 */
public interface PeekBalanceMvpView extends LoginView {

    void showPeekBalanceResponse(RetrievePeekBalanceResponse retrievePeekBalanceResponse);

    void showPeekBalanceError(RetrievePeekBalanceResponse retrievePeekBalanceResponse);

    void showLoadingMessage(String message);

    void showDigiSurprise();
}
