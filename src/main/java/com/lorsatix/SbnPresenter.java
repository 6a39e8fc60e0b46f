/*
 * Calls the bond, order, redemption, registration and wealth-product endpoints on apiService. Each
 * call wraps its result in an ApiResponseHandler built from the request, the response class and
 * the view; most cache the response in sessionStore before passing it to the view. Every
 * subscription goes through addDisposable, and failures go to errorHandler. Two methods check an
 * entered amount locally and report through onMessage, where null means it passed. The build
 * methods turn responses plus earlier session entries into FieldItem rows, so they rely on keys
 * such as digiSTLogin, ENTERED_AMOUNT and STNumber having been stored beforehand.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.AuthorizeSBNOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.ConfirmBondOrderRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.ConfirmBondOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.EvaluateSBNOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.InitiateRedeemSBNOrderRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.InitiateRedeemSBNOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RetrieveRedeemSBNOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.ConfirmSbnRegistrationDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.InitiateRegistrationResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * apiService, sessionStore, appResources and errorHandler are not declared here; they come from
 * BasePresenter.
 */
public class SbnPresenter extends BasePresenter<BondDetailsView> implements SbnOrderView<BondDetailsView> {

    /**
     * Receives the ApiClient bound under the name api and passes it to BasePresenter unchanged.
     */
    @Inject
    public SbnPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    /**
     * Fetches bond details and caches them under retrieveBondDetailsNew. It then calls
     * onBondDetails rather than onResponse. retrieveBondDetails delegates here.
     */
    @Override
    public void showOrderError(BondDetailsRequest bondDetailsRequest) {
        addDisposable(this.apiService.getBondDetails(bondDetailsRequest).subscribe(new ApiResponseHandler<RetrieveBondDetailsResponse>(true, bondDetailsRequest,
            RetrieveBondDetailsResponse.class, getView()) {
            @Override
            public void process(@NonNull RetrieveBondDetailsResponse retrieveBondDetailsResponse) {
                // The details are stored before the view is called, so anything the view reads
                // from sessionStore during onBondDetails already sees the new details.
                SbnPresenter.this.sessionStore.putData("retrieveBondDetailsNew", retrieveBondDetailsResponse);
                SbnPresenter.this.getView().onBondDetails(retrieveBondDetailsResponse);
            }
        }, this.errorHandler));
    }

    /**
     * Starts a registration with the given request and passes the response to onResponse without
     * caching it.
     */
    @Override
    public void showOrderStatus(InitiateSbidRegistrationRequest sbnRegistrationRequest) {
        addDisposable(this.apiService.initiateRegistration(sbnRegistrationRequest).subscribe(new ApiResponseHandler<InitiateRegistrationResponse>(true, sbnRegistrationRequest,
            InitiateRegistrationResponse.class, getView()) {
            @Override
            public void process(@NonNull InitiateRegistrationResponse initiateRegistrationResponse) {
                SbnPresenter.this.getView().onResponse(initiateRegistrationResponse);
            }
        }, this.errorHandler));
    }

    /**
     * Sends the registration-confirmation request. The response is not cached, so
     * buildRegistrationItems has to be given it directly.
     */
    @Override
    public void showOrderDetails(SbidRegistrationRequest sbidRegistrationRequest) {
        addDisposable(this.apiService.confirmSbnRegistrationDetails(sbidRegistrationRequest).subscribe(new ApiResponseHandler<ConfirmSbnRegistrationDetailsResponse>(true, sbidRegistrationRequest,
            ConfirmSbnRegistrationDetailsResponse.class, getView()) {
            @Override
            public void process(@NonNull ConfirmSbnRegistrationDetailsResponse confirmSbnRegistrationDetailsResponse) {
                SbnPresenter.this.getView().onResponse(confirmSbnRegistrationDetailsResponse);
            }
        }, this.errorHandler));
    }

