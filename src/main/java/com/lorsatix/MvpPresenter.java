package com.lorsatix;

public interface MvpPresenter<V extends CategoryGraphView> extends BasePresenter<V> {
}
