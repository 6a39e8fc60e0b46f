/*
 * An AppRuntimeException subclass that adds no members of its own.
 */
package com.lorsatix;

public class PlaceholderBase extends AppRuntimeException {

}
