/*
 * Declares a final, empty class that holds no state.
 */
package com.lorsatix;

public final class EmptyUtility {}
