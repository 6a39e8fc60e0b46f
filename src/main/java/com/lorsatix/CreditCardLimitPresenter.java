/*
 * Presenter contract over a credit card limit view that adds a limit evaluation request.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.EvaluateCreditCardLimitRequest;

public interface CreditCardLimitPresenter<V extends EvaluateCreditCardLimitView> extends BasePresenterContract<V> {
  void evaluateLimit(EvaluateCreditCardLimitRequest request);
}
