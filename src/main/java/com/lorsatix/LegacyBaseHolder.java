/*
 * Subclass of LegacyWrapper that adds no members and inherits all its behavior.
 */
package com.lorsatix;

public class LegacyBaseHolder extends LegacyWrapper {
}
