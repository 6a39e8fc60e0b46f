package com.lorsatix;

public interface RequestNewCardPresenter<V extends PermanentBlockView> extends BasePresenterContract<V> {
}
