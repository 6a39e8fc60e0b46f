// Stand-in for an ML Kit face-detection internal (com.google.android.gms.internal.mlkit_vision_face,
// obfuscated name zzoa): supplies a usage record when one is logged.
package com.google.android.gms.internal.mlkit_vision_face;

public interface zzoa {
    zznr zza();
}
