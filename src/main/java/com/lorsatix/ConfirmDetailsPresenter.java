package com.lorsatix;

public interface ConfirmDetailsPresenter<V extends ConfirmDetailsView> extends BasePresenter<V> {

    void registerRecurringBiller(RecurringBillerRegistrationRequest recurringBillerRegistrationRequest);
}
