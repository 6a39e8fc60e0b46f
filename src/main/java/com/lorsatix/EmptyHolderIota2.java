/*
 * Declares an empty final class with no declared members.
 */
package com.lorsatix;

public final class EmptyHolderIota2 {
}
