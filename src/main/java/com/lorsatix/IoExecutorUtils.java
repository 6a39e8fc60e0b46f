/*
 * Reads the IO executor option from a CameraX IoConfig; the second method takes a fallback
 * executor that is returned when the option is absent.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.IoConfig;

import java.util.concurrent.Executor;

public final class IoExecutorUtils {

  @NonNull
  public static Executor getIoExecutor(IoConfig ioConfig) {
    return ioConfig.retrieveOption(IoConfig.OPTION_IO_EXECUTOR);
  }

  @Nullable
  public static Executor getIoExecutorOrDefault(IoConfig ioConfig,
      @Nullable Executor executor) {
    return ioConfig.retrieveOption(IoConfig.OPTION_IO_EXECUTOR, executor);
  }
}
