/*
 * Declares a single callback, onBackstackChanged, for implementers to receive.
 */
package com.lorsatix.casa_transactiondetail.base;

public interface FragmentBackstackListener {
    void onBackstackChanged();
}
