/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.lorsatix;

public final class ReservedMarkerSix3 {
}
