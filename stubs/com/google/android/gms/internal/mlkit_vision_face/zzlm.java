// Stand-in for an ML Kit face-detection internal (com.google.android.gms.internal.mlkit_vision_face,
// obfuscated name zzlm): builds the options part of a usage record; zzc() gives a finished copy.
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzlm {
    private zzks detectorOptions;

    public zzlm zzb(zzks options) {
        this.detectorOptions = options;
        return this;
    }

    public zzlm zzc() {
        zzlm built = new zzlm();
        built.detectorOptions = detectorOptions;
        return built;
    }

    zzks options() {
        return detectorOptions;
    }
}
