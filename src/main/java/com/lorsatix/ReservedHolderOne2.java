/*
 * Final class with no members, so it carries no behavior.
 */
package com.lorsatix;

public final class ReservedHolderOne2 {
}
