/*
 * View contract that adds one callback to render a transaction instalment response.
 */
package com.lorsatix;

public interface BillerView extends LoginView {
    void renderState(TransactionInstalmentResponse response);
}
