/*
 * An empty final class whose one member is a no-argument constructor.
 */
package com.lorsatix;

public final class ReservedPlaceholderEleven {

    public ReservedPlaceholderEleven(){
    }
}
