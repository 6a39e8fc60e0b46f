package com.caldefen.android.vtap;

import android.content.Context;

import vkey.android.vtap.LoadTaWrapper;

/**
 * Context and trusted application loader of an OTP generation (challenge-response or time based).
 */
final class OtpGenerator {

    final Context context;
    final LoadTaWrapper taLoader;

    OtpGenerator(Context context) {
        this.context = context;
        this.taLoader = VTapConfigManager.taLoader;
    }
}
