/*
 * Final class with nothing declared in it; it holds no data.
 */
package com.lorsatix;

public final class EmptyHolderD3 {
}
