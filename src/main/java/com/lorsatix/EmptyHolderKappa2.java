/*
 * Final class that holds no fields and defines no methods.
 */
package com.lorsatix;

public final class EmptyHolderKappa2 {
}
