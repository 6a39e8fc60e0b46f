// Stand-in for an ML Kit face-detection internal (com.google.android.gms.internal.mlkit_vision_face,
// obfuscated name zzw): makes the toString helper zzv.
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzw {
    private zzw() {
    }

    /** A helper for "ClassName{name=value, ...}". */
    public static zzv zza(String className) {
        return new zzv(className);
    }
}
