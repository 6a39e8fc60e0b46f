/*
 * Empty final class: a public no-argument constructor and no fields or methods.
 */
package com.lorsatix;

public final class PlaceholderOne15 {
    public PlaceholderOne15() {}
}
