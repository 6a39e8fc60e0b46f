package com.lorsatix;

/**
 * Presenter contract of the screens that make no calls of their own: they use only what
 * BasePresenterContract offers. ApiDataSource is the presenter injected for it.
 */
public interface ValueCallback2<V extends MvpView> extends BasePresenterContract<V> {

    /**
     * Closing the failed-elevation screen logs out with the stored push key, as the More screen's
     * logout with a GCM key does.
     */
    default void onElevationFailedClose(String gcmKey) {
        logout2(gcmKey);
    }
}
