/*
 * Four constants, AUTO, TEXT, BYTE and NUMERIC, with no fields or methods.
 */
package com.lorsatix;

public enum InputMode {

	AUTO,

	TEXT,

	BYTE,

	NUMERIC
}
