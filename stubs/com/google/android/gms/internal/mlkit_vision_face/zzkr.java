// Stand-in for an ML Kit face-detection internal (com.google.android.gms.internal.mlkit_vision_face,
// obfuscated name zzkr): which face model ran, for the detector's usage record.
package com.google.android.gms.internal.mlkit_vision_face;

public enum zzkr {
    TYPE_THICK, TYPE_THIN
}
