package com.lorsatix;

/**
 * This interface adds no members to BasePresenter. It only fixes the view type to
 * SecondaryBondBuyView.
 */
public interface ModelListener<V extends SecondaryBondBuyView> extends BasePresenterContract<V> {
}
