/*
 * Final class with no fields or methods, used only as a type.
 */
package com.lorsatix;

public final class DefaultConstants {
}
