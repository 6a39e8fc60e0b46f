/*
 * An empty final class with no fields, methods or constructors declared.
 */
package com.lorsatix;

public final class ConstantsHolderThree4 {}
