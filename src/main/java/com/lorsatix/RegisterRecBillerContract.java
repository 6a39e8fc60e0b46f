package com.lorsatix;

/**
 * Presenter contract for registering a recurring biller from an instalment transaction; the result
 * goes to the BillerView's renderState.
 */
public interface RegisterRecBillerContract<V extends BillerView> extends BasePresenterContract<V> {
    void registerRecBiller(InstalmentTranRequest request);
}
