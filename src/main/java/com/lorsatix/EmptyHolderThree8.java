/*
 * Declares an empty final class with nothing inside its body.
 */
package com.lorsatix;

public final class EmptyHolderThree8 {
}
