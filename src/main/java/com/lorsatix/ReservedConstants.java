/*
 * Empty final class in this package; it declares no constants or other members.
 */
package com.lorsatix;

public final class ReservedConstants {
}
