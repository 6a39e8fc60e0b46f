/*
 * Declares an empty final class that holds no state or behaviour.
 */
package com.lorsatix;

public final class PinConstants {
}
