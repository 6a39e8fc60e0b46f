// Stand-in for an ML Kit common internal (com.google.android.gms.internal.mlkit_common, obfuscated
// name zzma): told each time a model resource has been released. The stand-in keeps no per-resource
// state, so there is nothing to drop.
package com.google.android.gms.internal.mlkit_common;

public final class zzma {
    private zzma() {
    }

    public static void zza() {
    }
}
