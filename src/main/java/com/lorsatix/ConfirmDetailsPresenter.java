/*
 * Presenter contract for a ConfirmDetailsView whose single call registers a recurring biller.
 */
package com.lorsatix;

public interface ConfirmDetailsPresenter<V extends ConfirmDetailsView> extends BasePresenterContract<V> {

    void registerRecurringBiller(RecurringBillerRegistrationRequest recurringBillerRegistrationRequest);
}
