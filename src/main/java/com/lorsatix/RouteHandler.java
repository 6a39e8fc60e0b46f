package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RouteHandler {
    public abstract void routeTo(@NonNull ContentBuffer buffer, @NonNull ItemLoader context);

    /**
     * The result is nullable, so callers must handle a null for an unmatched path.
     */
    @Nullable
    public abstract ChildNodeHandler resolveRoute(@NonNull String routePath);
}
