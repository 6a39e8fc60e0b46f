/*
 * Final class with no fields, methods or explicit constructor.
 */
package com.lorsatix;

public final class BlankPlaceholder {
}
