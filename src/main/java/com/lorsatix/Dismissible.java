/*
 * Extends LoginView with the single dismiss2 method for implementers to supply.
 */
package com.lorsatix;

public interface Dismissible extends LoginView
{
    void dismiss2();
}
