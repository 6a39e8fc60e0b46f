/*
 * Ranks camera sizes against a target size, with subclasses supplying computeScore and the framing
 * rectangle. getBestPreviewSize sorts the given list in place, from highest score to lowest, and
 * returns its first element.
 */
package com.lorsatix;

import android.graphics.Rect;
import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class CameraSizePicker {

    private static final String TAG = "aw5";

    public List<AspectRatio> sortByPreference(List<AspectRatio> aspectRatios, AspectRatio preferredAspectRatio) {
        // With no preference the list comes back in its given order, unsorted.
        if (preferredAspectRatio == null) {
            return aspectRatios;
        }
        // Collections.sort is stable, so sizes with equal scores keep their input order. Swapping
        // the arguments of Float.compare puts higher scores first.
        Collections.sort(aspectRatios, new Comparator<AspectRatio>() {
            @Override
            public int compare(AspectRatio a, AspectRatio b) {
                float scoreA = computeScore(a, preferredAspectRatio);
                float scoreB = computeScore(b, preferredAspectRatio);
                return Float.compare(scoreB, scoreA);
            }
        });
        return aspectRatios;
    }

    public AspectRatio getBestPreviewSize(List<AspectRatio> supportedPreviewSizes, AspectRatio viewFinderSize) {
        List<AspectRatio> sortedSizes = sortByPreference(supportedPreviewSizes, viewFinderSize);
        Log.i(TAG, "Viewfinder size: " + viewFinderSize);
        Log.i(TAG, "Preview in order of preference: " + sortedSizes);
        // An empty list makes get(0) throw IndexOutOfBoundsException.
        return sortedSizes.get(0);
    }

    protected abstract float computeScore(AspectRatio candidate, AspectRatio targetAspectRatio);

    public abstract Rect computeFramingRect(AspectRatio previewSize, AspectRatio viewFinderSize);

}
