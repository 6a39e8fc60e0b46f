/*
 * Final class with no fields, constructors or methods; it holds nothing.
 */
package com.lorsatix;

public final class EmptyHolderA4 {
}
