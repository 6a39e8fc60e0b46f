/*
 * Empty final class with no members.
 */
package com.lorsatix;

public final class ReservedHolderW6 {
}
