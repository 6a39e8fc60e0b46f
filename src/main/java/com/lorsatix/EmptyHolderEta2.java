/*
 * Declares a final class with nothing inside its body.
 */
package com.lorsatix;

public final class EmptyHolderEta2 {
}
