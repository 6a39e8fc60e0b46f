/*
 * Callback BaseFragment invokes whenever the module's fragment back stack changes.
 */
package com.lorsatix.casa_manageaccount.base;

@FunctionalInterface
public interface FragmentBackstackListener {
    void onBackstackChanged();
}
