/*
 * Final class with no fields or methods; it carries no state or behavior.
 */
package com.lorsatix;

public final class EmptyHolderSix2 {
}
