/*
 * Final class with no members; it declares no configuration values.
 */
package com.lorsatix;

public final class ConfigConstants {
}
