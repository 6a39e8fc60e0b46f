/*
 * Final class declaring no members; it carries no state or behaviour.
 */
package com.lorsatix;

public final class EmptyHolderB {
}
