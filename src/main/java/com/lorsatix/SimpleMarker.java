/*
 * Empty marker interface declaring no methods for implementers to provide.
 */
package com.lorsatix;

public interface SimpleMarker {

}
