/*
 * An empty final class with no members or behavior of its own.
 */
package com.lorsatix;

public final class PlaceholderOne3 { }
