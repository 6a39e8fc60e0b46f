/*
 * Shows the details of one bond offering and runs the checks a customer must pass before buying
 * it. setUpFragmentUI fills the views from the first entry of a cached bond details response and
 * from the "ProductOne" argument. A buy click first needs the terms box ticked, then grades
 * investment account eligibility. Only the NO_ERROR result moves on to handleEsbnResult, which may
 * fetch the registration status (answered in showEsbnStatus, which calls handleEsbnResult again)
 * or send an order evaluation (answered in onData). Outcomes that need the user show a popup after
 * setting navigationTarget, and popupListener reads that field to pick the next screen.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BondDetailsView;
import com.lorsatix.BondOrderRequest;
import com.lorsatix.BondProduct3;
import com.lorsatix.BondUtils;
import com.lorsatix.DBSPopupDialog;
import com.lorsatix.DialogCallback;
import com.lorsatix.EsbnStatusPresenter;
import com.lorsatix.EsbnStatusView;
import com.lorsatix.FnaFlagHelper;
import com.lorsatix.Logger5;
import com.lorsatix.SbidRegistrationRequest;
import com.lorsatix.SbnPresenter;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountModel;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RiskProfileCZeroBottomSheet;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.NewSBNRegSplashFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.EvaluateSBNOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.EvaluateSBNOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.ConfirmSbnRegistrationDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.ConfirmSbnRegistrationDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSplashFragment;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the view for both injected presenters and as the dialog callback, so presenter answers
 * and dialog buttons all come back into this one instance and its shared fields.
 */
public class RetrieveBondDetailsFragment extends AppBaseFragment<ValueCallback2> implements BondDetailsView, EsbnStatusView, DialogCallback {

    @BindView(com.lorsatix.cc_sbi_extn.R.id.tv_bond_name)
    DBSTextView tvBondName;
    @BindView(com.lorsatix.cc_sbi_extn.R.id.term_sheet)
    DBSTextView termSheet;
    @BindView(com.lorsatix.cc_sbi_extn.R.id.min_order)
    DBSTextView minOrder;
    @BindView(com.lorsatix.cc_sbi_extn.R.id.unit_price)
    DBSTextView unitPrice;
    @BindView(com.lorsatix.cc_sbi_extn.R.id.issuer)
    DBSTextView issuer;
    @BindView(com.lorsatix.cc_sbi_extn.R.id.coupon_payment_date)
    DBSTextView couponPaymentDate;
    @BindView(com.lorsatix.cc_sbi_extn.R.id.offering_period)
    DBSTextView offeringPeriod;
    @BindView(com.lorsatix.cc_sbi_extn.R.id.govt_bond)
    DBSTextView govtBond;
    @BindView(com.lorsatix.cc_sbi_extn.R.id.maturity_date)
    DBSTextView matuarityDate;
    @BindView(com.lorsatix.cc_sbi_extn.R.id.period_left)
    DBSTextView periodLeft;
    @BindView(com.lorsatix.cc_sbi_extn.R.id.btn_buy)
    DBSButton btnBuy;
    @BindView(com.lorsatix.cc_sbi_extn.R.id.cb_term_condition)
    CheckBox cbTermsAndConditions;
    @Inject
    SbnPresenter sbnPresenter;
    @BindView(com.lorsatix.cc_sbi_extn.R.id.coupon_rate)
    DBSTextView couponRate;
    @BindView(com.lorsatix.cc_sbi_extn.R.id.llErrorContainer)
    RelativeLayout primaryBondErrorSnippet;
    @BindView(com.lorsatix.cc_sbi_extn.R.id.settlement_date)
    DBSTextView settlementDate;
    /**
     * Every display and order step reads only the entry at index 0, so the list must be non-empty
     * before buildBondOrderRequest runs.
     */
    private List<RetrieveBondDetailsResponse.BondDetail> bondDetails;
    @Inject
    EsbnStatusPresenter esbnStatusPresenter;
    private LoginResponse loginResponse;
    private InvestmentAccountResponse investmentAccountResponse;
    /**
     * Loaded in setUpFragmentUI and reloaded on each buy click; it supplies the registration flag
     * for handleEsbnResult and the FNA requirement for the eligibility and registration checks.
     */
    private RetrieveBondsCompositeResponse bondsMasterResponse;

