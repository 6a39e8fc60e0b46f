/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.lorsatix;

public final class ConstantsHolderOne2 {}
