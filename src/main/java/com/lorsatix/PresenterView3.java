/*
 * Extends the base presenter contract for listener views with setPresenter, which takes a
 * ViewState.
 */
package com.lorsatix;

public interface PresenterView3<V extends ResponseListener> extends BasePresenterContract<V> {
    void setPresenter(ViewState viewState);
}
