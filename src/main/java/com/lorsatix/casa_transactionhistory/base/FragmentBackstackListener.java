/*
 * A callback with one method, for changes to a fragment back stack.
 */
package com.lorsatix.casa_transactionhistory.base;

public interface FragmentBackstackListener {
    void onBackstackChanged();
}
