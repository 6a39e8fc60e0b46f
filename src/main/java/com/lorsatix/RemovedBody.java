/*
 * A final class declared with nothing in its body.
 */
package com.lorsatix;

public final class RemovedBody {}
