/*
 * Runs one file check as a task on a BackgroundTaskRunner and passes the outcome back through the
 * runner's latch and a shared one-element array. run() calls checkFile, then releases the latch
 * and shuts the runner down; a failure is wrapped and stored in slot 0 so the waiting caller can
 * rethrow it.
 */
package com.caldefen.android;

import com.caldefen.android.vguard.VGException;

import java.util.concurrent.CountDownLatch;

final class FileCheckTask
  implements Runnable
{
  private SecureFileLoader owner;
  private String path;
  private EngineCallbacks callbacks;
  private BackgroundTaskRunner runner;
  private VGException[] errors;
  
  FileCheckTask(SecureFileLoader sl, String paramString, EngineCallbacks paramBm, BackgroundTaskRunner paramRunner, VGException[] paramArrayOfVGException)
  {
	owner = sl;
    path = paramString;
    callbacks = paramBm;
    runner = paramRunner;
    errors = paramArrayOfVGException;
  }
  
  @Override
  public final void run()
  {
    try
    {
      owner.checkFile(path, callbacks);
      BackgroundTaskRunner taskRunner = runner;
      // The latch may be null, in which case there is nothing to release before shutdown.
      CountDownLatch latch = taskRunner.latch;
      if (latch != null) {
        latch.countDown();
      }
      taskRunner.shutdown();
      return;
    }
    catch (Exception localException)
    {
      errors[0] = new VGException(localException);
      return;
    }
  }
}
