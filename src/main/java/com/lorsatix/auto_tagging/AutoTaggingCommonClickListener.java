/*
 * Wraps a click listener: taps within 3000 ms of the last accepted tap are dropped, the wrapped
 * listener then runs, and the tap's auto-tag identifier, built from the view, is reported through
 * AutoTaggingAnalyticsHelper.trackButton.
 */
package com.lorsatix.auto_tagging;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lorsatix.AutoTagHelper;

@Keep
public class AutoTaggingCommonClickListener implements View.OnClickListener {
    private View.OnClickListener commonClickListener;
    private String className;
    /**
     * elapsedRealtime of the last accepted tap; this is per listener instance, so each wrapped
     * view keeps its own window.
     */
    private long mLastClickTime = 0;
    private final int delayInMilliSecs = 3000;

    public AutoTaggingCommonClickListener(@NonNull View.OnClickListener commonClickListener) {
        this.commonClickListener = commonClickListener;
    }

    public AutoTaggingCommonClickListener(String className, @NonNull View.OnClickListener commonClickListener) {
        this.className = className;
        this.commonClickListener = commonClickListener;
    }

    @Override
    public void onClick(View view) {

        try {
            Log.d("AUTOTAG", "delayInMilliSecs cl==> " + delayInMilliSecs);
            // elapsedRealtime is unaffected by wall-clock changes. Last tap at 10,000 ms: a tap at
            // 12,500 gives 2,500 < 3000 and is dropped; one at 13,000 is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < delayInMilliSecs) {
                Log.e("AUTOTAG", "same button double tap happened::");
                return;
            }
            // Stamped before the wrapped listener runs, so a tap whose listener throws still opens
            // a new 3000 ms window.
            mLastClickTime = SystemClock.elapsedRealtime();

            if (commonClickListener != null) {
                commonClickListener.onClick(view);
            }

        } catch (Exception e) {
            Log.e("AUTOTAG", "CommonClickListenerException" + e);
            return;
        }

        // Tracking sits after the try block. A tap rejected as a double tap, or one whose wrapped
        // listener throws, returns early and is not tracked.
        String analyticsIdentifier = AutoTagHelper.buildAutoTag(view, "");
        AutoTaggingData.getInstance().setButtonIdentifier(analyticsIdentifier);
        Log.d("AUTOTAG", "AutoTaggingCommonClickListener analyticsIdentifier:: " + analyticsIdentifier);
        AutoTaggingAnalyticsHelper.getInstance().trackButton(analyticsIdentifier);
    }
}
