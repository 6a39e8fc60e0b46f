/*
 * Final class declaring no members, so it carries no constants or behavior.
 */
package com.lorsatix;

public final class ConstantsHolderSeven3 {
}
