/*
 * Declares a final BaseComponent subtype that adds no members of its own.
 */
package com.lorsatix;

public final class ExtendedPlaceholder extends BaseComponent {
}
