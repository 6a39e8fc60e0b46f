package com.lorsatix;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Both methods delegate to ErrorAccumulation, passing this reference as the shared state.
 */
public final class AtomicThrowable extends AtomicReference<Throwable> {
  public boolean addError(Throwable t) {
    return ErrorAccumulation.addThrowable(this, t);
  }

  public Throwable terminate() {
    return ErrorAccumulation.terminate(this);
  }
}
