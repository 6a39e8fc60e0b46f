/*
 * View contract extending LoginView with one callback that receives the credit card limit
 * evaluation response.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.EvaluateCreditCardLimitResponse;

public interface EvaluateCreditCardLimitView extends LoginView {
    void onCreditCardLimitEvaluated(EvaluateCreditCardLimitResponse response);
}
