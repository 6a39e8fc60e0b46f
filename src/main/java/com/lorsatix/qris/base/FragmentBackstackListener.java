/*
 * Callback run whenever the shared fragment manager's back stack changes.
 */
package com.lorsatix.qris.base;

public interface FragmentBackstackListener {
    void onBackstackChanged();
}
