/*
 * Final class with nothing inside: no fields, constructors or methods.
 */
package com.lorsatix;

public final class EmptyShell {}
