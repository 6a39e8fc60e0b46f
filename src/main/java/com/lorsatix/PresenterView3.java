package com.lorsatix;

public interface PresenterView3<V extends ResponseListener> extends BaseView<V> {
    void setPresenter(ViewState viewState);
}
