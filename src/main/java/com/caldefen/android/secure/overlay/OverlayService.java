package com.caldefen.android.secure.overlay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.caldefen.android.OverlayLayoutListener;
import com.caldefen.android.SdkState;
import com.caldefen.android.internal.vguard.cache.DatabaseHandler;
import com.caldefen.android.vguard.LocalBroadcastManager;

import java.lang.ref.Reference;
import java.util.Objects;

/**
 * Started service that shows a full-screen transparent overlay and a 20-pixel bar at the bottom
 * through WindowManager. On API 31 and up it also attaches a global layout listener to the current
 * activity's root view.
 */
public class OverlayService extends Service implements View.OnTouchListener {
    private LinearLayout overlayView;
    private WindowManager.LayoutParams overlayParams;
    public static final String TAG = "OverlayService";
    private LinearLayout bottomBar;

    private WindowManager.LayoutParams bottomBarParams;
    private View rootView;
    private OverlayLayoutListener layoutListener;
    private boolean layoutListenerAdded = false;
    private Activity activity;

    public static Activity getActivity(OverlayService overlayService){
        return overlayService.activity;
    }

    public static void removeOverlays(OverlayService overlayService){
        overlayService.removeOverlayViews();
    }

    public static void addOverlays(OverlayService overlayService){
        overlayService.addOverlayViews();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service only runs through startService and
        // onStartCommand.
        return null;
    }

    public OverlayService() {
        // The listener is created once per instance, so onDestroy removes the same object that
        // onCreate registered. The ViewTreeObserver only removes a listener by instance.
        layoutListener = new OverlayLayoutListener(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // log strings are decoded here, the results are not used
        decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
        decodeString(encryptedData[658], encryptedData[48], encryptedData[48] | 0x252);

        // API 26 and up reject TYPE_SYSTEM_ALERT for apps and require TYPE_APPLICATION_OVERLAY.
        // FLAG_NOT_TOUCHABLE lets touches fall through to the windows below.
        // FLAG_WATCH_OUTSIDE_TOUCH still delivers them here as ACTION_OUTSIDE events.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            //noinspection deprecation
            overlayParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSLUCENT);
        else
            overlayParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSLUCENT);



