/*
 * Final class left empty: no fields, methods or explicit constructors.
 */
package com.lorsatix;

public final class PlaceholderTwo9 {

}
