package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;

/**
 * Sets the resource provider and the session data store of an app dialog fragment, by direct
 * assignment with no checks.
 */
public final class DialogMembersInjector {
    private DialogMembersInjector() {
    }

    public static void injectResources(AppDialogFragment<?> instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectSession(AppDialogFragment<?> instance, EventBus sessionDataStore) {
        instance.sessionDataStore = sessionDataStore;
    }
}
