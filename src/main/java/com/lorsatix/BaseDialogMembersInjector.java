package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.google.gson.Gson;

/**
 * Sets the presenter, the error handler, the Gson instance and the session executors of a presenter
 * dialog fragment, each by direct assignment with no checks.
 */
public final class BaseDialogMembersInjector {
    private BaseDialogMembersInjector() {
    }

    public static <P extends ActivityContract> void setPresenter(BasePresenterDialogFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }

    public static void setLogger(BasePresenterDialogFragment<?> instance, Gson gson) {
        instance.gson = gson;
    }

    public static void setSession(BasePresenterDialogFragment<?> instance, AppExecutors2 session) {
        instance.session = session;
    }

    public static void setErrorHandler(AppDialogFragment<?> instance, EventBus errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setCallback(AppDialogFragment<?> instance, javax.inject.Provider<?> callbackProvider) {
        // No screen field holds or reads this value: it is left unused.
    }
}
