package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;

/**
 * Sets the resource provider of an app dialog fragment, by direct assignment with no checks.
 */
public final class DialogExtrasInjector {
    private DialogExtrasInjector() {
    }

    public static void injectResourceProvider(AppDialogFragment<?> instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectEventBus(AppDialogFragment<?> instance, EventBus errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
