/*
 * Empty final class with no fields, no methods, only the implicit constructor.
 */
package com.lorsatix;

public final class Placeholder113 {
}
