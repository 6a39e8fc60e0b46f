// Stand-in for an ML Kit face-detection internal (com.google.android.gms.internal.mlkit_vision_face,
// obfuscated name zzks): the face detector's options as put into its usage record.
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzks {
}
