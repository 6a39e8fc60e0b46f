/*
 * An empty final class; it declares no members at all.
 */
package com.lorsatix;

public final class EmptyRecord {}
