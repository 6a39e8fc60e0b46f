/*
 * A timer task that closes a VGDialogActivity. It sends one local broadcast with a boolean true
 * extra, then a second one carrying the activity's mode through the activity's own
 * sendLocalBroadcast helper. Finally it posts a DialogFinishRunnable to the activity's main
 * looper, so the dismissal runs on the UI thread.
 */
package com.caldefen.android;

import android.content.Intent;
import android.os.Handler;

import com.caldefen.android.vguard.LocalBroadcastManager;
import com.caldefen.android.vguard.VGDialogActivity;

import java.util.TimerTask;

public final class DialogCloseTask
  extends TimerTask
{
  private static final byte[] ENCODED_BYTES = {};
  /**
   * Package-visible so DialogFinishRunnable can dismiss this same activity.
   */
  final VGDialogActivity activity;

  public DialogCloseTask(VGDialogActivity a)
  {
    this.activity = a;
  }

  // Rebuilds an obfuscated string from the encoded table.
  private static String decodeString(int i2, int k, int m) {
    byte[] arr = ENCODED_BYTES;
    int c = m+32;
    int l = 43-i2;
    int q = 87-k;
    byte[] data = new byte[l];
    int idx = 0-1;
    int end = l-1;
    int ii = c;
    for (;;) {
      idx++;
      q++;
      data[idx] = (byte) ii;
      if (idx == end) {
        break;
      }
      ii = ii - arr[q] - 2;
    }
    return (new String(data,0)).intern();
  }

  @Override
  public final void run()
  {
    VGDialogActivity.getClassName(this.activity);
    byte[] arr = ENCODED_BYTES;
    // decoded values are not used
    byte tagArg = arr[8];
    decodeString(tagArg, tagArg | 0x46, 82);
    String osRelease = SdkState.osRelease;
    decodeString(arr[61] + 1, 84, arr[11]);
    int actionArg = -arr[66];
    Intent localIntent = new Intent(decodeString(actionArg, actionArg + 4, 65));
    int extraArg = -arr[21];
    localIntent.putExtra(decodeString(extraArg, extraArg - 5, 65), true);
    LocalBroadcastManager.getInstance(this.activity.getApplicationContext())
        .sendBroadcast(localIntent);
    byte resultArg = arr[11];
    Intent localIntent2 = new Intent(decodeString(resultArg, resultArg, -arr[44]));
    byte resultExtraArg = arr[11];
    localIntent2.putExtra(decodeString(resultExtraArg, resultExtraArg, -arr[44]),
        VGDialogActivity.getMode(this.activity));
    VGDialogActivity dialogActivity = this.activity;
    VGDialogActivity.sendLocalBroadcast(dialogActivity, dialogActivity.getApplicationContext(), localIntent2);

    // Timer callbacks run on the Timer's background thread, so the dismissal is handed to a
    // Handler bound to the main looper.
    new Handler(this.activity.getMainLooper())
        .post(new DialogFinishRunnable(this));
  }
}
