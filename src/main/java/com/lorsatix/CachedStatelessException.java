/*
 * Shared singleton ReaderException whose stack trace is set once to ReaderException.NO_TRACE;
 * getInstance always returns that instance.
 */
package com.lorsatix;

public final class CachedStatelessException extends ReaderException {

  private static final CachedStatelessException INSTANCE  = new CachedStatelessException();
  static {
    INSTANCE.setStackTrace(ReaderException.NO_TRACE);
  }

  private CachedStatelessException() {
  }

  public static CachedStatelessException getInstance() {
    return INSTANCE;
  }

}
