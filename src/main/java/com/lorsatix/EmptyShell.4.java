/*
 * Declares an empty final class containing no fields or methods.
 */
package com.lorsatix;

public final class EmptyShell {

}
