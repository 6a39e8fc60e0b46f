/*
 * Empty final class: no fields, methods or explicit constructors declared.
 */
package com.lorsatix;

public final class PlaceholderOne16 {}