    /**
     * Stays null unless handleResponse meets the risk-profile-expired case; onPositiveClick sends
     * whatever value it holds.
     */
    private String trackingName;
    private BondProduct3 bondProduct;
    /**
     * Tells popupListener what the popup's OK button should do. Each popup path sets it just
     * before showing its popup, and nothing restores the default, so a later popup with no new
     * value reuses the last target.
     */
    private BondUtils.NavigationTarget navigationTarget = BondUtils.NavigationTarget.NAVIGATE_TO_NEXT_FLOW;

    /**
     * Filled on each buy click, either from the dashboard selection or from the single investment
     * account. An empty string means neither was available.
     */
    private String investmentId = "";
    /**
     * Set during the buy flow and by buildBondOrderRequest; the ESBN registration branch of
     * popupListener reads its IDs, and leaves the request empty when this is still null.
     */
    private InvestmentAccountModel investmentAccountModel;

    /**
     * The bundle must carry a parcelable under "ProductOne", because setUpFragmentUI shows the
     * generic error without it.
     */
    public static RetrieveBondDetailsFragment newInstance(Bundle bundle) {
        RetrieveBondDetailsFragment retrieveBondDetailsFragment = new RetrieveBondDetailsFragment();
        retrieveBondDetailsFragment.setArguments(bundle);
        return retrieveBondDetailsFragment;
    }

    @Override
    public void onMessage(String message) {
    }

