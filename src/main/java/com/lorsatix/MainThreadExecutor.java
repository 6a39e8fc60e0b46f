/*
 * Single-instance Executor that posts every submitted command to the Handler returned by
 * HandlerProvider.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

enum MainThreadExecutor implements Executor {
  INSTANCE;

  @Override
  public final void execute(@NonNull Runnable command) {
    HandlerProvider.getHandler(HandlerProvider.getInstance()).post(command);
  }
}
