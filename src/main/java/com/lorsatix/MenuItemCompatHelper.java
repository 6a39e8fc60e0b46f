/*
 * Static helpers that pass a content description or tooltip text straight to a SupportMenuItem.
 * Each returns whatever MenuItem that call returns.
 */
package com.lorsatix;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemCompatHelper {
    @NonNull
    public static MenuItem setContentDescription(SupportMenuItem item, @Nullable CharSequence contentDescription) {

        return item.setContentDescription(contentDescription);
    }

    @NonNull
    public static MenuItem setTooltipText(SupportMenuItem item, @Nullable CharSequence tooltipText) {

        return item.setTooltipText(tooltipText);
    }
}
