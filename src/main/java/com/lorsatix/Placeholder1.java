/*
 * Empty final class with no members, state or behaviour.
 */
package com.lorsatix;

public final class Placeholder1 {
}
