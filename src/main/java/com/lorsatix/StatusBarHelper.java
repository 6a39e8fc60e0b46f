/*
 * Measures the status bar height, caches the first positive result in a static field and reports
 * it to a listener; it also finds the Activity behind a View's context.
 */
package com.lorsatix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

public class StatusBarHelper {
    /**
     * Zero means not yet measured; once positive, every later request reuses it without measuring.
     */
    public static int statusBarHeight;

    public interface StatusBarHeightListener {
        void onStatusBarHeightReceived(int i);
    }

    public static void requestStatusBarHeight(Activity activity, StatusBarHeightListener statusBarHeightListener) {
        final Rect rect = new Rect();
        final Window window = activity.getWindow();
        // Measure once the content view has been laid out
        window.findViewById(android.R.id.content).post(() -> computeStatusBarHeight(window, rect, activity, statusBarHeightListener));
    }

    private static void computeStatusBarHeight(Window window, Rect rect, Activity activity, StatusBarHeightListener statusBarHeightListener) {
        if (statusBarHeight == 0) {
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            statusBarHeight = rect.top;
        }
        // If the frame's top edge gave zero or less, ViewUtils2 supplies the value instead.
        if (statusBarHeight <= 0) {
            statusBarHeight = ViewUtils2.getStatusBarHeight(activity.getApplicationContext());
        }
        // The listener runs from the posted runnable on the view's thread, so a request made on
        // the UI thread gets its result after requestStatusBarHeight returns.
        if (statusBarHeightListener != null) {
            statusBarHeightListener.onStatusBarHeightReceived(statusBarHeight);
        }
    }

    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        // Unwraps nested ContextWrapper layers until an Activity is reached; a chain with no
        // Activity yields null.
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return null;
        }
        return (Activity) context;
    }
}
