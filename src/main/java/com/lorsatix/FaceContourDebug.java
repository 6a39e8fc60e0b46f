package com.lorsatix;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_face.zzv;
import com.google.android.gms.internal.mlkit_vision_face.zzw;

import java.util.List;

/**
 * Represents a face contour with a contour type and the points on it.
 */
public class FaceContourDebug {

  private final int type;
  /**
   * The constructor stores the caller's list reference without copying it, so later changes to
   * that list show up here.
   */
  private final List points;

  /**
   * Create a {@link FaceContourDebug} instance.
   *
   * @param type contour type
   * @param points points on the contour
   */
  public FaceContourDebug(int type, @NonNull List points) {
    this.type = type;
    this.points = points;
  }

  @Override
  @NonNull
  public String toString() {
    zzv toStringHelper = zzw.zza("FaceContour");
    toStringHelper.zzb("type", this.type);
    // Points are rendered from an array snapshot taken on each call.
    toStringHelper.zzc("points", this.points.toArray());
    return toStringHelper.toString();
  }

}
