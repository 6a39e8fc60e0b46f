/*
 * An empty final class with no fields, constants or methods.
 */
package com.lorsatix;

public final class ColorConstants {}
