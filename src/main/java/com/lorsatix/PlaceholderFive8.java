/*
 * Final class with no members besides the implicit default constructor.
 */
package com.lorsatix;

public final class PlaceholderFive8 {

}
