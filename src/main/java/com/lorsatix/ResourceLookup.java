/*
 * Looks up a ResourceItem by string key; an implementation may return null.
 */
package com.lorsatix;

import androidx.annotation.Nullable;

public interface ResourceLookup {
    @Nullable
    ResourceItem get(String str);
}
