/*
 * Final class declared with no fields, methods or constructors of its own.
 */
package com.lorsatix;

public final class ReservedHolderC {
}
