/*
 * Extends BasePresenterContract with one method that takes a FundTransferMcaRequest.
 */
package com.lorsatix;

public interface PresenterView4<V extends BaseContract> extends BasePresenterContract<V> {
    void setPresenter(FundTransferMcaRequest fundTransferMcaRequest);
}
