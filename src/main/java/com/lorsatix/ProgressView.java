package com.lorsatix;

public interface ProgressView<V extends PayeesAndTransactionsView> extends BasePresenterContract<V> {

    void setProgressVisible(boolean visible);

}
