/*
 * Defines a final class with no state and no behaviour.
 */
package com.lorsatix;

public final class BlankHolder {}
