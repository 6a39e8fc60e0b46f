/*
 * Presenter contract adding feedback-event handling and clearing a given key.
 */
package com.lorsatix;

public interface ViewPresenter<V extends ServiceResponseListener> extends BasePresenterContract<V> {
    void handleEvent(FeedbackRequest event);

    void clearGcmKey(String gcmKey);
}
