/*
 * Extends LoginView with an onMessage(String) callback and an onStart2 callback.
 */
package com.lorsatix;

public interface ProgressListener extends LoginView
{
    void onMessage(String message);
    public void onStart2();
}
