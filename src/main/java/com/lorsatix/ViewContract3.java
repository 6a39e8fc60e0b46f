package com.lorsatix;

/**
 * Presenter contract restricted to LoadingResultView views; it declares nothing of its own.
 */
public interface ViewContract3<V extends LoadingResultView> extends BasePresenterContract<V> {

}
