/*
 * Declares a final class with no members, which cannot be subclassed.
 */
package com.lorsatix;

public final class ServiceHelper {
}
