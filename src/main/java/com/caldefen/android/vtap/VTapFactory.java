package com.caldefen.android.vtap;

import android.content.Context;

/**
 * Hands out the soft token service.
 */
public final class VTapFactory {

    private VTapFactory() {
    }

    public static VTapInterface getInstance(Context context) {
        return VTapManager.getInstance(context);
    }
}
