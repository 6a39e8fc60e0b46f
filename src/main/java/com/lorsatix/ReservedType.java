/*
 * Declares an empty final class that holds no members or behaviour.
 */
package com.lorsatix;

public final class ReservedType {
}
