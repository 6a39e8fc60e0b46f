/*
 * Empty final class with no members or behavior.
 */
package com.lorsatix;

public final class ChatModuleHelper {}
