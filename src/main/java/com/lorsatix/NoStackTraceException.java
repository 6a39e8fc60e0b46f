/*
 * Exception that, while ReaderException.isStackTrace is false, is returned as one shared instance
 * whose stack trace is set once from ReaderException.stackTrace. When the flag is true, each call
 * builds a fresh exception.
 */
package com.lorsatix;

public final class NoStackTraceException extends ReaderException {

  private static final NoStackTraceException NO_STACK_INSTANCE = new NoStackTraceException();

  static {
    NO_STACK_INSTANCE.setStackTrace(ReaderException.stackTrace);
  }

  private NoStackTraceException() {
  }

  public static NoStackTraceException getInstance() {
    return ReaderException.isStackTrace ? new NoStackTraceException() : NO_STACK_INSTANCE;
  }

  public static NoStackTraceException ofCause(Throwable cause) {
    // With the flag off, the shared instance is returned and the given cause is dropped.
    return ReaderException.isStackTrace ? new NoStackTraceException(cause) : NO_STACK_INSTANCE;
  }

    private NoStackTraceException(Throwable cause) {
        super(cause);
    }
}
