/*
 * A presenter contract for PersonalFinanceView types that adds one method taking a
 * RetrievePersonalFinanceTransRequest.
 */
package com.lorsatix;

public interface ViewContract2<V extends PersonalFinanceView> extends BasePresenterContract<V> {

    void retrievePersonalFinanceTransactions(RetrievePersonalFinanceTransRequest retrievePersonalFinanceTransRequest);

}
