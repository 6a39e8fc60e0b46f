package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

/**
 * Presenter contract for the content screen. Most actions take the request object to send.
 */
public interface ContentView2<V extends ContentViewState> extends BasePresenterContract<V> {
    void showCardDetails(RetrieveCardDetailsRequest request);

    void loadData();

    void showFdReceipts(FdReceiptListRequest request);

    void clearContent();

    void showProfile(ViewProfileWithRemittanceLimitsRequest request);

    void updateProfile(ViewProfileWithRemittanceLimitsRequest request);

    void showUploadImage(UploadImageRequest request);

    void showVoucherDetails(VoucherDetailsRequest request);

    void onRetry();

    void showBillers(BillersRequest request);

    void requestSettings();

    void requestSecurityInfo(SecurityInfoRequest request);

    void requestRecurringBillers(ReturnToCreditCardEvent event);

    void requestCardProfile();

    boolean isSingleAccount();

    void requestProfile(ViewProfileWithRemittanceLimitsRequest request);

    void requestProfileWithLimits(ViewProfileWithRemittanceLimitsRequest request);

    default ProdInqResponse getSavingsProdInq(RetrievePartyProductsLiteResponse response) {
        return findPrimarySavingsProduct(response);
    }

    default void logout() {
        logout2(null);
    }

    default void logoutWithGcmKey(String gcmKey) {
        logout2(gcmKey);
    }

    default void checkOtherAccounts() {
        requestOtherAccounts();
    }

    default void loadOtherAccounts(String showProgress) {
        requestOtherAccounts();
    }

    default void initKasisto() {
        requestKasistoEncryption();
    }
}
