/*
 * An empty final class with no fields, constructors or methods.
 */
package com.lorsatix;

public final class ReservedHolder41 {
}
