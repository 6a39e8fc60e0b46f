/*
 * Presenter contract for a NewBillerView, adding methods that take a payee-creation request and a
 * party-by-card request.
 */
package com.lorsatix;

public interface ViewActionsExtended<V extends NewBillerView> extends BasePresenterContract<V> {
    void showItems(CreateBillPayeeRequest createBillPayeeRequest);
    void showSummary(RetrievePartyByCardRequest retrievePartyByCardRequest);
}
