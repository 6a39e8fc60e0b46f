// Stand-in for an ML Kit face-detection internal (com.google.android.gms.internal.mlkit_vision_face,
// obfuscated name zzku): builds a face detector usage record (model type and options).
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzku {
    zzkr modelType;
    zzlm options;

    public zzku zze(zzkr type) {
        this.modelType = type;
        return this;
    }

    public zzku zzh(zzlm options) {
        this.options = options;
        return this;
    }
}
