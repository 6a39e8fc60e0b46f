/*
 * Pairs an SdkContextHolder with the component that zznb.zzb returns for the key "common". The
 * lookup runs once at construction, and neither field has an accessor.
 */
package com.lorsatix;

import com.google.android.gms.internal.mlkit_common.zzmq;
import com.google.android.gms.internal.mlkit_common.zznb;

public final class CommonModelHolder {
    private final SdkContextHolder contextHolder;
    private final zzmq commonComponent;

    public CommonModelHolder(SdkContextHolder sdkContextHolder) {
        zzmq component = zznb.zzb("common");
        this.contextHolder = sdkContextHolder;
        this.commonComponent = component;
    }
}
