/*
 * Declares a final class left without any members.
 */
package com.lorsatix;

public final class HollowType {}
