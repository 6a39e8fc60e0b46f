/*
 * A final class with no members of any kind.
 */
package com.lorsatix;

public final class NoMembers {}
