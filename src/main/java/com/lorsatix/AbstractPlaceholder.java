/*
 * Empty abstract class with no members, fields or methods.
 */
package com.lorsatix;

public abstract class AbstractPlaceholder {
}
