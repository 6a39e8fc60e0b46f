/*
 * View contract for the debit-card screen. It extends LoginView with callbacks for CVV and
 * card-block responses, a generic result, and button state.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.CvvResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.CardBlockNewResponse;

public interface CardDebitView extends LoginView {
    void showCvv(CvvResponse cvvResponse);

    void showCardBlock(CardBlockNewResponse cardBlockNewResponse);

    void showResult(Object o);

    void setButtonsEnabled(boolean visibility, boolean status);
}
