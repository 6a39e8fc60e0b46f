/*
 * Adds listener attach and detach calls, each taking a registration request, to a presenter
 * contract.
 */
package com.lorsatix;

public interface ListenableView<V extends MerchantPayeeDetailView> extends BasePresenterContract<V> {

	public void attachListener(PaymentRegistrationRequest request);

	public void detachListener(MerchantRegistrationRequest request1);

}
