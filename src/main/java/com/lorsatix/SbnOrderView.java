package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.ConfirmBondOrderRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.EvaluateSBNOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.InitiateRedeemSBNOrderRequest;

/**
 * Presenter side of the SBN purchase, registration and redeem screens (SbnPresenter). The screens
 * call some of the requests by other names; those defaults hand on to the request of the same
 * argument type.
 */
public interface SbnOrderView<V extends BondDetailsView> extends BasePresenterContract<V> {

    void showOrderError(BondDetailsRequest bondDetailsRequest);

    void showOrderStatus(InitiateSbidRegistrationRequest sbnRegistrationRequest);

    void showOrderDetails(SbidRegistrationRequest sbidRegistrationRequest);

    void showEvaluation(EvaluateSBNOrderResponse evaluateSBNOrderResponse, String enteredAmount);

    void showConfirmOrder(ConfirmBondOrderRequest confirmBondOrderRequest);

    void showRedeemOrder(InitiateRedeemSBNOrderRequest initiateRedeemSBNOrderRequest);

    void showLoading(AuthorizeSbnOrderRequest authorizeSbnOrderRequest);

    void showMessage(String amount, String minAmount, String maxAmount, String multiplier);

    void loadWealthProducts();

    default void initiateRegistration(InitiateSbidRegistrationRequest request) {
        showOrderStatus(request);
    }

    default void confirmOrder(ConfirmBondOrderRequest request) {
        showConfirmOrder(request);
    }

    default void initiateRedeemOrder(InitiateRedeemSBNOrderRequest request) {
        showRedeemOrder(request);
    }

    default ProdInqResponse getPrimaryAccount(LoginResponse loginResponse) {
        return findSavingsProduct(loginResponse);
    }

    default ProdInqResponse getProductInquiry(LoginResponse loginResponse) {
        return findSavingsProduct(loginResponse);
    }
}
