/*
 * Offers static menu create and prepare hooks that do nothing with their arguments.
 */
package com.lorsatix;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderHelper {
    public static void onCreateMenu(MenuProvider provider, @NonNull Menu menu) {
    }

    public static void onPrepareMenu(MenuProvider provider, @NonNull Menu menu) {
    }
}
