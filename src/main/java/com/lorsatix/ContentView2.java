package com.lorsatix;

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
}
