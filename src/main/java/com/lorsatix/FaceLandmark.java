/*
 * Holds a landmark type code and a position, both final and set by a package-private constructor.
 * toString passes both fields by name to a helper from the ML Kit face library.
 */
package com.lorsatix;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_face.zzv;
import com.google.android.gms.internal.mlkit_vision_face.zzw;

public class FaceLandmark {

    private final int type;
    private final PointF position;

    FaceLandmark(int type, @NonNull PointF position) {
        this.type = type;
        // The PointF is stored as given, not copied, so later changes the caller makes to it show
        // up here.
        this.position = position;
    }

    @NonNull
    @Override
    public String toString() {
        zzv toStringHelper = zzw.zza("FaceLandmark");
        toStringHelper.zzb("type", this.type);
        toStringHelper.zzc("position", this.position);
        return toStringHelper.toString();
    }
}
