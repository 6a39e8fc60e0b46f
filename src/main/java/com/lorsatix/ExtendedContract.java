/*
 * Interface that extends LoginView and declares no members of its own.
 */
package com.lorsatix;

public interface ExtendedContract extends LoginView {
}
