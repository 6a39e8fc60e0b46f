/*
 * Callback fired when a fragment back stack changes.
 */
package com.lorsatix.cc_sbi.base;

public interface FragmentBackstackListener {
    void onBackstackChanged();
}
