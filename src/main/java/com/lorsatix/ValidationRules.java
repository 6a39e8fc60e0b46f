/*
 * A final class with no fields, constructors or methods of its own.
 */
package com.lorsatix;

public final class ValidationRules {
}
