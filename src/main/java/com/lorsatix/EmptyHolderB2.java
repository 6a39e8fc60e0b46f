/*
 * Defines an empty final class that holds no state or behavior.
 */
package com.lorsatix;

public final class EmptyHolderB2 {
}
