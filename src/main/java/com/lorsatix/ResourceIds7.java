/*
 * Holds a single int constant, which the compiler inlines into any code that reads it.
 */
package com.lorsatix;

public final class ResourceIds7 {
    public static final int resourceId = 2130903095;
}
