/*
 * Empty final class with no members; it declares no constants or behavior.
 */
package com.lorsatix;

public final class ConstantsHolderFive6 {
}
