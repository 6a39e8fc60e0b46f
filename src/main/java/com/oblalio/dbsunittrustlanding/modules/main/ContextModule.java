package com.oblalio.dbsunittrustlanding.modules.main;

import android.content.Context;

/**
 * Module holding the context the unit trust landing component is built with.
 */
public class ContextModule {

    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
