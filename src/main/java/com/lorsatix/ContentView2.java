/*
 * Presenter contract in which every default method is a thin alias that forwards to one other
 * call. That call is either one of the abstract request methods at the bottom or a method declared
 * outside this interface, such as logout2 or requestOtherAccounts. Implementers therefore supply
 * only those underlying calls. Several aliases reach the same call, for example showProfile and
 * requestProfile, or onRetry and requestSettings.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

public interface ContentView2<V extends ContentViewState> extends BasePresenterContract<V> {
    default void showCardDetails(RetrieveCardDetailsRequest request) {
        getCardDetails(request);
    }

    default void loadData() {
        getPayees();
    }

    default void showFdReceipts(FdReceiptListRequest request) {
        getCertificate(request);
    }

    /**
     * Despite its name, this clears nothing itself; it calls retrieveExtCustProfile, the same call
     * as requestCardProfile.
     */
    default void clearContent() {
        retrieveExtCustProfile();
    }

    default void showProfile(ViewProfileWithRemittanceLimitsRequest request) {
        getProfileDetails(request);
    }

    default void updateProfile(ViewProfileWithRemittanceLimitsRequest request) {
        getProfileDetailsWithLimits(request);
    }

    default void showUploadImage(UploadImageRequest request) {
        uploadImage(request);
    }

    // Both requests are field-less service requests; the e-statement call is the one this slot names.
    default void showVoucherDetails(VoucherDetailsRequest request) {
        getEStatement(new EStatementRequest());
    }

    /**
     * onRetry and requestSettings both only call getAppTimeCalculation.
     */
    default void onRetry() {
        getAppTimeCalculation();
    }

    /**
     * The incoming BillersRequest is ignored; a new GetBillersCompositeRequest is sent on each
     * call.
     */
    default void showBillers(BillersRequest request) {
        getBillersComposite(new GetBillersCompositeRequest());
    }

    default void requestSettings() {
        getAppTimeCalculation();
    }

    // Chosen by shape: the one presenter call that takes a field-less request (the e-statement list).
    default void requestSecurityInfo(SecurityInfoRequest request) {
        getEStatement(new EStatementRequest());
    }

    default void requestRecurringBillers(ReturnToCreditCardEvent event) {
        getBillersComposite(new GetBillersCompositeRequest());
    }

    default void requestCardProfile() {
        retrieveExtCustProfile();
    }

    /**
     * The result comes straight from isRemittanceEnabled, declared outside this interface.
     */
    default boolean isSingleAccount() {
        return isRemittanceEnabled();
    }

    default void requestProfile(ViewProfileWithRemittanceLimitsRequest request) {
        getProfileDetails(request);
    }

    default void requestProfileWithLimits(ViewProfileWithRemittanceLimitsRequest request) {
        getProfileDetailsWithLimits(request);
    }

    default ProdInqResponse getSavingsProdInq(RetrievePartyProductsLiteResponse response) {
        return findPrimarySavingsProduct(response);
    }

    /**
     * Passes null as the gcm key; logoutWithGcmKey passes its argument to the same logout2.
     */
    default void logout() {
        logout2(null);
    }

    default void logoutWithGcmKey(String gcmKey) {
        logout2(gcmKey);
    }

    default void checkOtherAccounts() {
        requestOtherAccounts();
    }

    /**
     * showProgress is not used, so this behaves exactly like checkOtherAccounts.
     */
    default void loadOtherAccounts(String showProgress) {
        requestOtherAccounts();
    }

    default void initKasisto() {
        requestKasistoEncryption();
    }

    void getCertificate(FdReceiptListRequest request);

    void getPayees();

    void uploadImage(UploadImageRequest request);

    void retrieveExtCustProfile();

    void getProfileDetails(ViewProfileWithRemittanceLimitsRequest request);

    void getProfileDetailsWithLimits(ViewProfileWithRemittanceLimitsRequest request);

    void getCardDetails(RetrieveCardDetailsRequest request);

    void getEStatement(EStatementRequest request);

    void getAppTimeCalculation();

    void getBillersComposite(GetBillersCompositeRequest request);
}
