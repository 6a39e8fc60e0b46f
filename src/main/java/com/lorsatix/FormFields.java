/*
 * Declares an empty final class: no fields, methods or explicit constructors.
 */
package com.lorsatix;

public final class FormFields {
}
