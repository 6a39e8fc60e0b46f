/*
 * A final class with no members, so it cannot be subclassed and holds nothing.
 */
package com.lorsatix;

public final class UtilityHolder3 {
}
