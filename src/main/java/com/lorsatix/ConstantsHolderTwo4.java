/*
 * Final class with no fields or methods; it holds nothing.
 */
package com.lorsatix;

public final class ConstantsHolderTwo4 {
}
