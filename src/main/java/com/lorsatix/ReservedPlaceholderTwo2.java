/*
 * An empty final class: it declares no fields, methods or constructors.
 */
package com.lorsatix;

public final class ReservedPlaceholderTwo2 {

}
