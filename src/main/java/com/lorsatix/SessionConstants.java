/*
 * Declares an empty final class that carries no members or behavior.
 */
package com.lorsatix;

public final class SessionConstants {
}
