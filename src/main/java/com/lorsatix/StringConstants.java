package com.lorsatix;

/**
 * Holds no members; final, so it cannot be subclassed.
 */
public final class StringConstants {}
