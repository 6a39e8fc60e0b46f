/*
 * Extends LoginView with one callback that receives a FundTransferResponse to bind.
 */
package com.lorsatix;

public interface ViewCallback extends LoginView {
    void bindView(FundTransferResponse fundTransferResponse);
}
