package com.lorsatix;

/**
 *
 * This class package contains data view.
 */
public interface DataView<V extends BondBuyView> extends BasePresenterContract<V> {

    /**
     * This method contains show triple.
     */
    void showTriple(String orderGroup, String amountText, String yieldText);
}
