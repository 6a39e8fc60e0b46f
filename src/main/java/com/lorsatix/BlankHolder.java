/*
 * Declares an empty final class that has no fields, methods or behaviour.
 */
package com.lorsatix;

public final class BlankHolder {
}
