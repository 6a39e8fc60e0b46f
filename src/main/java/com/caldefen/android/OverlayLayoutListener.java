/*
 * A global-layout listener on a view tree that, after each layout change, posts an
 * OverlayLayoutChecker to run 100 ms later, so the overlays are checked against the layout as it
 * stands then.
 */
package com.caldefen.android;

import android.os.Handler;
import android.view.ViewTreeObserver;

import com.caldefen.android.secure.overlay.OverlayService;

public final class OverlayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The checker reads this field to reach the service's activity and overlay methods.
     */
    final OverlayService service;

    public OverlayLayoutListener(OverlayService overlayService) {
        this.service = overlayService;
    }

    @Override
    public final void onGlobalLayout() {
        // Handler() with no argument binds to the calling thread's Looper. Layout callbacks arrive
        // on the UI thread, so the checker runs there. Each layout pass posts its own checker, and
        // earlier ones are not cancelled.
        new Handler().postDelayed(new OverlayLayoutChecker(this), 100L);
    }
}
