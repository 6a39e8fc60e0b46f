/*
 * Declares an empty final class that carries no fields or methods.
 */
package com.lorsatix;

public final class LayoutUtils {
}