    /**
     * Receives presenter results: an order evaluation either fails on a unit error or opens the
     * order review screen, and a registration details response opens the confirmation screen.
     */
    @Override
    public void onData(Object data) {
        if (data instanceof EvaluateSBNOrderResponse) {
            String statusCode = ((EvaluateSBNOrderResponse) data).getStatusCode();
            // The codes are compared case-insensitively, so "s022" matches as well; any other
            // code, success or not, goes to EvaluateSBNOrderFragment.
            if (statusCode.equalsIgnoreCase("S001") || statusCode.equalsIgnoreCase("S022") || statusCode.equalsIgnoreCase("S429")) {
                showDialog(getString(R.string.sbn_invalid_unit), getString(R.string.sbn_invalid_units_error), getString(R.string.ok), 2);
            } else {
                // The review fragment is created without arguments and added to the back stack in
                // place of this screen.
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, new EvaluateSBNOrderFragment(), getFragmentManager(), true, false);
            }
        } else if (data instanceof ConfirmSbnRegistrationDetailsResponse) {
            Bundle bundle = new Bundle();
            // The confirmation screen reads the response back under this key.
            bundle.putParcelable("retrieveSBIDRegistrationDetails", (ConfirmSbnRegistrationDetailsResponse) data);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ConfirmSbnRegistrationDetailsFragment.newInstance(bundle), getFragmentManager(), true, false);
        }
    }

    /**
     * The whole set-up sits in one try block, so any failure is only logged and leaves the views
     * as far as they were filled. For example, if a cached response has a different type, the cast
     * throws and no view is filled.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View contentView) {
        try {
            loginResponse = getLoginResponse();
            RetrieveBondDetailsResponse retrieveBondDetailsResponse = (RetrieveBondDetailsResponse) preferences2.getData("retrieveBondDetailsNew");
            investmentAccountResponse = (InvestmentAccountResponse) preferences2.getData("RetrieveInvestmentAccounts");
            bondDetails = retrieveBondDetailsResponse.getBondDetails();
            // Read before the null check so that a missing argument and missing bond details both
            // lead to the same error dialog.
            bondProduct = getArguments().getParcelable("ProductOne");
            if (bondDetails == null || bondProduct == null) {
                showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(R.string.generic_error_message), getString(com.lorsatix.qris.R.string.ok), 2);
                return;
            }
            String subStartDate = AnalyticsTracker.formatDateDdMMMYyyy(bondProduct.getSubStartDate());
            String subEndDate = AnalyticsTracker.formatDateDdMMMYyyy(bondProduct.getSubEndDate());
            // An empty list leaves every view and the title unset, but the master response below
            // is still loaded.
            if (!bondDetails.isEmpty()) {
                setTitle(getString(R.string.srn_bond_details));
                tvBondName.setText(bondDetails.get(0).getBondName());
                couponRate.setText(getString(R.string.coupon_rate_percentage, bondDetails.get(0).getCouponPercent()));
                // The offering period comes from the product argument, not from the bond details,
                // shown as "start - end".
                offeringPeriod.setText(String.format("%s - %s", subStartDate, subEndDate));
                periodLeft.setText(getString(R.string.days_left, String.valueOf(bondProduct.getDayLeft())));
                govtBond.setText(bondDetails.get(0).getBondIdentifierNumber());
                minOrder.setText(DigibankUtils.formatRupiah(bondDetails.get(0).getMinimumOrder()));
                settlementDate.setText(AnalyticsTracker.formatDateDdMMMYyyy(bondDetails.get(0).getSettlementDate()));
                matuarityDate.setText(AnalyticsTracker.formatDateDdMMMYyyy(bondDetails.get(0).getMaturityDate()));
                // The coupon payment day is shown only for a monthly frequency "M" with a first
                // coupon date. The day is the third dash-separated piece of that date, so a
                // year-month-day value gives its day. For other frequencies the view keeps its
                // layout text.
                if (bondDetails.get(0).getCouponPaymentFrequency() != null && bondDetails.get(0).getFirstCouponDate() != null) {
                    if (bondDetails.get(0).getCouponPaymentFrequency().equalsIgnoreCase("M"))
                        couponPaymentDate.setText(getString(R.string.sbn_coupon_payment_day, bondDetails.get(0).getFirstCouponDate().split("-")[2]));
                }
                issuer.setText(bondDetails.get(0).getBondIssuer());
                btnBuy.setText(getString(R.string.srn_buy_bond));
                btnBuy.setAllCaps(false);
            }
            bondsMasterResponse = (RetrieveBondsCompositeResponse) preferences2.getData("retrieveListofBondsMaster");
        } catch (Exception e) {
            Logger5.logMessage("RetrieveBondDetails", "exception n setUpFragmentUI: " + e);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_sbn;
    }

    @Override
    public void doBackButtonAction() {
        trackEvents("button click", getString(R.string.adobe_srn_sub_cta));
        super.doBackButtonAction();
    }

    /**
     * Opens the term sheet link built from the product's bond name in whatever app handles a VIEW
     * intent; when the built link is empty, nothing happens.
     */
    @OnClick
    public void sbnTermSheetClick() {
        trackEvents("button click", getString(R.string.adobe_download));
        String bondName = bondProduct.getBondName();
        String url = BondUtils.buildShortLink(bondName);
        if (StringUtils4.isNotEmpty(url)) {
            Intent target = new Intent("android.intent.action.VIEW", Uri.parse(url));
            getContext().startActivity(target);
        }
    }

    /**
     * Called with the fetched registration status. A null response or an "FE" status shows the
     * generic error; any other status is stored first, so handleEsbnResult can read it back from
     * preferences when the decoupled flag is on.
     */
    @Override
    public void showEsbnStatus(EsbnStatusResponse esbnStatusResponse) {
        if (esbnStatusResponse == null) {
            showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(R.string.generic_error_message), getString(R.string.ok), 2);
        } else {
            preferences2.putData("ESBNSTATUS", esbnStatusResponse.getStatus());
            if ("FE".equalsIgnoreCase(esbnStatusResponse.getStatus())) {
                showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(R.string.generic_error_message), getString(R.string.ok), 2);
            } else {
                handleEsbnResult();
            }
        }
    }

    /**
     * Grades the customer with the login data and a registration status. With decoupling enabled
     * the status is the stored "ESBNSTATUS" value (null until showEsbnStatus has stored one);
     * otherwise it is the master response's flag.
     */
    private void handleEsbnResult() {
        BondUtils.EsbnCheckResult esbnCheckResult = BondUtils.getEsbnCheckResult(loginResponse, AnalyticsTracker.isEsbnRegStatusDecoupled() ? preferences2.getString("ESBNSTATUS", null) : bondsMasterResponse.getIsRegWithSBID());
        switch (esbnCheckResult) {
            case INDONESIAN_CHECK_FAILED:
                navigationTarget = BondUtils.NavigationTarget.NAVIGATE_TO_DASHBOARD;
                trackAdobeAnalytic(getString(R.string.adobe_indonesian_check_failed));
                showPopupDialog(getString(2131892177), getString(R.string.indonesian_or_tax_error), getString(R.string.ok));
                break;
            case US_TAX_APPROVAL_FAILED:
                navigationTarget = BondUtils.NavigationTarget.NAVIGATE_TO_DASHBOARD;
                trackAdobeAnalytic(getString(R.string.adobe_us_tax_check_failed));
                showPopupDialog(getString(2131892177), getString(R.string.sbn_us_politician_error), getString(R.string.ok));
                break;
            // The fetch runs asynchronously and its answer re-enters this method through
            // showEsbnStatus, now with a stored status.
            case NEED_ESBN_STATUS:
                esbnStatusPresenter.fetchEsbnStatus(investmentAccountResponse.getSOrchidIdValue());
                break;
            case ESBN_FE_ERROR:
                showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(R.string.generic_error_message), getString(R.string.ok), 2);
                break;
            // OK on this popup leads popupListener to request the registration order details with
            // the account IDs.
            case NEED_ESBN_REGISTRATION:
                navigationTarget = BondUtils.NavigationTarget.NAVIGATE_TO_ESBN_REGISTRATION;
                showPopupDialog(getString(R.string.srn_bond), getString(R.string.sbn_registration_required), getString(R.string.ok));
                break;
            // The evaluation answer arrives in onData, or in handleResponse for the risk-profile
            // error.
            case READY_TO_PURCHASE:
                BondOrderRequest bondOrderRequest = buildBondOrderRequest();
                sbnPresenter.evaluateSbnOrder(bondOrderRequest);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the order from the first bond entry and, as a side effect, writes bond name, code,
     * multiplier, investment ID and ST number into preferences2. A missing single account or ID
     * becomes an empty string rather than null in the request.
     */
    private BondOrderRequest buildBondOrderRequest() {
        String bondCode = bondDetails.get(0).getBondCode();
        String bondName = bondDetails.get(0).getBondName();
        preferences2.putData("BOND_NAME", bondName);
        preferences2.putData("BOND_CODE", bondCode);
        preferences2.putData("MULTIPLIER", bondDetails.get(0).getMultiplier());

        investmentAccountModel = investmentAccountResponse.getDBSSingleInvestmentAccount();

        if (investmentAccountModel != null) {
            preferences2.putData("INVESTMENT_ID", investmentAccountModel.getInvestmentId());
            InvestmentAccountModel.RelatedId stNumber = investmentAccountModel.getSTNumber();
            preferences2.putData("STNumber", stNumber != null ? stNumber.getIdValue() : "");

            // Overwrites the dashboard investment selection with an empty string, so the next buy
            // click takes the single account's ID instead.
            preferences2.putData("selectedInvestmentIdInWealthInvDashboard", "");
        }
        InvestmentAccountModel.RelatedId sOrchidID = investmentAccountResponse.getSOrchidID();
        BondOrderRequest bondOrderRequest = new BondOrderRequest();
        bondOrderRequest.setBondCode(bondCode);
        bondOrderRequest.setBondName(bondName);
        bondOrderRequest.setInvestmentId(investmentAccountModel != null ? investmentAccountModel.getInvestmentId() : "");
        bondOrderRequest.setsOrchidId(sOrchidID != null ? sOrchidID.getIdValue() : "");
        return bondOrderRequest;
    }

    /**
     * Records the OK tap of the risk-profile dialog, which handleResponse shows with this fragment
     * as its callback.
     */
    @Override
    public void onPositiveClick() {
        trackEvents(trackingName, "", getString(R.string.adobe_ok));
    }

    /**
     * Passed to the base class in place of the incoming event code for both confirm and back.
     */
    private static final int SID_REG_REQUEST_CODE = 16;

    @Override
    public void onConfirm(int actionId, int event) {
        super.onConfirm(actionId, SID_REG_REQUEST_CODE);
    }

    // Back is handled the same way as confirm
    @Override
    public void onBack(int actionId, int event) {
        super.onConfirm(actionId, SID_REG_REQUEST_CODE);
    }

    /**
     * Bond details come from the cached response read in setUpFragmentUI, so this callback changes
     * nothing.
     */
    @Override
    public void onBondDetails(RetrieveBondDetailsResponse retrieveBondNewResponse) {

    }

    /**
     * Only hides the error shown by an unticked buy click; it does not check the box state, so
     * unticking never shows the error again.
     */
    @OnClick
    public void onCheckBoxSelected() {
        if (primaryBondErrorSnippet.getVisibility() == View.VISIBLE) {
            primaryBondErrorSnippet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands both injected presenters to the base fragment, which must happen before any order
        // evaluation or status fetch is sent.
        setPresenters(sbnPresenter, esbnStatusPresenter);
    }

    /**
     * When the enhancement flag is on, catches an order evaluation that failed with code "S998"
     * and the session-key error text, and shows the risk-profile-expired dialog instead. Every
     * other response, including other "S998" errors, goes to the base handling.
     */
    @Override
    public void handleResponse(BaseResponse baseResponse) {
        if (AnalyticsTracker.isPrimaryBondEnhancementEnabled() && baseResponse instanceof EvaluateSBNOrderResponse) {
            String statusCode = baseResponse.getStatusCode();
            String errorMsg = baseResponse.getErrDesc();
            if ("S998".equalsIgnoreCase(statusCode) && getString(R.string.session_key_invalid_me_error).equalsIgnoreCase(errorMsg)) {
                trackingName = getString(R.string.adobe_risk_profile_expired);
                trackAdobeAnalytic(trackingName);
                showDialogWithCallbackAlt(-1, getString(R.string.risk_profile_expired_desc_two), getString(R.string.risk_profile_expired_desc), getString(R.string.ok), null, this);
            } else {
                super.handleResponse(baseResponse);
            }
        } else {
            super.handleResponse(baseResponse);
        }
    }

    /**
     * Entry point of the purchase flow; popupListener also calls it again when navigationTarget is
     * still NAVIGATE_TO_NEXT_FLOW. With the terms box unticked it only shows the error snippet.
     */
    @OnClick
    public void onPrimaryBondBuyClicked() {
        trackEvents("button click", getString(R.string.srn_primary_buy));
        if (cbTermsAndConditions.isChecked()) {
            primaryBondErrorSnippet.setVisibility(View.GONE);

            OtherAccountsResponse otherAccountsResponse = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
            // This local copy hides the field of the same name, so the switch below uses the
            // freshly cached accounts while handleEsbnResult and startSidRegistration use the
            // field loaded in setUpFragmentUI.
            InvestmentAccountResponse investmentAccountResponse = (InvestmentAccountResponse) preferences2.getData("RetrieveInvestmentAccounts");
            RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse = (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");

            // Stays OTHER_ERROR when no investment accounts are cached; no case below handles it,
            // so the click then does nothing more.
            BondUtils.SavingAccountEligibility savingAccount = BondUtils.SavingAccountEligibility.OTHER_ERROR;
            bondsMasterResponse = (RetrieveBondsCompositeResponse) preferences2.getData("retrieveListofBondsMaster");
            // A selection made on the investment dashboard takes priority over the single
            // investment account.
            boolean isInvestmentIdSelectedInDashboard = StringUtils4.isNotEmpty((String) preferences2.getData("selectedInvestmentIdInWealthInvDashboard"));

            if (isInvestmentIdSelectedInDashboard) {
                investmentId = (String) preferences2.getData("selectedInvestmentIdInWealthInvDashboard");
            } else {
                investmentId = investmentAccountResponse != null && investmentAccountResponse.getDBSSingleInvestmentAccount() != null ? investmentAccountResponse.getDBSSingleInvestmentAccount().getInvestmentId() : "";
            }

            if (investmentAccountResponse != null) {
                // Combines the cached account lists, the chosen investment ID, whether FNA is
                // required and the stored risk score, which defaults to "0.0" when absent, into
                // one eligibility result.
                savingAccount = BondUtils.getSidEligibilityResult(otherAccountsResponse, investmentAccountResponse, retrievePartyProductsLiteResponse, investmentId,
                        FnaFlagHelper.INSTANCE.shouldRequestFna(loginResponse.getRiskProfileExpDt(), getAppInitResponse().getReKycServerDate(),
                                bondsMasterResponse != null ? bondsMasterResponse.getRequireFNA() : "",
                                preferences2), preferences2.getString("customer risk score", "0.0"));
            }

            switch (savingAccount) {
                case NO_ERROR:
                    investmentAccountModel = investmentAccountResponse.getDBSSingleInvestmentAccount();
                    handleEsbnResult();
                    break;
                case HAVING_OTHER_THAN_DBS_SINGLE_INVESTMENT_ID:
                    navigationTarget = BondUtils.NavigationTarget.NAVIGATE_TO_SID_REGISTRATION;
                    trackAdobeAnalytic(getString(R.string.adobe_existing_other_sid));
                    showPopupDialog(getString(2131892175), getString(R.string.other_sid_error), getString(R.string.ok));
                    break;
                case SID_IN_PROGRESS:
                    trackAdobeAnalytic(getString(R.string.adobe_sid_in_progress));
                    showDialog(getString(R.string.srn_sid_in_progress_title), getString(R.string.srn_sid_in_progress_message), getString(R.string.ok), 2);
                    break;
                // Switches to the single investment account and puts its ID in place of the
                // "INXXXXX" placeholder in the message, so a template "use INXXXXX" with ID "IN1"
                // reads "use IN1". OK then starts SID registration.
                case SELECTED_INVESTMENT_ID_IS_NOT_SINGLE_TYPE:
                    navigationTarget = BondUtils.NavigationTarget.NAVIGATE_TO_SID_REGISTRATION;
                    investmentAccountModel = investmentAccountResponse.getDBSSingleInvestmentAccount();
                    investmentId = investmentAccountModel.getInvestmentId();
                    trackAdobeAnalytic(getString(R.string.adobe_already_having_account));
                    String accountNoError = getString(R.string.account_already_error).replace("INXXXXX", investmentAccountModel.getInvestmentId());
                    showPopupDialog(getString(R.string.account_already_title), accountNoError, getString(R.string.ok));
                    break;
                // These three account problems share one popup, and OK returns to the dashboard.
                case PRIMARY_ACC_IS_TAX_OR_JOINOR:
                case PRIMARY_ACC_NOT_SINGLE_TYPE:
                case PRIMARY_SINGLE_ACC_CLOSED_OR_DORMANT_OR_FROZEN:
                    navigationTarget = BondUtils.NavigationTarget.NAVIGATE_TO_DASHBOARD;
                    trackAdobeAnalytic(getString(R.string.adobe_not_having_single_account));
                    showPopupDialog(getString(2131892175), getString(2131892176), getString(R.string.ok));
                    break;
                case ELIGIBLE_FOR_SAVING_ACCOUNT:
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DigibankSavingsAccountLandingScreenFragment.newInstance(), getFragmentManager(), true, false);
                    break;
                // Full registration passes false, so KYC is required; the expired-profile case
                // below passes true, which asks only for re-KYC and sets requireKYC to false.
                case NEED_SID_REGISTRATION:
                    startSidRegistration(false);
                    break;
                case RISK_TYPE_CZERO:
                    RiskProfileCZeroBottomSheet.newInstance().show(getFragmentManager(), RiskProfileCZeroBottomSheet.class.getSimpleName());
                    break;
                case CUSTOMER_TYPE_11:
                    navigationTarget = BondUtils.NavigationTarget.NAVIGATE_TO_DASHBOARD;
                    trackAdobeAnalytic(getString(R.string.adobe_not_having_single_account));
                    showPopupDialog(getString(2131892175), getString(R.string.non_taxable_error), getString(R.string.ok));
                    break;
                case RISK_PROFILE_EXPIRED:
                    startSidRegistration(true);
                    break;
                default:
                    break;
            }
        } else {
            primaryBondErrorSnippet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leads to the registration questions screen. When the account can already buy bonds,
     * buildBondOrderRequest runs only for the values it writes to preferences2, and its returned
     * request is dropped.
     */
    private void startSidRegistration(boolean isReKyc) {
        if (investmentAccountResponse.ableToPurchaseBond()) {
            buildBondOrderRequest();
        }

        boolean requireFna = FnaFlagHelper.INSTANCE.shouldRequestFna(loginResponse.getRiskProfileExpDt(), getAppInitResponse().getReKycServerDate(), bondsMasterResponse != null ? bondsMasterResponse.getRequireFNA() : "", preferences2);

        ArrayList<String> sbnRequiredCodes;
        Bundle bundle;

        // The flag chooses the newer splash screen and question codes, which also use the server
        // re-KYC date. Either branch navigates only when the code list is non-empty, so an empty
        // list leaves the user on this screen.
        if (AnalyticsTracker.isKycFnaEnabled()) {
            sbnRequiredCodes = BondUtils.getKycFnaCodes((!isReKyc), loginResponse, requireFna, getAppInitResponse().getReKycServerDate());
            if (!CollectionUtils.isEmpty(sbnRequiredCodes)) {
                bundle = new Bundle();
                bundle.putStringArrayList("SBN_QUESTIONS_LIST", sbnRequiredCodes);
                bundle.putBoolean("requireKYC", (!isReKyc));
                bundle.putBoolean("requireFNA", requireFna);
                bundle.putString("SID_ENTRY_POINT_KEY", "SID_FROM_BONDS");
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, NewSBNRegSplashFragment.newInstance(bundle), getFragmentManager(), true, false);
            }
        } else {
            sbnRequiredCodes = BondUtils.getSbnRequiredCodes((!isReKyc), loginResponse, requireFna);
            if (!CollectionUtils.isEmpty(sbnRequiredCodes)) {
                bundle = new Bundle();
                bundle.putStringArrayList("SBN_QUESTIONS_LIST", sbnRequiredCodes);
                bundle.putBoolean("requireKYC", (!isReKyc));
                bundle.putBoolean("requireFNA", requireFna);
                bundle.putString("SID_ENTRY_POINT_KEY", "SID_FROM_BONDS");
                // Only the older registration path marks that it was entered from the bond detail
                // screen.
                preferences2.putData("SID_FROM_PRIMARY_BOND_DETAIL", true);
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SbnRegistrationSplashFragment.newInstance(bundle), getFragmentManager(), true, false);
            }
        }
    }

    /**
     * The popup's negative button always clears the back stack; its OK button follows
     * navigationTarget. NAVIGATE_TO_NEXT_FLOW re-runs the buy click, so a popup shown while the
     * field holds its default repeats the whole check chain.
     */
    private final DBSPopupDialog.DBSPopupDialogListener popupListener = new DBSPopupDialog.DBSPopupDialogListener() {
        @Override
        public void onNegativeClick(DBSPopupDialog dialog) {
            clearBackStack();
        }

        @Override
        public void onPositiveClick(DBSPopupDialog dialog) {
            switch (navigationTarget) {
                case NAVIGATE_TO_DASHBOARD:
                    clearBackStack();
                    break;
                case NAVIGATE_TO_SID_REGISTRATION:
                    startSidRegistration(false);
                    break;
                case NAVIGATE_TO_ESBN_REGISTRATION:
                    SbidRegistrationRequest request = new SbidRegistrationRequest();
                    if (investmentAccountModel != null) {
                        request.setsOrchidId(investmentAccountResponse.getSOrchidID() != null ? investmentAccountResponse.getSOrchidID().getIdValue() : "");
                        request.setStNumber(investmentAccountModel.getSTNumber() != null ? investmentAccountModel.getSTNumber().getIdValue() : "");
                        request.setInvestmentId(investmentAccountModel.getInvestmentId());
                    }
                    sbnPresenter.showOrderDetails(request);
                    break;
                case NAVIGATE_TO_NEXT_FLOW:
                    onPrimaryBondBuyClicked();
                    break;
            }
        }
    };

    /**
     * Shows a popup whose only way out is its button (it cannot be cancelled), so every exit goes
     * through popupListener and the current navigationTarget.
     */
    public void showPopupDialog(String header, String msg, String button) {
        View view = getLayoutInflater().inflate(R.layout.dbs_popup_layout, null);
        DBSPopupDialog dbsPopupDialog = DBSPopupDialog.createFromView(view);
        dbsPopupDialog.setCancelable(false);
        DBSTextView tvHeader = view.findViewById(com.lorsatix.digiRM.R.id.tv_header);
        DBSTextView tvDesc = view.findViewById(dbs.android.ut_purchase_extn.R.id.tv_msg);
        DBSButton tvDbsPopUpBtnDone = view.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done);
        tvHeader.setText(header);
        tvDesc.setText(msg);
        tvDbsPopUpBtnDone.setText(button);
        tvDbsPopUpBtnDone.setAllCaps(false);
        dbsPopupDialog.setListener(popupListener);
        dbsPopupDialog.show(getFragmentManagerSafe(), "DBSPopup");
    }

    @Override
    public void onRequestCompleted() {
    }
}
