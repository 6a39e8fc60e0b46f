/*
 * Five strategy constants with no fields or behavior of their own.
 */
package com.lorsatix;

public enum BackpressureStrategy {
	MISSING,
	
	ERROR,
	
	BUFFER,

	DROP,

	LATEST
}
