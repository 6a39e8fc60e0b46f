package com.caldefen.android;

import android.content.Context;

import com.caldefen.android.vguard.VGuard;

import vkey.android.vos.VosWrapper;

/**
 * The V-OS of this process together with the VGuard engine running on it.
 */
public final class VosHolder {

    public final VosWrapper vos;
    public final VosWrapper vosWrapper;
    public final VGuard vGuard;

    public VosHolder(Context context) {
        this.vos = VosWrapper.getInstance(context);
        this.vosWrapper = this.vos;
        this.vGuard = VGuardCore.getVGuard(context);
    }
}
