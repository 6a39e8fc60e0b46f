/*
 * Works out the pixel width and height of the default display using Display methods looked up by
 * reflection, and calls each one only when its lookup succeeded. The constructor takes the Display
 * from the window service and, when the point class resolves, caches the real size once. getWidth
 * and getHeight answer from that cache. Without it, they try the raw size, then getSize, then the
 * plain getters, and return 0 when nothing gives a value.
 */
package com.lorsatix;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * Helper class to lookup system independent display size methods
 */
public class DisplaySizeHelper extends ReflectionHelper {
  private static final String TAG = LogUtils.getTag(DisplaySizeHelper.class);

  private static final Class<?> pointClass = findClass(ReflectionTarget.POINT);
  private static final Class<?> windowManagerClass = findClass(ReflectionTarget.WINDOW_MANAGER);
  private static final Method getWidthMethod = findMethod(Display.class, "getWidth");
  private static final Method getHeightMethod = findMethod(Display.class, "getHeight");

  /**
   * Only whether this lookup succeeded is checked; the constructor then calls getDefaultDisplay
   * directly on the WindowManager.
   */
  private static final Method getDefaultDisplayMethod = ReflectionHelper.findMethod(windowManagerClass, "getDefaultDisplay");

  private static Method getSizeMethod;
  private static Method getRealSizeMethod;
  private static Method getRawWidthMethod;
  private static Method getRawHeightMethod;

  static {
    // All four lookups depend on the point class resolving; otherwise they stay null and the
    // getters skip them.
    if (pointClass != null) {
      getSizeMethod = ReflectionHelper.findMethod(Display.class, "getSize", Point.class);
      getRealSizeMethod = ReflectionHelper.findMethod(Display.class, "getRealSize", Point.class);
      getRawWidthMethod = ReflectionHelper.findMethod(Display.class, "getRawWidth");
      getRawHeightMethod = ReflectionHelper.findMethod(Display.class, "getRawHeight");
    } else {
      getSizeMethod = null;
      getRawWidthMethod = null;
      getRawHeightMethod = null;
      getRealSizeMethod = null;
    }
  }

  private Display display;
  private Point cachedSize;

  public DisplaySizeHelper(PackageNameProvider packageNameProvider) {
    if (getDefaultDisplayMethod != null) {
      try {
        // Any failure here, or a service that is not a WindowManager, leaves display null, and
        // both getters then return 0.
        Object wm = packageNameProvider.context.getSystemService(Context.WINDOW_SERVICE);
        if (wm instanceof WindowManager) {
          display = ((WindowManager) wm).getDefaultDisplay();
        }
      } catch (SecurityException se) {
        // A refused permission is logged and also reported to the crash reporter, while other
        // exceptions are only logged.
        LogUtils.logger.warn(TAG, "User refuse granting permission {}", se.toString());
        CrashReporter.recordException(se);
      } catch (Exception ex) {
        LogUtils.log(TAG, ex.toString());
      }
    }

    if (pointClass != null) {
      // Computed once; a null result (method missing or a zero side) means the fallback chain runs
      // on every getter call.
      cachedSize = getRealSize();
    }
  }

  /**
   * A null result from the lookup or the invocation becomes 0, which getWidth treats as unknown
   * and moves on.
   */
  private int getRawWidth() {
    Integer rawValue = null;

    if (getRawWidthMethod != null) {
      rawValue = (Integer) ReflectionHelper.invoke(display, getRawWidthMethod);
    }

    return rawValue != null ? rawValue : 0;
  }

  /**
   * Returns the Point only when both sides are nonzero. For example, 1080x2340 is kept, but 0x2340
   * gives null, so the getters fall back to other sources.
   */
  private Point getRealSize() {
    if (getRealSizeMethod != null) {
      Point point = new Point();

      ReflectionHelper.invoke(display, getRealSizeMethod, point);

      if (point.x != 0 && point.y != 0) {
        return point;
      }
    }

    return null;
  }

  private int getRawHeight() {
    Integer rawValue = null;

    if (getRawHeightMethod != null) {
      rawValue = (Integer) ReflectionHelper.invoke(display, getRawHeightMethod);
    }

    return rawValue != null ? rawValue : 0;
  }

  public int getHeight() {
    if (display == null) {
      return 0;
    }

    if (cachedSize != null) {
      return cachedSize.y;
    }

    // 0 means the raw height is unknown, so the next source is tried.
    int rawHeight = getRawHeight();

    if (rawHeight != 0) {
      return rawHeight;
    }

    if (getSizeMethod != null) {
      Point point = new Point();

      // getSize fills the Point in place, and its y is returned even when 0, so getHeight is never
      // tried once getSize was found.
      ReflectionHelper.invoke(display, getSizeMethod, point);

      return point.y;
    }

    // Last source; a null result falls through to the error log and a 0 result.
    if (getHeightMethod != null) {
      Integer height = (Integer) ReflectionHelper.invoke(display, getHeightMethod);

      if (height != null) {
        return height;
      }
    }

    LogUtils.logger.error(TAG, "unable to get display height");

    return 0;
  }

  /**
   * Same source order as getHeight, using x and the width methods.
   */
  public int getWidth() {
    if (display == null) {
      return 0;
    }

    if (cachedSize != null) {
      return cachedSize.x;
    }

    int rawWidth = getRawWidth();

    if (rawWidth != 0) {
      return rawWidth;
    }

    if (getSizeMethod != null) {
      Point point = new Point();

      // As in getHeight, the getSize result is returned even when 0, so the getWidth fallback is
      // not reached.
      ReflectionHelper.invoke(display, getSizeMethod, point);

      return point.x;
    }

    if (getWidthMethod != null) {
      Integer width = (Integer) ReflectionHelper.invoke(display, getWidthMethod);

      if (width != null) {
        return width;
      }
    }

    LogUtils.logger.error(TAG, "unable to get display width");

    return 0;
  }
}
