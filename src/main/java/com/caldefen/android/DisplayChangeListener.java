/*
 * Display listener that acts only when a display is added: it asks its DisplayManager for the
 * displays in a decoded category and hands them, with the stored Context, to
 * DisplayMonitor.notifyDisplays. Change and removal events are ignored. DisplayMonitor.register
 * creates it once and registers it on the main looper.
 */
package com.caldefen.android;

import android.content.Context;
import android.hardware.display.DisplayManager;

final class DisplayChangeListener implements DisplayManager.DisplayListener {


    private static final byte[] encodedStrings = {};

    // Decodes an obfuscated string from encodedStrings.
    private static String decodeString(int size, int index, int value) {
      // This builds size bytes starting from value, and each next byte adds the following table
      // entry minus 8. Because index is incremented before the read, the first entry used is index
      // + 1. size must be at least 1, or storing the first byte fails.
      final byte[] other = new byte[size];

      int pos = -1;
      int last = size - 1;
      while(true) {
          pos++;
          other[pos] = (byte) value;
          if (pos == last) {
              return new String(other, 0).intern();
          }
          index++;
          value = value + encodedStrings[index] - 8;
      }
  }
    
    private DisplayMonitor monitor;    
    private DisplayManager displayManager;
    private Context context;

    DisplayChangeListener(DisplayMonitor monitor, DisplayManager displayManager, Context context) {
        this.monitor = monitor;
        this.displayManager = displayManager;
        this.context = context;
    }

    @Override
    public void onDisplayAdded(int displayId) {
        int offset = encodedStrings[12] - 1;
        monitor.notifyDisplays(this.displayManager.getDisplays(decodeString(46 - offset * 4, 3 - offset * 2, offset * 3 + 97)), this.context);
    }

    @Override
    public void onDisplayChanged(int displayId) {

    }

    @Override
    public void onDisplayRemoved(int displayId) {

    }
}
