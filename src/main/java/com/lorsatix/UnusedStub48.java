/*
 * Empty final class that declares no members.
 */
package com.lorsatix;

public final class UnusedStub48 {}
