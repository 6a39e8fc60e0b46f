/*
 * Declares a final class that, as shown, has no members of its own.
 */
package com.lorsatix;

public final class Constants {
}
