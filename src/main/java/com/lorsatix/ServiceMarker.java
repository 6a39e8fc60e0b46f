/*
 * An interface with no methods, so implementing it only adds this type.
 */
package com.lorsatix;

public interface ServiceMarker {
}
