/*
 * Empty, non-final class with no fields or methods to inherit.
 */
package com.lorsatix;

public class EmptyBase {
}
