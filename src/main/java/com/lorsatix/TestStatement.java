package com.lorsatix;

/**
 * Represents a statement in the execution of a test. Calling {@link #evaluate()} runs it.
 */
public abstract class TestStatement {
  /** Runs the statement, throwing a throwable if anything goes wrong. */
  public abstract void evaluate() throws Throwable;
}