    /**
     * Checks an entered purchase amount against the limits in an evaluation response and the
     * multiplier stored under MULTIPLIER. The checks run in a fixed order and only the first
     * failure is reported. Any exception falls to the catch and reports the invalid-amount
     * message. That covers a failed parse, a missing MULTIPLIER, or a multiplier of 0 reaching the
     * modulo.
     */
    @Override
    public void showEvaluation(EvaluateSBNOrderResponse evaluateSBNOrderResponse, String enteredAmount) {
        try {
            long minPurchase = DigibankUtils.parseLongSafe(evaluateSBNOrderResponse.getMinPurchaseValue());
            long maxPurchase = DigibankUtils.parseLongSafe(evaluateSBNOrderResponse.getMaxPurchaseValue());
            long remainingAmount = DigibankUtils.parseLongSafe(evaluateSBNOrderResponse.getRemainingAmount());
            String nationalQuota = evaluateSBNOrderResponse.getSBNNationalQuota();
            String multiplierText = (String) this.sessionStore.getData("MULTIPLIER");
            long multiplier = Long.parseLong(multiplierText);
            // Matches of nonDigitRegex are removed before parsing; a result that Long.parseLong
            // rejects throws into the catch below.
            long amount = Long.parseLong(enteredAmount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            // A national quota of exactly "0" blocks the purchase before any amount check,
            // whatever the amount.
            if ("0".equalsIgnoreCase(nationalQuota)) {
                getView().onMessage(this.appResources.getString(R.string.err_national_quota));
            } else if (amount == 0 || amount < minPurchase) {
                getView().onMessage(String.format("", this.appResources.getString(R.string.bond_min_amount), DigibankUtils.formatRupiah(String.valueOf(minPurchase))));
            } else if (amount > maxPurchase) {
                getView().onMessage(String.format("", this.appResources.getString(R.string.bond_max_amount), DigibankUtils.formatRupiah(String.valueOf(maxPurchase))));
            } else if (amount > remainingAmount) {
                getView().onMessage(String.format("", this.appResources.getString(R.string.bond_max_amount), DigibankUtils.formatRupiah(String.valueOf(remainingAmount))));
            } else if (amount % multiplier != 0) {
                getView().onMessage(String.format("", this.appResources.getString(R.string.err_quotient_multiplier), DigibankUtils.formatRupiah(multiplierText)));
            } else {
                getView().onMessage(null);
            }
        } catch (Exception e) {
            getView().onMessage(String.format("", this.appResources.getString(R.string.err_invalid_amount), "0"));
        }
    }

    /**
     * Confirms the order and caches the response under initiateSBNOrderPayment before the view
     * receives it.
     */
    @Override
    public void showConfirmOrder(ConfirmBondOrderRequest confirmBondOrderRequest) {
        addDisposable(this.apiService.confirmBondOrder(confirmBondOrderRequest).subscribe(new ApiResponseHandler<ConfirmBondOrderResponse>(true, confirmBondOrderRequest,
            ConfirmBondOrderResponse.class, getView()) {
            @Override
            public void process(@NonNull ConfirmBondOrderResponse confirmBondOrderResponse) {
                SbnPresenter.this.sessionStore.putData("initiateSBNOrderPayment", confirmBondOrderResponse);
                SbnPresenter.this.getView().onResponse(confirmBondOrderResponse);
            }
        }, this.errorHandler));
    }

    /**
     * Starts a redemption and caches the response under initiateSBNBondOrderRedemption before the
     * view receives it.
     */
    @Override
    public void showRedeemOrder(InitiateRedeemSBNOrderRequest initiateRedeemSBNOrderRequest) {
        addDisposable(this.apiService.initiateRedeemSbnOrder(initiateRedeemSBNOrderRequest).subscribe(new ApiResponseHandler<InitiateRedeemSBNOrderResponse>(true, initiateRedeemSBNOrderRequest,
            InitiateRedeemSBNOrderResponse.class, getView()) {
            @Override
            public void process(@NonNull InitiateRedeemSBNOrderResponse initiateRedeemSBNOrderResponse) {
                SbnPresenter.this.sessionStore.putData("initiateSBNBondOrderRedemption", initiateRedeemSBNOrderResponse);
                SbnPresenter.this.getView().onResponse(initiateRedeemSBNOrderResponse);
            }
        }, this.errorHandler));
    }

    /**
     * Evaluates an order and caches the result under evaluateSBNOrder. It is the response type
     * that showEvaluation and buildEvaluateItems take.
     */
    public void evaluateSbnOrder(BondOrderRequest bondOrderRequest) {
        addDisposable(this.apiService.evaluateSbnOrder(bondOrderRequest).subscribe(new ApiResponseHandler<EvaluateSBNOrderResponse>(true, bondOrderRequest,
            EvaluateSBNOrderResponse.class, getView()) {
            @Override
            public void process(@NonNull EvaluateSBNOrderResponse evaluateSBNOrderResponse) {
                SbnPresenter.this.sessionStore.putData("evaluateSBNOrder", evaluateSBNOrderResponse);
                SbnPresenter.this.getView().onResponse(evaluateSBNOrderResponse);
            }
        }, this.errorHandler));
    }

    /**
     * Fetches redeemable order details and caches them under
     * retrieveRedeemableSBNBondOrderDetails. retrieveBondOrderDetails delegates here.
     */
    public void retrieveRedeemOrder(BondOrderDetailsRequest bondOrderDetailsRequest) {
        addDisposable(this.apiService.getRedeemSbnOrder(bondOrderDetailsRequest).subscribe(new ApiResponseHandler<RetrieveRedeemSBNOrderResponse>(true, bondOrderDetailsRequest,
            RetrieveRedeemSBNOrderResponse.class, getView()) {
            @Override
            public void process(@NonNull RetrieveRedeemSBNOrderResponse retrieveRedeemSBNOrderResponse) {
                SbnPresenter.this.sessionStore.putData("retrieveRedeemableSBNBondOrderDetails", retrieveRedeemSBNOrderResponse);
                SbnPresenter.this.getView().onResponse(retrieveRedeemSBNOrderResponse);
            }
        }, this.errorHandler));
    }

    /**
     * Builds 15 rows in a fixed display order from the confirmation response. Each row is a label,
     * a value and an extra string; the extra is empty except on the address row, which pairs city
     * with home address. The last row needs the digiSTLogin session entry and dereferences
     * whatever findSavingsProduct returns for it.
     */
    public List<FieldItem> buildRegistrationItems(ConfirmSbnRegistrationDetailsResponse confirmSbnRegistrationDetailsResponse) {
        ArrayList<FieldItem> items = new ArrayList<>();
        items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_registration_sorchid_id), confirmSbnRegistrationDetailsResponse.getsOrchidId(), ""));
        items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_customer_name), confirmSbnRegistrationDetailsResponse.getCustomerName(), ""));
        items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_idcard_no), confirmSbnRegistrationDetailsResponse.geteKTPNumber(), ""));
        items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_place_of_birth), confirmSbnRegistrationDetailsResponse.getPlaceOfBirth(), ""));
        items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_dob), confirmSbnRegistrationDetailsResponse.getDateOfBirth(), ""));
        items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_gender), confirmSbnRegistrationDetailsResponse.getSex(), ""));
        items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_coccupation), confirmSbnRegistrationDetailsResponse.getOccupation(), ""));
        items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_adress), confirmSbnRegistrationDetailsResponse.getCity(), confirmSbnRegistrationDetailsResponse.getHomeAddress()));
        items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_sub_district), confirmSbnRegistrationDetailsResponse.getCity(), ""));
        items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_prov_city), confirmSbnRegistrationDetailsResponse.getProvince(), ""));
        items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_mobile_no), confirmSbnRegistrationDetailsResponse.getMobileNumber(), ""));
        items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_phone_no), confirmSbnRegistrationDetailsResponse.getHomePhone(), ""));
        items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_office_email_address), confirmSbnRegistrationDetailsResponse.getEmailid(), ""));
        items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_st_no), confirmSbnRegistrationDetailsResponse.getSTNumber(), ""));
        LoginResponse loginResponse = (LoginResponse) this.sessionStore.getData("digiSTLogin");
        items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.txt_acc_no), findSavingsProduct(loginResponse).getAcctIDForShare(), ""));
        return items;
    }

    /**
     * Returns an empty list for a null response. Otherwise it returns 7 rows, or 8 when
     * RetrieveInvestmentAccounts is in the session, mixing response fields with the
     * ENTERED_AMOUNT, STNumber and digiSTLogin session entries.
     */
    public List<FieldItem> buildAuthorizeItems(AuthorizeSBNOrderResponse authorizeSBNOrderResponse) {
        ArrayList<FieldItem> items = new ArrayList<>();
        // Read before the null check; only whether it is present decides if the investment-account
        // row is added.
        InvestmentAccountResponse investmentAccountResponse = (InvestmentAccountResponse) this.sessionStore.getData("RetrieveInvestmentAccounts");
        if (authorizeSBNOrderResponse != null) {
            // ENTERED_AMOUNT must have been stored as a String, or this cast throws
            // ClassCastException.
            items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_confirmation_amount_purchase), (String) this.sessionStore.getData("ENTERED_AMOUNT"), ""));
            items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_name), authorizeSBNOrderResponse.getBondName(), String.format("", this.appResources.getString(R.string.bond_orchid_amount), this.sessionStore.getData("ENTERED_AMOUNT"))));
            items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_payment_option), authorizeSBNOrderResponse.getPayment(), authorizeSBNOrderResponse.getFinalPaymentInfo()));
            items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_devi_cashcode), authorizeSBNOrderResponse.getBillingCode(), ""));
            LoginResponse loginResponse = (LoginResponse) this.sessionStore.getData("digiSTLogin");
            items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_selected_bank_account), findSavingsProduct(loginResponse).getAcctIDForShare(), ""));
            if (investmentAccountResponse != null) {
                items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_sorchid_id), investmentAccountResponse.getSOrchidIdValue(), ""));
            }
            items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_st_code), (String) this.sessionStore.getData("STNumber"), ""));
            items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.order_no), authorizeSBNOrderResponse.getInvestmentId(), ""));
        }
        return items;
    }

    /**
     * Follows the layout of buildAuthorizeItems without the payment and billing rows: 5 rows, or 6
     * with stored investment accounts. The bond name comes from the BOND_NAME session entry, and
     * only the order number is read from the response.
     */
    public List<FieldItem> buildEvaluateItems(EvaluateSBNOrderResponse evaluateSBNOrderResponse) {
        ArrayList<FieldItem> items = new ArrayList<>();
        InvestmentAccountResponse investmentAccountResponse = (InvestmentAccountResponse) this.sessionStore.getData("RetrieveInvestmentAccounts");
        if (evaluateSBNOrderResponse != null) {
            items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_confirmation_amount_purchase), (String) this.sessionStore.getData("ENTERED_AMOUNT"), ""));
            items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_name), (String) this.sessionStore.getData("BOND_NAME"), String.format("", this.appResources.getString(R.string.bond_orchid_amount), this.sessionStore.getData("ENTERED_AMOUNT"))));
            LoginResponse loginResponse = (LoginResponse) this.sessionStore.getData("digiSTLogin");
            items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_selected_bank_account), findSavingsProduct(loginResponse).getAcctIDForShare(), ""));
            if (investmentAccountResponse != null) {
                items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_sorchid_id), investmentAccountResponse.getSOrchidIdValue(), ""));
            }
            items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.bond_st_code), (String) this.sessionStore.getData("STNumber"), ""));
            items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.order_no), evaluateSBNOrderResponse.getInvestmentId(), ""));
        }
        return items;
    }

    /**
     * For a non-null response, picks one entry of its order details by an index stored as a String
     * in sessionStore. It returns two rows, the remaining and minimum redeemable amounts, both
     * passed through formatRupiah. The stored index must parse and fall within the list, or
     * parseInt or get throws.
     */
    public List<FieldItem> buildRedeemItems(RetrieveRedeemSBNOrderResponse retrieveRedeemSBNOrderResponse) {
        ArrayList<FieldItem> items = new ArrayList<>();
        if (retrieveRedeemSBNOrderResponse != null) {
            String selectedIndex = (String) this.sessionStore.getData("0");
            items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.remaining_amount_to_be_redeem), DigibankUtils.formatRupiah(retrieveRedeemSBNOrderResponse.getOrderDetails().get(Integer.parseInt(selectedIndex)).getRemainingRedeemable()), ""));
            items.add(BondUtils.buildFieldValue(this.appResources.getString(R.string.minimum_amount_to_be_redeem), DigibankUtils.formatRupiah(retrieveRedeemSBNOrderResponse.getOrderDetails().get(Integer.parseInt(selectedIndex)).getMinRedemption()), ""));
        }
        return items;
    }

    /**
     * Authorizes the order and caches the response under authorizeSBNOrder. buildAuthorizeItems
     * formats this same response type.
     */
    @Override
    public void showLoading(AuthorizeSbnOrderRequest authorizeSbnOrderRequest) {
        addDisposable(this.apiService.authorizeSbnOrder(authorizeSbnOrderRequest).subscribe(new ApiResponseHandler<AuthorizeSBNOrderResponse>(true, authorizeSbnOrderRequest,
            AuthorizeSBNOrderResponse.class, getView()) {
            @Override
            public void process(@NonNull AuthorizeSBNOrderResponse authorizeSBNOrderResponse) {
                SbnPresenter.this.sessionStore.putData("authorizeSBNOrder", authorizeSBNOrderResponse);
                SbnPresenter.this.getView().onResponse(authorizeSBNOrderResponse);
            }
        }, this.errorHandler));
    }

    /**
     * Checks an amount like showEvaluation, but the limits arrive as strings and are stripped like
     * the amount. It runs no quota or remaining-amount check, and the min and max failures use
     * err_min_amount and err_max_amount.
     */
    @Override
    public void showMessage(String amount, String minAmount, String maxAmount, String multiplier) {
        try {
            long minValue = Long.parseLong(minAmount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            long maxValue = Long.parseLong(maxAmount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            // Unlike the other three values, the multiplier is not stripped, so any formatting
            // character in it throws into the catch.
            long multiplierValue = Long.parseLong(multiplier);
            long amountValue = Long.parseLong(amount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            // Example: with min 100,000, max 5,000,000 and multiplier 50,000, an amount of 120,000
            // passes both limits. 120,000 % 50,000 leaves 20,000, so the multiplier message is
            // sent.
            if (amountValue == 0 || amountValue < minValue) {
                getView().onMessage(String.format("", this.appResources.getString(R.string.err_min_amount), DigibankUtils.formatRupiah(String.valueOf(minValue))));
            } else if (amountValue > maxValue) {
                getView().onMessage(String.format("", this.appResources.getString(R.string.err_max_amount), DigibankUtils.formatRupiah(String.valueOf(maxValue))));
            } else if (amountValue % multiplierValue != 0) {
                getView().onMessage(String.format("", this.appResources.getString(R.string.err_quotient_multiplier), DigibankUtils.formatRupiah(multiplier)));
            } else {
                getView().onMessage(null);
            }
        } catch (Exception e) {
            getView().onMessage(String.format("", this.appResources.getString(R.string.err_invalid_amount), "0"));
        }
    }
    /**
     * Reloads the wealth products after a redeem; the response is stored like the dashboard's and
     * handed to the view's onData.
     */
    @Override
    public void loadWealthProducts() {
        RetrieveWealthProductsRequest request = new RetrieveWealthProductsRequest();
        // The investment type and the disable2fa flag are sent as fixed strings on every reload.
        request.setTypeOfInvestment("Wealth");
        request.setDisable2fa("true");
        addDisposable(this.apiService.getWealthProduct(request).subscribe(new ApiResponseHandler<RetrieveWealthProductResponse>(true, request,
            RetrieveWealthProductResponse.class, getView()) {
            @Override
            public void process(@NonNull RetrieveWealthProductResponse retrieveWealthProductResponse) {
                SbnPresenter.this.sessionStore.putData("retrieveWealthProductsNew", retrieveWealthProductResponse);
                SbnPresenter.this.getView().onData(retrieveWealthProductResponse);
            }
        }, this.errorHandler));
    }

    /**
     * Alias that runs the bond-details fetch in showOrderError.
     */
    public void retrieveBondDetails(BondDetailsRequest bondDetailsRequest) {
        showOrderError(bondDetailsRequest);
    }

    /**
     * Alias that runs the redeemable-details fetch in retrieveRedeemOrder.
     */
    public void retrieveBondOrderDetails(BondOrderDetailsRequest bondOrderDetailsRequest) {
        retrieveRedeemOrder(bondOrderDetailsRequest);
    }
}
