/*
 * Final class with no members, so it carries neither state nor behavior.
 */
package com.lorsatix;

public final class EmptyConfig {
}
