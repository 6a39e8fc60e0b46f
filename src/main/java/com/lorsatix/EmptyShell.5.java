/*
 * No members are declared in this final, empty class.
 */
package com.lorsatix;

public final class EmptyShell {
}
