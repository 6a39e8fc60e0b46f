/*
 * Shows a blocking message dialog built in code from Intent extras (title, message, button text,
 * mode, state) and handles its dismissal. onCreate reads the extras, may start a one-shot Timer
 * that runs a DialogCloseTask, and builds the layout only when both message and button text are
 * present. A button click sends local broadcasts and then either finishes or, through closeDialog,
 * sends a close broadcast, cancels all scheduled jobs and finishes the task's affinity. The timer
 * is shared between onCreate, onClick and onDestroy, and each of them cancels it before it is
 * dropped. All broadcast actions, extra keys and log text come from decodeString.
 */
package com.caldefen.android.vguard;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.b;
import com.caldefen.android.DialogCloseTask;
import com.caldefen.android.SdkState;
import com.caldefen.android.VosLogger;

import java.util.Timer;

public class VGDialogActivity extends Activity implements View.OnClickListener {

    private String title = "";
    private String message = "";
    private String buttonText = "";
    private Timer timer;
    /**
     * Chooses the onClick branch and is exposed through getMode; state, by contrast, only decides
     * whether the auto-close timer starts. Both stay 0 when no extras arrive.
     */
    private int mode;
    private int state;
    /**
     * Uses the runtime class, so a subclass reports its own simple name through getClassName.
     */
    private final String className = getClass().getSimpleName();

    /**
     * Read by decodeString as a run of byte differences, starting at the offset the caller passes.
     */
    private static final byte[] encodedData = { 100, 2, -24, 109, -30, -12, 14, 6, -16, -2, 16, -8, 0, 41, 24, 13, 1, -39, 6, -13, -5, 6, 36, -36, -19, 9, -15, 11, -13, -7, 41, -53, -1, -2, 3, -1, 24, -19, -21, 2, -22, -1, 3, 28, -38, 10, -13, 49, -49, -2, 78, -71, -15, -2, 1, -5, 80, -22, -1, 3, 28, -38, 10, -13, 9, -13, 6, 5, 41, 24, -4, -19, -3, 18, -13, 29, -36, 9, -3, -4, 9, -3, -4, -19, 9, -8, -1, 13, -6, 0, -13, -2, 8, -1, -4, -10, 10, -25, 13, 1, -7, 6, -13, -5, 6, -36, 9, -3, 41, 24, -1, 41, -43, 1, 4, -10, 47, 24, -47, -22, -15, -9, 18, -13, -2, -15, 87, -83, -6, 10, -13, -2, 9, -7, 5, 69, -86, 10, 1, 67, -35, -49, -2, 64, -38, 10, -13, 82, -54, -23, -6, 6, -15, 9, 4, -22, 73, -53, -15, 8, -16, 1, 4, 3, 52, -74, 13, -16, 18, -19, 12, 52, -26, -37, -7, 3, -12, 9, 9, -13, 6, 5, -7, 11, -19, 14, -7, 1, -1, -19, 7, 5, -15, 41, -53, -1, -2, 3, -1, 24, -19, -21, 2, 56, 24, 9, 4, -22, 73, -53, -15, 8, -16, 1, 4, 3, 52, -74, 13, -16, 18, -19, 12, 52, -36, -4, 1, 7, -5, -5, 5, -28, 9, 10, -12, 11, 2, -21, -13, 11, 11, -16, 1, -1, -1, -7, 12, 6, -16, -2, 16, -8, 0 };

    private static int seed = 113;

    private final String tag;

    public VGDialogActivity() {

        // Computed once per instance; closeDialog's log call repeats the same arguments and so
        // gets the same string.
        tag = decodeString(encodedData[170], seed & 0xa8, encodedData[27]);
    }

