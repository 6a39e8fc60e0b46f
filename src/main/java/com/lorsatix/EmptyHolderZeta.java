/*
 * Final class with no members, so it holds no state.
 */
package com.lorsatix;

public final class EmptyHolderZeta {
}
