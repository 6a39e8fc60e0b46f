package com.lorsatix;

/**
 * This class has no members. It is final and has only the implicit constructor.
 */
public final class ReservedSix2 {
}
