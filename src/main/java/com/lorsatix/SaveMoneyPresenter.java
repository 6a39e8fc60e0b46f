package com.lorsatix;

public interface SaveMoneyPresenter<V extends FixedDepositQuoteView> extends BasePresenterContract<V> {
}
