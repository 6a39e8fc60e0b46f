/*
 * Final class with no members, holding no state or behaviour.
 */
package com.lorsatix;

public final class ReservedDefaults {
}
