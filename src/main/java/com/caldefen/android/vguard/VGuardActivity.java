/*
 * Base activity that wires the VGuard runtime into its own lifecycle. onCreate gets the core
 * instance, builds an ActivityLifecycleHook from it and registers a VGuardBroadcastReceiver for
 * one local broadcast action. onResume and onPause forward the hook to mVGuard, and onDestroy
 * unregisters the receiver. A failure in onCreate is swallowed, and later callbacks guard against
 * the null fields it leaves.
 */
package com.caldefen.android.vguard;

import android.app.Activity;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.appdynamics.eumagent.runtime.b;
import com.caldefen.android.VGuardCore;

public class VGuardActivity extends Activity {

    protected VGuard mVGuard;

    private ActivityLifecycleHook lifecycleHook;

    private VGuardBroadcastReceiver receiver;

    private static final byte[] encodedStrings = { 42, -88, 33, 116, -14, 47, -19, 18, -13, -34, 35, 18, -10, 14, -12, 12, 6, -10, -5, 21, -74, 52, 14, -9, 15, -2, -5, -4, -53, 73, -14, 15, -19, 18, -13, -53, 25, 36, 6, -4, 11, -10 };

    /**
     * Empty overridable hook for subclasses; this class itself never invokes it.
     */
    protected void onVGuardException(Exception e) {
    }

    // Decodes an obfuscated string from encodedStrings
    private static String decodeString(int x, int y, int z) {

        // Output length is y * 12 + 14, so y = 0 gives 14 bytes and y = 1 gives 26.
        byte[] decodedBytes = new byte[(y * 12) + 2 + 12];

        int index = 0;
        int dataToBeDecoded = 86 + (x * 32);
        // The index is pre-incremented before each read, so z = 1 starts at 3 and first reads
        // encodedStrings[4]. Each byte is the previous one plus that entry minus 1, starting from
        // 86 + x * 32.
        int i = 16 - (z * 13);

        while (true) {

            decodedBytes[index++] = (byte) dataToBeDecoded;

            if (index == (y * 12) + 14) {

                // Not interned here; callers apply intern themselves.
                return new String(decodedBytes, 0);
            }

            dataToBeDecoded = dataToBeDecoded + encodedStrings[++i] - 1;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        b.a(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        b.f(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        b.g(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        try {

            // mVGuard is set before the hook and receiver, so if a later step throws, mVGuard can
            // be non-null while lifecycleHook or receiver stays null.
            this.mVGuard = VGuardCore.getInstance(this);
            this.lifecycleHook = new ActivityLifecycleHook((VGuardCore)mVGuard);
            this.receiver = new VGuardBroadcastReceiver(this);
            LocalBroadcastManager.getInstance(VGuardActivity.this).registerReceiver(this.receiver,
                    new IntentFilter(decodeString(1, 1, 2-2).intern()));
        } catch (Exception e) {

            // The exception is not rethrown; the activity keeps running with whatever fields were
            // assigned before the failure.
            decodeString(0, 0, 1).intern();
            decodeString(0, 0, 1).intern();
        }
    }

    @Override
    protected void onDestroy() {

        b.h(this);
        // Null when onCreate failed before registering, and unregistering then is skipped.
        if (this.receiver != null) {
            LocalBroadcastManager.getInstance(VGuardActivity.this).unregisterReceiver(this.receiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {

        b.j(this);
        super.onPause();
        // Skipped when onCreate could not get the core instance.
        if (this.mVGuard != null) {
            this.mVGuard.onPause(this.lifecycleHook);
        }
    }

    @Override
    protected void onRestart() {

        b.l(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {

        b.m(this);
        super.onResume();
        if (this.mVGuard != null) {
            this.mVGuard.onResume(this.lifecycleHook);
        }
    }

    @Override
    protected void onStart() {

        b.o(this);
        super.onStart();
    }

    @Override
    protected void onStop() {

        b.r(this);
        super.onStop();
    }
}
