package com.lorsatix;

public interface ProgressView<V extends PayeesAndTransactionsView> extends BasePresenter<V> {

    void setProgressVisible(boolean visible);

}
