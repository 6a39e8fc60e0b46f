/*
 * An empty final class that declares no fields or methods.
 */
package com.lorsatix;

public final class EmptyHolderFour2 {
}
