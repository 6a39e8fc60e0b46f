package com.lorsatix;

/**
 * Sets the app config of a presenter dialog fragment, by direct assignment with no checks.
 */
public final class SelectionFieldInjector {
    private SelectionFieldInjector() {
    }

    public static void setAppConfig(BasePresenterDialogFragment<?> instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }
}
