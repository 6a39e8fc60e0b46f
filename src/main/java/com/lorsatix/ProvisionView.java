/*
 * Presenter contract that adds two calls, one taking a merchant-limit request and one taking a bio
 * request.
 */
package com.lorsatix;

public interface ProvisionView<V extends FingerprintEventView> extends BasePresenterContract<V> {
     void showResult(MerchantLimitRequest merchantLimitRequest);

     void showValidationError(BioRequest bioRequest);
}
