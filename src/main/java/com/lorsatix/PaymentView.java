/*
 * Presenter contract over BasePresenterContract for a CardAccountView type, with two request
 * handlers and a label lookup.
 */
package com.lorsatix;

public interface PaymentView<V extends CardAccountView> extends BasePresenterContract<V> {

	public void showMessage(FutureTransferRequest futureTransfer);

	public void displayItems(RecurringDeleteRequest recurringDelete);

	public String resolveLabel(Frequency frequency, String aws);
}
