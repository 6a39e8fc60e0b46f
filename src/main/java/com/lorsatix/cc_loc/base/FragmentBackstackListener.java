/*
 * Callback that BaseFragment.setFragmentBackstackListener wraps and fires whenever the shared back
 * stack changes.
 */
package com.lorsatix.cc_loc.base;

public interface FragmentBackstackListener {
    void onBackstackChanged();
}
