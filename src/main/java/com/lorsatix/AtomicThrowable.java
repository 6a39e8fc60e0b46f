package com.lorsatix;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Both methods delegate to ExceptionHelper, passing this reference as the shared state.
 */
public final class AtomicThrowable extends AtomicReference<Throwable> {
  public boolean addError(Throwable t) {
    return ExceptionHelper.addThrowable(this, t);
  }

  public Throwable terminate() {
    return ExceptionHelper.terminate(this);
  }
}
