/*
 * Marker interface with two type parameters and no members.
 */
package com.lorsatix;

public interface HeaderBodyPair<H, B> {
}
