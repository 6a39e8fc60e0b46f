/*
 * Implements zzoa by building a zznr from the stored flag and options on each zza() call. The flag
 * picks zzkr.TYPE_THICK or TYPE_THIN on a new zzku builder, and detectorOptions are wrapped in a
 * zzlm whose zzc() result is set with zzh. zzof.zzf then turns the builder into the result. Both
 * fields are final, so every call works from the same inputs.
 */
package com.lorsatix;

import com.google.android.gms.internal.mlkit_vision_face.zzkr;
import com.google.android.gms.internal.mlkit_vision_face.zzks;
import com.google.android.gms.internal.mlkit_vision_face.zzku;
import com.google.android.gms.internal.mlkit_vision_face.zzlm;
import com.google.android.gms.internal.mlkit_vision_face.zznr;
import com.google.android.gms.internal.mlkit_vision_face.zzoa;
import com.google.android.gms.internal.mlkit_vision_face.zzof;

public final class ThickThinFaceOptionsProvider implements zzoa {

    public final boolean isThick;
    public final zzks detectorOptions;

    public ThickThinFaceOptionsProvider(boolean isThick, zzks detectorOptions) {
        this.isThick = isThick;
        this.detectorOptions = detectorOptions;
    }

    @Override
    public final zznr zza() {
        boolean isThick = this.isThick;
        zzks detectorOptions = this.detectorOptions;
        zzku builder = new zzku();
        builder.zze(isThick ? zzkr.TYPE_THICK : zzkr.TYPE_THIN);
        zzlm options = new zzlm();
        options.zzb(detectorOptions);
        builder.zzh(options.zzc());
        return zzof.zzf(builder);
    }
}
