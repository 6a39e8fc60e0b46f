/*
 * Runs on the main thread and dismisses the dialog activity held by its DialogCloseTask.
 */
package com.caldefen.android;

import com.caldefen.android.vguard.VGDialogActivity;

final class DialogFinishRunnable
  implements Runnable
{
  DialogFinishRunnable(DialogCloseTask pTimerTask)
  {
    this.task = pTimerTask;
  }

  private DialogCloseTask task;

  @Override
  public final void run()
  {
    VGDialogActivity.dismiss(this.task.activity);
  }
}
