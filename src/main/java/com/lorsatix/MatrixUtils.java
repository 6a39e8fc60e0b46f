/*
 * Applies an android.graphics.Matrix in place to a PointF, a list of PointF or a Rect, writing the
 * results back into the caller's objects. It also turns a right-angle rotation in degrees into a
 * count of quarter turns.
 */
package com.lorsatix;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.List;

/**
 * Utility class for working with Matrix.
 */
@KeepForSdk
public class MatrixUtils {

    @KeepForSdk
    public static int degreesToQuarterTurns(int degrees) {
        // Only the four exact angles are accepted: 270 gives 3, while -90 or 360 throw
        // IllegalArgumentException.
        switch (degrees) {
            case 0:
                return 0;
            case 90:
                return 1;
            case 180:
                return 2;
            case 270:
                return 3;
            default:
                throw new IllegalArgumentException("Invalid rotation: " + degrees);
        }
    }

    @KeepForSdk
    public static void mapPoint(@NonNull PointF point, @NonNull Matrix matrix) {
        // mapPoints works on a flat x,y array, so the point is copied out, transformed and written
        // back into the same PointF.
        float[] pts = new float[]{point.x, point.y};
        matrix.mapPoints(pts);
        point.set(pts[0], pts[1]);
    }

    @KeepForSdk
    public static void mapPoints(@NonNull List<PointF> pointFList, @NonNull Matrix matrix) {
        // Point i sits at indices 2i and 2i+1, so one mapPoints call transforms the whole list; an
        // empty list gives an empty array and changes nothing.
        float[] pts = new float[2 * pointFList.size()];
        for (int i = 0; i < pointFList.size(); i ++) {
            pts[2 * i] = pointFList.get(i).x;
            pts[2 * i + 1] = pointFList.get(i).y;
        }
        matrix.mapPoints(pts);
        for (int i = 0; i < pointFList.size(); i ++) {
            pointFList.get(i).set(pts[2 * i], pts[2 * i + 1]);
        }
    }

    @KeepForSdk
    public static void mapRect(@NonNull Rect rect, @NonNull Matrix matrix) {
        RectF rectF = new RectF(rect);
        matrix.mapRect(rectF);
        // mapRect leaves the bounding box of the transformed rectangle, and the int casts truncate
        // toward zero, so 10.7 becomes 10 and -0.5 becomes 0.
        rect.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
    }
}
