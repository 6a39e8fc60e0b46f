/*
 * Final class declaring nothing: no fields, methods or constructor.
 */
package com.lorsatix;

public final class MarkerTwo {
}
