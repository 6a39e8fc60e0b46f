/*
 * Final class with an empty body: no fields, methods or constructor.
 */
package com.lorsatix;

public final class MarkerOne {
}
