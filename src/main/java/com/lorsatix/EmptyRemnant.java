/*
 * Final class body is empty; it offers nothing to call.
 */
package com.lorsatix;

public final class EmptyRemnant {
}
