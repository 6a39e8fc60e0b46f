/*
 * Empty final class; it declares no constants, fields or methods.
 */
package com.lorsatix;

public final class ConstantsHolderH {
}
