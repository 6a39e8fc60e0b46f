package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;

public interface ProgressView<V extends PayeesAndTransactionsView> extends BasePresenterContract<V> {

    void setProgressVisible(boolean visible);


    /**
     * Whether the payee list is loaded with images and the remittance payees (the flag passed to
     * setProgressVisible): as on the billers tab, when remittance is enabled.
     */
    default boolean shouldShowProgress() {
        return isRemittanceEnabled();
    }

    default ProdInqResponse getProdInqResponse(LoginResponse loginResponse) {
        return findSavingsProduct(loginResponse);
    }
}
