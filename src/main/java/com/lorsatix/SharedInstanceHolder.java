/*
 * Abstract class with one mutable public static field that holds a shared instance of its own
 * type.
 */
package com.lorsatix;

public abstract class SharedInstanceHolder {
    public static SharedInstanceHolder instance;
}
