package com.lorsatix;

import com.google.gson.Gson;

/**
 * Sets the Gson instance, the error handler and the dialog manager of a presenter fragment, by
 * direct assignment with no checks.
 */
public final class ScreenFieldInjector {
    private ScreenFieldInjector() {
    }

    public static void setGson(BasePresenterFragment<?> instance, Gson gson) {
        instance.gson = gson;
    }

    public static void setErrorHandler(BasePresenterFragment<?> instance, EventBus errorHandler) {
        instance.eventBus = errorHandler;
    }

    public static void setDialogManager(BasePresenterFragment<?> instance, DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }
}
