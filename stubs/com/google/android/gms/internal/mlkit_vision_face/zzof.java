// Stand-in for an ML Kit face-detection internal (com.google.android.gms.internal.mlkit_vision_face,
// obfuscated name zzof): finishes a usage record from its builder.
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzof {
    private zzof() {
    }

    public static zznr zzf(zzku builder) {
        return new zznr(builder.modelType, builder.options == null ? null : builder.options.options());
    }
}
