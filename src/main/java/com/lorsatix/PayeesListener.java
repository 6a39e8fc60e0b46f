/*
 * Declares a single callback raised when payees change.
 */
package com.lorsatix;

public interface PayeesListener {
    void onPayeesUpdated();
}