        // This window lacks FLAG_NOT_TOUCHABLE, so touches in the bottom 20 pixels reach this
        // window instead of the windows below it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //noinspection deprecation
            bottomBarParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    20,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        } else {
            bottomBarParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    20,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        }

        bottomBarParams.gravity = Gravity.BOTTOM;

        // The reference may be null or already cleared. Both cases are checked below, but only on
        // API 31 and up.
        Reference<Activity> activityWeakReference = SdkState.activityRef;

        decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
        decodeString(-encryptedData[74], encryptedData[48], encryptedData[48] | 0x264);
        Objects.toString(activityWeakReference);

        decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
        decodeString(44, encryptedData[48], encryptedData[48] | 0x37);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (activityWeakReference != null) {
                Activity activity = activityWeakReference.get();
                // This is assigned before the null check, so getActivity can return null.
                this.activity = activity;

                if (activity != null) {
                    try {
                        View rootView = activity.getWindow().getDecorView().getRootView();
                        this.rootView = rootView;
                        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                        // This is set only after registration succeeded, so onDestroy never
                        // removes a listener that was not added.
                        layoutListenerAdded = true;

                        decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
                        decodeString(encryptedData[40], encryptedData[48], encryptedData[48] | 0x72);
                        Objects.toString(this.activity);
                        decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
                        decodeString(encryptedData[55], encryptedData[48], encryptedData[48] | 0x191);
                        Objects.toString(this.rootView);
                        decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
                        decodeString(encryptedData[39], encryptedData[48], encryptedData[48] | 0x1de);
                        Objects.toString(layoutListener);
                    } catch (Exception ex) {
                        // A failure leaves layoutListenerAdded false, and the overlay views are
                        // still built below.
                        decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
                        decodeString(encryptedData[225] - 1, encryptedData[48], encryptedData[48] | 0x119);
                        ex.getMessage();
                        ex.printStackTrace();
                    }
                }
            }
        }

        // addOverlayViews and removeOverlayViews dereference these views before any null check, so
        // they must only run after onCreate.
        overlayView = new LinearLayout(this);
        overlayView.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        bottomBar = new LinearLayout(this);
        bottomBar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void onDestroy() {
        // The broadcast goes out before the listener and windows are torn down.
        broadcastAction(decodeString(encryptedData[123], encryptedData[50] - 1, key & 0x3e8));

        decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
        decodeString(encryptedData[23] + 1, encryptedData[48], encryptedData[48] | 0x19e);

        //remove all registered listeners
        if(layoutListenerAdded && rootView != null) {

            decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
            decodeString(encryptedData[53], encryptedData[48], encryptedData[48] | 0x20a);
            Objects.toString(activity);
            decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
            decodeString(encryptedData[133], encryptedData[48], encryptedData[48] | 0xff);
            Objects.toString(rootView);
            decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
            decodeString(encryptedData[48], encryptedData[48], encryptedData[48] | 0x14f);
            Objects.toString(layoutListener);

            // The fields are cleared so a repeated onDestroy skips this block.
            rootView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            rootView = null;
            activity = null;
        }

        removeOverlayViews();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This runs on every startService call. addOverlayViews removes before it adds, so
        // repeated starts do not stack windows. START_STICKY restarts pass a null intent, which
        // this method never reads.
        addOverlayViews();

        //sticky
        return START_STICKY;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // flag holds the X coordinate and x holds the Y coordinate.
        int flag = (int) event.getX();
        int x = (int) event.getY();

        decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
        decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, 579);
        decodeString(key & 0x7d, encryptedData[78], key - 1);

        // Android zeroes the coordinates of an ACTION_OUTSIDE event when the touch went to another
        // app's window. An open keyboard suppresses the broadcast.
        if (flag <= 0 && x <= 0 && !isKeyboardShowing()) {
            broadcastAction(decodeString(encryptedData[78], encryptedData[50] - 1, 654));
        }

        // Returning true consumes every event delivered here.
        return true;
    }

    /**
     * The overlayService argument is unused. The result is the display height in pixels as
     * reported by the deprecated getMetrics.
     */
    public static int getScreenHeight(OverlayService overlayService, Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        display.getMetrics(displaymetrics);
        return displaymetrics.heightPixels;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addOverlayViews() {
        // The listener is attached before the view is added, so the first event delivered to it is
        // not missed.
        overlayView.setOnTouchListener(this);
        WindowManager windowManager = (WindowManager) getSystemService(
                decodeString(key & 0x79, encryptedData[50], encryptedData[65]));
        if (windowManager != null) {
            if (overlayView != null && overlayParams != null) {
                try {
                    // removeView throws when the view is not attached, as on the first start. The
                    // exception is swallowed so the add below still happens.
                    windowManager.removeView(overlayView);
                } catch (Exception ex) {
                    decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
                    decodeString(encryptedData[20], encryptedData[136], encryptedData[136] | 0x89);
                    ex.getMessage();
                }
                // addView is outside the try, so a failure such as a missing overlay permission
                // propagates to onStartCommand.
                windowManager.addView(overlayView, overlayParams);
            }

            if (bottomBar != null && bottomBarParams != null) {
                try {
                    windowManager.removeView(bottomBar);
                } catch (Exception ex) {
                    decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
                    decodeString(encryptedData[11], encryptedData[136], key >>> 2);
                    ex.getMessage();
                }
                windowManager.addView(bottomBar, bottomBarParams);
            }

            decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
            decodeString(-encryptedData[74], -encryptedData[1], 566);
            return;
        }

        decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
        decodeString(encryptedData[313], -encryptedData[1], 548);
    }

    private boolean isKeyboardShowing() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                decodeString(-encryptedData[63], encryptedData[64], 425));
        // A missing manager counts as no keyboard. isAcceptingText reports an active text input
        // connection rather than actual visibility.
        if (imm != null)
            return imm.isAcceptingText();
        return false;
    }

    public static boolean isKeyboardShowingFor(OverlayService overlayService) {
        return overlayService.isKeyboardShowing();
    }

    private void removeOverlayViews() {
        overlayView.setOnTouchListener(null);
        WindowManager windowManager = (WindowManager) getSystemService(
                decodeString(key & 0x79, encryptedData[50], encryptedData[65]));
        // There is one try for both removals. If removing overlayView throws, bottomBar is not
        // removed.
        try {
            if (windowManager != null) {
                decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
                decodeString(-encryptedData[1], key & 0x7a, key - 2);

                if(overlayView != null)
                    windowManager.removeView(overlayView);

                if(bottomBar != null)
                    windowManager.removeView(bottomBar);
            } else {
                decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
                decodeString(encryptedData[172], encryptedData[172] | 0x10, -encryptedData[7]);
            }
        } catch (Exception e) {
            decodeString(encryptedData[23] + 1, (encryptedData[23] + 1) | 6, encryptedData[48]);
            decodeString(-encryptedData[213], key & 0x7a, key << 1);
            e.getMessage();
        }
    }

    /**
     * The broadcast is always sent. A log entry, a fixed prefix plus the action, is written only
     * when SdkState.database is set.
     */
    private void broadcastAction(String action) {
            Intent broadCastIntent = new Intent(action);
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(broadCastIntent);

        DatabaseHandler database = SdkState.database;
        if (database != null)
            database.addLog(SdkState.deviceId,
                    decodeString(key >>> 2, encryptedData[172], 531) + broadCastIntent.getAction(),
                    true);
    }

    /**
     * key is read as an argument source by the decodeString calls and is not changed in this
     * class.
     */
    private static int key = 183;
    private static final byte[] encryptedData = {
        38, -33, -31, -94, -11, -6, 20, -75, 51, 13, -10, 14, -3, -6, -5, -54,
            72, -15, 14, -20, 17, -14, -54, 40, -15, 14, -20, 17, -14, 27, -16, 7,
            -17, 13, -6, -11, 24, 6, -27, 1, 15, -15, -2, 17, -15, -1, 65, 3,
            0, -68, 87, -18, -4, 10, -25, 19, 1, -1, 13, -13, 9, -11, 2, -43,
            73, 5, -5, 11, -40, 21, 24, -10, 6, -1, -36, 17, 17, -17, 12, 25,
            -71, 11, 40, 27, 6, -18, 5, -72, 77, -8, -43, -26, 35, 0, -68, 76,
            -11, 24, -10, 6, -1, -1, -83, 83, 2, -18, 0, 2, 14, 0, 35, 0,
            -68, 76, -11, 24, -10, 6, -1, -1, -83, 70, -5, 8, 3, -7, -1, 48,
            -3, -14, 3, -1, -2, 18, 1, -84, 82, -13, 8, 2, 7, -17, -25, 21,
            24, -10, 6, -1, -1, -83, 82, -13, 8, 2, 7, -17, -69, 84, -12, -3,
            -69, 84, -5, 1, -26, 19, 10, -10, -7, 10, -7, -36, 34, 17, -11, 13,
            -13, 11, 5, -63, 73, 5, -5, 11, -40, 21, 24, -10, 6, -1, -36, 17,
            17, -17, 12, -77, 65, 3, 0, -68, 84, -12, -3, -69, 78, -13, 19, -11,
            13, -17, -26, 26, 20, -23, 13, -14, 17, -14, -24, 21, 24, -10, 6, -1,
            -40, 29, 10, 1, -15, 9, -9, 13, -56, 5, 2, 5, -1, -21, 14, -8,
            15, -12, 7, -11, 82, -13, 8, 2, 7, -17, -25, 21, 24, -10, 6, -1,
            -1, 73, 5, -5, 11, -40, 21, 24, -10, 6, -1, -36, 17, 17, -17, 12,
            -77, 65, 3, 0, -68, 84, -12, -3, -69, 82, -3, 0, 5, -40, 21, 24,
            -10, 6, -1, -58, 19, 8, 2, 7, -17, -69, 76, -11, 24, -10, 6, -1,
            -1, -83, 70, -5, 8, 3, -7, -1, -68, 37, 51, -21, 2, 11, 4, -11,
            6, -1, -52, 82, -13, 8, 2, 7, -17, -25, 21, 24, -10, 6, -1, -1,
            -83, 82, -13, 8, 2, 7, -17, -69, 84, -12, -3, -69, 78, -13, 19, -11,
            13, -17, -26, 26, 20, -23, 13, -14, 17, -14, -24, 21, 24, -10, 6, -1,
            -40, 29, 10, 1, -15, 9, -9, 13, -56, 73, 5, -5, 11, -40, 21, 24,
            -10, 6, -1, -36, 17, 17, -17, 12, -77, 37, 51, -21, 2, 11, 4, -11,
            6, -1, -52, 82, -13, 8, 2, 7, -17, -25, 21, 24, -10, 6, -1, -1,
            -83, 82, -13, 8, 2, 7, -17, -69, 84, -12, -3, -69, 82, -3, 0, 5,
            -40, 21, 24, -10, 6, -1, -58, -13, 8, 2, 7, -17, -15, 19, -4, 18,
            -87, 76, -11, 24, -10, 6, -1, -1, -83, 79, 7, -17, 13, -6, -11, 24,
            -35, 19, -4, 18, -87, 70, -5, 8, 3, -7, -1, -42, -12, 19, 8, 2,
            7, -17, -69, 76, -11, 24, -10, 6, -1, -1, -83, 83, 2, -18, 0, 2,
            14, 0, -11, -6, 20, -75, 51, 13, -10, 14, -3, -6, -5, -54, 72, -15,
            14, -20, 17, -14, -54, 40, -15, 14, -20, 17, -14, 27, -12, 1, -5, 1,
            15, -16, 7, -17, 13, -6, -11, 24, 6, -12, -14, 13, 4, -13, -6, 2,
            73, 5, -5, 11, -40, 21, 24, -10, 6, -1, -36, 17, 17, -17, 12, -77,
            65, 3, 0, -68, 84, -5, 1, -26, 19, 10, -10, -7, 10, -7, -36, 34,
            17, -11, 13, -13, 11, 5, -63, 19, 8, 2, 7, -17, -69, 76, -11, 24,
            -10, 6, -1, -1, -83, 70, -5, 8, 3, -7, -1, 14, 37, -15, 7, 20,
            -22, 5, 6, -52, 26, -13, 8, 2, 7, -17, -15, 19, -4, 18, -87, 76,
            -11, 24, -10, 6, -1, -1, -83, 78, -13, 21, -13, -2, -6, 19, -11, 6,
            -1, -24, 19, -4, 18, -87, 70, -5, 8, 3, -7, -1, -42, -14, 5, -10,
            11, 8, 39, -17, 13, -6, -11, 24, -38, 18, 13, 4, -13, -6, 2
    };

    // Each character is the previous one plus the next delta taken from encryptedData.
    private static String decodeString(int regionA, int regionB, int regionC) {
        // Length is 55 - regionA, the first code is regionB + 32, and the deltas start at index
        // 658 - regionC. For example, regionA 52, regionB 40 and regionC 600 give 3 characters
        // starting at code 72, with deltas read from indices 58 and 59. regionA 55 makes strLen 0,
        // and bytes[0] then throws. A value above 55 throws NegativeArraySizeException.
        int strLen = 55 - regionA;
        int decodedAsciiNo = regionB + 32;
        int startingIndex = 658 - regionC;

        byte[] bytes = new byte[strLen];
        int i = -1;
        int lastIndex = strLen - 1;
        while (true) {
            i++;
            bytes[i] = (byte) decodedAsciiNo;
            if (i == lastIndex) {
                // A zero high byte maps each byte to a char from 0 to 255. intern returns one
                // shared instance per distinct result.
                return new String(bytes, 0).intern();
            }
            // Indices startingIndex through startingIndex + strLen - 2 must lie inside
            // encryptedData. The byte cast wraps each code to 8 bits.
            decodedAsciiNo += encryptedData[startingIndex];
            startingIndex++;
        }
    }
}
