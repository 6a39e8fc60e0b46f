/*
 * Supplies this ReaderException subtype cheaply: unless ReaderException.isStackTrace is set,
 * getInstance returns one shared instance whose stack trace is NO_TRACE.
 */
package com.lorsatix;

/**
 * Exception whose shared instance carries a preset stack trace.
 */
public final class CachedStatelessException2 extends ReaderException {

  private static final CachedStatelessException2 sharedInstance= new CachedStatelessException2();

  static {
    sharedInstance.setStackTrace(ReaderException.NO_TRACE);
  }

  private CachedStatelessException2() {

  }

  public static CachedStatelessException2 getInstance() {
    // A fresh instance records its own stack trace.
    return ReaderException.isStackTrace ? new CachedStatelessException2() : sharedInstance;
  }
}
