/*
 * Declares an empty interface with no methods to implement.
 */
package com.lorsatix;

public interface Preferences {

}
