package com.lorsatix;

/**
 * This contract defines the behaviour of the View.
 * which the View must implement.
 * This contract interfaces must extend BaseView by <V>
 */
public interface ViewContract5<V extends MerchantPayeeView> extends BasePresenterContract<V> {

    void showLoading();

    /**
     * The record to show arrives as a MerchantPayeeRequest.
     */
    void showData(MerchantPayeeRequest record);

}
