package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EvaluatePaymentDetailsRequest;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the deep link screen (a dashboard presenter, which the deep link flows into
 * other features are handed). The Digi Surprise code opens the game's intro, the e-money code the
 * e-money top-up (from the e-money billers); another code the
 * screen does not resolve itself is resolved from the customer's data: the product codes (cards, cash lines, loans, ...) need the party products,
 * every other code the accounts. Both results reach the screen through onData, which routes them
 * by the code.
 */
public class DeepLinkPresenter extends DashboardPresenter implements RmPresenter<FiveStarFeedbackView> {

    /**
     * The codes the screen routes by the party products.
     */
    private static final Set<String> PRODUCT_CODES = new HashSet<>(Arrays.asList(
            "CL541EM781", "CL541PN781", "CL541SN781", "CL54SMS781", "VCC64UP234", "RS789QR147", "ODD05DCR20",
            "CD951JK456", "UL258CL458", "UL178SW483", "UL132EM603", "CMD39ULP04", "UL312PN406", "UL231PH305",
            "BC641EM789", "BC641PD789", "BC641PN789", "BC641SN789", "BC64SMS789", "XY321DE147", "SBI371EM89",
            "SBI371PN89", "SBI37SMS89", "SBI37DQL89", "OP456DE321", "DFY290SMS922", "DFY290EM922", "DFY290PN922",
            "CC123EM985", "CC123PH987", "CC123PN986", "CD147AB321", "CM680ZY531", "BC753RS741"));

    // Chosen value (no file shows the code of the Digi Surprise link).
    static final String DIGI_SURPRISE_CODE = "DIGISURPRISE01";

    // Chosen value (no file shows the code of the e-money top-up link).
    static final String EMONEY_CODE = "EMONEY01";

    @Inject
    public DeepLinkPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    public void processDeepLinkFlow(LoginResponse loginResponse, String deepLinkCode) {
        if (DIGI_SURPRISE_CODE.equals(deepLinkCode)) {
            ((DeepLinkView) getView()).openDigiSurprise();
        } else if (EMONEY_CODE.equals(deepLinkCode)) {
            ((DeepLinkView) getView()).onEMoneySelected();
        } else if (deepLinkCode != null && PRODUCT_CODES.contains(deepLinkCode)) {
            ((DeepLinkView) getView()).requestProducts();
        } else {
            requestOtherAccounts();
        }
    }

    /**
     * Evaluates an open biller's payment; the evaluated payment opens the bill payment details.
     */
    public void evaluatePaymentDetails(EvaluatePaymentDetailsRequest request) {
        addSubscription(apiService.getTopupTransaction(request).subscribe(new ApiResponseHandler<TopupTransactionResponse>(true, request,
                TopupTransactionResponse.class, getView()) {
            @Override
            public void process(@NonNull TopupTransactionResponse response) {
                ((DeepLinkView) DeepLinkPresenter.this.getView()).openBillPaymentDetails(response);
            }
        }, errorHandler));
    }

    // Chosen value (no file shows the request type of a relationship manager callback).
    static final String RM_CALLBACK_REQUEST_TYPE = "RM_CALLBACK";

    /**
     * Asks for a call back from the customer's relationship manager, on the phone number and segment
     * of the login; the answer reaches the screen through onData.
     */
    @Override
    public void requestCallback() {
        CallbackRequest request = new CallbackRequest();
        LoginResponse loginResponse = getLoginResponse();
        if (loginResponse != null) {
            request.setMobile(loginResponse.getPhoneNum());
            request.setSegmentCode(loginResponse.getCustSegment());
        }
        request.setRequestType(RM_CALLBACK_REQUEST_TYPE);
        addSubscription(apiService.requestCallback(request)
                .subscribe(response -> getView().onData(response), errorHandler));
    }
}
