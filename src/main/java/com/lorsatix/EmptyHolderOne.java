package com.lorsatix;

/**
 * Empty final class with no fields or methods; nothing can extend it.
 */
public final class EmptyHolderOne {}
