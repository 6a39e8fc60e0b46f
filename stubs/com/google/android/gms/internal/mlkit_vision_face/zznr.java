// Stand-in for an ML Kit face-detection internal (com.google.android.gms.internal.mlkit_vision_face,
// obfuscated name zznr): a finished usage record.
package com.google.android.gms.internal.mlkit_vision_face;

public final class zznr {
    private final zzkr modelType;
    private final zzks detectorOptions;

    zznr(zzkr modelType, zzks detectorOptions) {
        this.modelType = modelType;
        this.detectorOptions = detectorOptions;
    }

    @Override
    public String toString() {
        return "zznr{modelType=" + modelType + ", options=" + detectorOptions + "}";
    }
}
