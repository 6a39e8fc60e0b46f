/*
 * Abstract base giving subclasses a public, mutable timeMillis, default 0.
 */
package com.lorsatix;

public abstract class Timestamped {
    public long timeMillis;
}
