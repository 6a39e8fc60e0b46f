/*
 * View contract that adds one callback, showResult, which takes a LoanOverduePaymentRequest.
 */
package com.lorsatix;

public interface BondView<V extends BaseResponseCallback> extends BasePresenterContract<V> {
   void showResult(LoanOverduePaymentRequest loanOverduePaymentRequest);
}
