/*
 * An empty final class declaring no fields or methods.
 */
package com.lorsatix;

public final class UtilityHolder2 {
}
