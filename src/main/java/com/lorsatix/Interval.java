/*
 * Abstract base with two mutable long fields, startMillis and endMillis; nothing here checks their
 * order.
 */
package com.lorsatix;

public abstract class Interval {

  public long startMillis;

  public long endMillis;

}
