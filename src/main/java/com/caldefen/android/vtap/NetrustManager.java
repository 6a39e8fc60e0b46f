package com.caldefen.android.vtap;

import android.content.Context;

/**
 * Context of the certificate and key alias operations of the PKI token.
 */
final class NetrustManager {

    final Context context;

    NetrustManager(Context context) {
        this.context = context;
    }
}
