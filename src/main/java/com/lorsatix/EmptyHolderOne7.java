/*
 * Empty final class with no declared members, state or behavior.
 */
package com.lorsatix;

public final class EmptyHolderOne7 {
}
