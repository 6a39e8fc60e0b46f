package com.lorsatix;

public interface RemitPayeeHistoryPresenter<V extends LoginView> extends BasePresenterContract<V> {
}