    // Decodes an obfuscated string from encodedData
    private static String decodeString(int decodedStringLen, int sub, int shiftVal) {
        // Output length is decodedStringLen + 4. The first byte is 118 - sub, and each next byte
        // is the previous one minus encodedData[limit] minus 2, with limit starting at shiftVal +
        // 4. For decodedStringLen 2 this fills 6 bytes and reads five entries, shiftVal + 4
        // through shiftVal + 8.
        byte[] decodeBuffer = new byte[decodedStringLen + 4];
        int dataToBeDecoded = 118 - sub;
        int limit = shiftVal + 4;
        int bufferIndex = 0;
        while (true) {
            decodeBuffer[bufferIndex] = (byte) dataToBeDecoded;
            if (bufferIndex == decodedStringLen + 4 - 1) {
                // The deprecated String(byte[], hibyte) constructor with hibyte 0 maps each byte
                // to the char of its unsigned value; intern returns the pooled instance.
                return new String(decodeBuffer, 0).intern();
            } else {
                bufferIndex++;
                dataToBeDecoded = (dataToBeDecoded - encodedData[limit]) - 2;
                limit++;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        b.a(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {

        // Sent on every click, whatever the mode, with a false boolean extra.
        Intent intent = new Intent(decodeString(20, -encodedData[38], encodedData[50]));
        String key = decodeString(encodedData[114], -encodedData[38], -encodedData[31]);
        intent.putExtra(key, false);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // This second intent carries the current mode; its extra key is built from the same
        // arguments as its action.
        Intent intentReceiveBroadcast = new Intent(decodeString(-encodedData[17], encodedData[12], encodedData[12] | 201));
        key = decodeString(-encodedData[17], encodedData[12], encodedData[12] | 201);
        intentReceiveBroadcast.putExtra(key, mode);

        // Modes outside 1, 2, 3, 5 and 6 send only the first broadcast, and the dialog stays open.
        switch (mode) {

            case 1:
                // A null button text, or one equal to SdkState.sdkVersion ignoring case, skips the
                // mode broadcast. A timer started for this dialog is still cancelled later in
                // onDestroy after finish.
                if (buttonText != null && ! buttonText.equalsIgnoreCase(SdkState.sdkVersion)) {

                    LocalBroadcastManager.getInstance(this).sendBroadcast(intentReceiveBroadcast);
                }
                finish();
                break;

            case 2:
            case 3:
            case 5:
            case 6:
                if (buttonText != null && ! buttonText.equalsIgnoreCase(SdkState.sdkVersion)) {

                    LocalBroadcastManager.getInstance(this).sendBroadcast(intentReceiveBroadcast);
                }

                // A timer exists only if state was 2, 3 or 5. Cancelling it first keeps the
                // scheduled DialogCloseTask from running once the dialog is already closing here.
                if (timer != null) {

                    timer.cancel();
                }

                decodeString(31, encodedData[190], 106);

                closeDialog();
                break;
        }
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

        // Taps outside the window do not finish the activity, so only the button, the timer or
        // closeDialog end it.
        setFinishOnTouchOutside(false);

        Bundle data = this.getIntent().getExtras();

        // With no extras, the fields keep "" and 0. getString returns null for an absent key,
        // which the isEmpty check below treats as empty.
        if (data != null) {

            title = data.getString(decodeString(encodedData[16], encodedData[1], encodedData[1] | 172));
            message = data.getString(decodeString(encodedData[34], encodedData[25], seed | 130));
            buttonText = data.getString(decodeString(encodedData[190], encodedData[25], -encodedData[172]));
            mode = data.getInt(decodeString(encodedData[12], encodedData[25], encodedData[25] | 66));
            state = data.getInt(decodeString(encodedData[7], -encodedData[38], encodedData[139] - 1));
        }

        decodeString(encodedData[34], encodedData[1], 60);
        decodeString(encodedData[67], encodedData[25], encodedData[34]);
        decodeString(encodedData[25], encodedData[25], encodedData[25] | 180);
        decodeString(encodedData[1], encodedData[13], encodedData[0] + 1);

        if (state == 2 || state == 3 || state == 5) {

            // A non-positive timeout is replaced by 5000 and written back to the shared SdkState,
            // so later dialogs see it too. For example, 0 becomes a 5000 ms delay.
            if(SdkState.timeoutMillis <= 0) SdkState.timeoutMillis = 5000;
            timer = new Timer(decodeString(encodedData[7], -encodedData[173], 140));
            // The task runs once, after the delay, on the Timer's own background thread rather
            // than the UI thread.
            timer.schedule(new DialogCloseTask(this), SdkState.timeoutMillis);
        }

        // Both message and button text must be non-empty. Otherwise no content view is set, yet a
        // timer started above still runs.
        if (! TextUtils.isEmpty(message) && ! TextUtils.isEmpty(buttonText)) {

            LinearLayout panel = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // END aligns the button to the trailing edge, while the two text views override it
            // with START.
            panel.setGravity(Gravity.END);
            panel.setPadding(30, 30, 30, 20);
            panel.setLayoutParams(params);
            panel.setOrientation(LinearLayout.VERTICAL);

            TextView titleTextView = new TextView(this);
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.START;
            titleTextView.setLayoutParams(params);
            titleTextView.setText(title);
            titleTextView.setTextSize(14);
            titleTextView.setTypeface(titleTextView.getTypeface(), Typeface.BOLD);
            panel.addView(titleTextView);

            TextView messageTextView = new TextView(this);
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.START;
            messageTextView.setLayoutParams(params);
            messageTextView.setText(message);
            panel.addView(messageTextView);

            // Create button
            Button button = new Button(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 50, 20, 10);
            button.setLayoutParams(layoutParams);
            button.setText(buttonText);
            button.setTextSize(16);
            button.setTypeface(button.getTypeface(), Typeface.BOLD);
            button.setPadding(20, 20, 20, 20);
            b.B(button, this);


            panel.addView(button);

            setContentView(panel);
        }
    }

    @Override
    protected void onDestroy() {

        b.h(this);
        super.onDestroy();
        // Covers every way the activity is destroyed, including finish() from mode 1 and system
        // teardown, so the timer thread does not outlive the dialog.
        if (timer != null) {

            timer.cancel();
        }
        timer = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {

            // The back key is consumed without calling super, which bypasses the default back
            // handling that would close the dialog.
            case KeyEvent.KEYCODE_BACK:
                return false;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {

        b.j(this);
        super.onPause();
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

    private void closeDialog() {

        try {

            setResult(Activity.RESULT_CANCELED);

            // Order: close broadcast, cancel every job this app has scheduled, then
            // finishAffinity. An exception at any step skips the steps after it and goes to the
            // catch.
            broadcastClose(this);

            ((JobScheduler) getApplicationContext()
                    .getSystemService(decodeString(encodedData[92], encodedData[170], 178))).cancelAll();

            // Finishes this activity and those below it in the current task that share its
            // affinity.
            finishAffinity();

        } catch (Exception e) {

            // If the exception has no message, string concatenation appends "null".
            String message = decodeString(encodedData[6], -encodedData[38], encodedData[22]) + e.getMessage();
            SdkState.database.log(SdkState.deviceId, message, false);

            VosLogger.logInfo(decodeString(encodedData[12], encodedData[13], encodedData[12]), decodeString(encodedData[170], seed & 0xa8, encodedData[27]), message, true);
        }
    }

    /**
     * Static accessors take the dialog instance explicitly and read or act on its private state.
     */
    public static int getMode(VGDialogActivity activity) {
        return activity.mode;
    }

    public static void dismiss(VGDialogActivity activity) {
        activity.closeDialog();
    }

    public static String getClassName(VGDialogActivity activity) {
        return activity.className;
    }

    /**
     * The broadcast goes through the given context's LocalBroadcastManager.
     */
    public static void sendLocalBroadcast(VGDialogActivity activity, Context context, Intent intent) {

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void broadcastClose(VGDialogActivity activity) {

        // Action-only intent with no extras; receivers can tell it apart from the click broadcasts
        // only by its action.
        Intent intent = new Intent(decodeString(-encodedData[40], encodedData[12], (encodedData[12] | 0x95)));

        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

}
