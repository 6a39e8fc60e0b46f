/*
 * Empty final class in this package; it declares no helper methods or other members.
 */
package com.lorsatix;

public final class ReservedHelpers {
}
