/*
 * A final class with no declared fields or methods.
 */
package com.lorsatix;

public final class UtilsHolder {
}
