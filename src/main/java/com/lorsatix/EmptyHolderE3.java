/*
 * Declares no members; the final class is empty and stateless.
 */
package com.lorsatix;

public final class EmptyHolderE3 {
}
