package com.lorsatix;

public interface MvpViewContract<V extends MvpView> extends BasePresenter<V> {
}
