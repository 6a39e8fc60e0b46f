/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.lorsatix;

public final class UiConstants2 {
}
