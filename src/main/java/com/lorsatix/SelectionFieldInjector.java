package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;

/**
 * Sets the app config and the error handler of a presenter dialog fragment, by direct assignment
 * with no checks.
 */
public final class SelectionFieldInjector {
    private SelectionFieldInjector() {
    }

    public static void setAppConfig(BasePresenterDialogFragment<?> instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void setErrorHandler(AppDialogFragment<?> instance, EventBus errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
