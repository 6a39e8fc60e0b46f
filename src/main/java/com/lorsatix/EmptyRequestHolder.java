/*
 * Empty final class that declares no request fields and cannot be subclassed.
 */
package com.lorsatix;

public final class EmptyRequestHolder  {
}
