/*
 * Extends LoginView with one callback that receives the response of a successful card replacement.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.CardReplacementSuccessResponse;

public interface CardReplacementView extends LoginView {
    void onCardReplacementSuccess(CardReplacementSuccessResponse successResponse);
}
