/*
 * Interface that adds no members of its own to LoginView.
 */
package com.lorsatix;

public interface ScreenContract extends LoginView
{
}
