package com.lorsatix;

/**
 * Declares no members; final, so it cannot be extended.
 */
public final class ResourceConstants3 {}
