/*
 * Presenter for a debit-card OTP screen; it sends requests through the injected API client and
 * passes the replies to the view. Each public method takes or builds a request, subscribes to the
 * matching apiService call with an ApiResponseHandler and errorHandler, and hands the subscription
 * to addDisposable. The products call also stores its reply in sessionStore and saves the reply's
 * FDRD image data to preferences. Those saved images are then read back to build the next products
 * request.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.ValidateDCSMSOTPResponse;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

public class ProductsPresenter extends BasePresenter<DebitCardOtpView> implements ProfileUpdateView<DebitCardOtpView>{

    @Inject
    public ProductsPresenter(@Named("api") ApiClient delegatingApi) {
        super(delegatingApi);
    }

    /**
     * Static bridge through which the anonymous response handler reaches the private
     * cacheFdrdImages.
     */
    static void handleProductsResponse(ProductsPresenter presenter, RetrievePartyProductsLiteResponse response) {
        presenter.cacheFdrdImages(response);
    }

    @Override
    public void hideProgress() {
        AvailableFdRdRequest availableFdRdRequest = new AvailableFdRdRequest();
        // The request carries a string built from the images saved by an earlier products reply;
        // when none are saved, the string is empty.
        availableFdRdRequest.setAvailableFdRdImagesList(buildFdrdImageKeys());
        addDisposable(apiService.retrievePartyProductsLite(availableFdRdRequest).subscribe(new ApiResponseHandler<RetrievePartyProductsLiteResponse>(true, availableFdRdRequest, RetrievePartyProductsLiteResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull RetrievePartyProductsLiteResponse response) {
                        // Block codes are synced, the reply is cached and the images are saved,
                        // all before onPartyProductsRetrieved is called on the view.
                        syncCreditCardBlockCodes(response.getCreditCardDetls());
                        syncCashLineBlockCodes(response.getCashLineCardDetls());
                        sessionStore.put("retrievePartyProductsLite", response);
                        handleProductsResponse(ProductsPresenter.this, response);
                        getMvpView().onPartyProductsRetrieved(response);
                    }
                }, errorHandler));
    }

    private void cacheFdrdImages(RetrievePartyProductsLiteResponse response) {
        // Saves only when the reply lists images. The images go under fdrdImages, the key read by
        // buildFdrdImageKeys, and the image keys go under fdrdImageKeys.
        if (response.getFDRDImages() != null) {
            PreferenceUtils.putStringSet(appResources, "fdrdImages", new HashSet(response.getFDRDImages()));
            PreferenceUtils.putStringSet(appResources, "fdrdImageKeys", new HashSet(response.getFdrdImagesKeys()));
        }
    }

    /**
     * Puts an underscore before each saved image and joins them, so {a, b} gives "_a_b" in the
     * set's iteration order, which is not sorted. With no saved set the result is an empty string.
     */
    private String buildFdrdImageKeys() {
        Set<String> fdRdImagesSet = PreferenceUtils.getStringSet(appResources, "fdrdImages");
        StringBuilder builder = new StringBuilder();
        if (fdRdImagesSet != null) {
            for (Object anImagesKeysSet : fdRdImagesSet) {
                String key = anImagesKeysSet.toString();
                builder.append("_"+key);
            }
       }
        return builder.toString();
    }

    @Override
    public void showAddress(ValidateSkipDcOtpRequest request) {
        addDisposable(apiService.validateDcSmsOtp(request).subscribe(new ApiResponseHandler<ValidateDCSMSOTPResponse>(true, request, ValidateDCSMSOTPResponse.class, getMvpView()) {
            @Override
            public void process(@NonNull ValidateDCSMSOTPResponse response) {
                getMvpView().onValidateOtpResponse(response);
            }
        }, errorHandler));
    }

    @Override
    public void showAccountInfo(LoanAccountRequest request) {
        addDisposable(apiService.auditLogDebitCardAccountCreation(request).subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getMvpView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                // The audit reply is only logged; nothing is passed to the view.
                Logger6.log("Do-Nothing Audit auditLogDebitCardAccountCreation call back");
            }
        }, errorHandler));
    }

    @Override
    public void showLoanStatus(DebitCardRequest debitCardRequest) {
        addDisposable(apiService.sendDebitCardRequest(debitCardRequest).subscribe(new ApiResponseHandler<BaseResponse>(debitCardRequest, true, getMvpView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                // The reply of this call is handed to the view's onBaseFailure.
                getMvpView().onBaseFailure(response);
            }
        }, errorHandler));
    }

    @Override
    public void showLoanDetails(DebitCardRequest debitCardRequest) {
        addDisposable(apiService.submitDebitCardRequest(debitCardRequest).subscribe(new ApiResponseHandler<BaseResponse>(debitCardRequest, true, getMvpView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                // The reply of this call is handed to the view's onBaseResponse.
                getMvpView().onBaseResponse(response);
            }
        }, errorHandler));
    }
}
