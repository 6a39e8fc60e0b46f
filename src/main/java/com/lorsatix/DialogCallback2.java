/*
 * View contract whose default onBondsLoaded only calls hideLoader.
 */
package com.lorsatix;

public interface DialogCallback2 extends LoginView
{

    void hideLoader();

    default void onBondsLoaded() { hideLoader(); }

    void onCancel();
}
