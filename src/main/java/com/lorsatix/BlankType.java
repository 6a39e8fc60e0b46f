/*
 * An empty final class; it carries no fields or methods.
 */
package com.lorsatix;

public final class BlankType {}
