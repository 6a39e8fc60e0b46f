package com.lorsatix;

/**
 * Has no members, and final prevents subclassing.
 */
public final class EmptyHolder5 {

}
