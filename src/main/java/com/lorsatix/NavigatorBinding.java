package com.lorsatix;

/**
 * Presenter contract for V that also receives a navigator via setNavigator.
 */
public interface NavigatorBinding<V extends MaxiAccountDetailsView> extends BasePresenter<V> {
    void setNavigator(CreateMaxiAccountRequest mCaNavigator);
}
