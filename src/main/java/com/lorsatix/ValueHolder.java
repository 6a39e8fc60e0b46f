package com.lorsatix;

/** A simple holder class for a String value. */
public final class ValueHolder {
  /**
   * Set once in the constructor. A null value is kept and returned as it is.
   */
  private final String value;

  public ValueHolder(String v) {
    value = v;
  }

  public String getValue() {
    return value;
  }
}
