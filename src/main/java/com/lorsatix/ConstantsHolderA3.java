/*
 * Empty final class with no members, fields or methods defined here.
 */
package com.lorsatix;

public final class ConstantsHolderA3 {
}
