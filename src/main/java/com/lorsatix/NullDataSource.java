/*
 * Route handler that resolves no routes: every key maps to null, and routing any value only resets
 * the subscriber.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class NullDataSource extends RouteHandler {

    @Override
    public void routeTo(@NonNull ContentBuffer value, @NonNull ItemLoader subscriber) {
        subscriber.reset();
    }

    @Nullable
    @Override
    public ChildNodeHandler resolveRoute(@NonNull String key) {
        return null;
    }
}
