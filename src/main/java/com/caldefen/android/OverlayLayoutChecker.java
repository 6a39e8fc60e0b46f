/*
 * A Runnable, posted by OverlayLayoutListener, that decides whether the OverlayService shows its
 * overlays. It measures the visible frame of the current activity's decor view and compares the
 * frame's bottom edge with the screen height the service reports. If part of the screen is hidden
 * below the visible frame, it removes the overlays; otherwise it adds them. When the service has
 * no current activity, it does nothing.
 */
package com.caldefen.android;

import android.graphics.Rect;
import android.view.View;

import com.caldefen.android.secure.overlay.OverlayService;

final class OverlayLayoutChecker implements Runnable {
    private static final byte[] encodedStrings = new byte[]{};
    private OverlayLayoutListener listener;

    OverlayLayoutChecker(OverlayLayoutListener overlayLayoutListener) {
        this.listener = overlayLayoutListener;
    }

    // Decodes an obfuscated string from encodedStrings.
    private static String decodeString(int lengthKey, int indexKey, int seedKey) {
        byte[] bytes = new byte[(49 - lengthKey)];
        byte b = (byte) (32 + (seedKey * 47));
        int position = -1;
        int index = indexKey + 4;
        while (true) {
            position++;
            bytes[position] = b;
            if (position == bytes.length - 1)
                return new String(bytes, 0);
            index++;
            b = (byte) ((b - encodedStrings[index]) - 4);
        }
    }

    @Override
    public final void run() {
        new StringBuilder(decodeString(encodedStrings[18], 76, encodedStrings[78])).toString().intern();
        decodeString(encodedStrings[13], encodedStrings[42], encodedStrings[13]).intern();
        OverlayService.isKeyboardShowingFor(this.listener.service);
        // With no current activity there is no window to measure, so the overlays stay as they
        // are.
        if (OverlayService.getActivity(this.listener.service) != null) {
            View decorView = OverlayService.getActivity(this.listener.service).getWindow().getDecorView();
            Rect rect = new Rect();
            // This fills rect with the part of the window that system windows do not cover, in
            // screen coordinates.
            decorView.getWindowVisibleDisplayFrame(rect);
            // A positive difference means part of the screen is covered, e.g. by the soft keyboard.
            int screenHeight = OverlayService.getScreenHeight(this.listener.service, OverlayService.getActivity(this.listener.service)) - rect.bottom;
            new StringBuilder(decodeString(encodedStrings[18], 76, encodedStrings[78])).toString().intern();
            decodeString(encodedStrings[67], -encodedStrings[64], encodedStrings[13]).intern();
            // For example, a screen height of 2000 with rect.bottom at 1200 gives 800, so the
            // overlays are removed. With rect.bottom at 2000 the result is 0 and the overlays are
            // added.
            if (screenHeight > 0) {
                OverlayService.removeOverlays(this.listener.service);
            } else {
                OverlayService.addOverlays(this.listener.service);
            }
        }
    }
}
