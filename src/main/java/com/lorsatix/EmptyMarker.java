/*
 * Declares a final, memberless class whose instances carry no state.
 */
package com.lorsatix;

public final class EmptyMarker {}
