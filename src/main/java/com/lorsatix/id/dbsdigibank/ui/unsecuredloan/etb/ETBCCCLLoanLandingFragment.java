/*
 * Landing screen for a pre-approved loan offer. It reads the saved LOAN_DATA from preferences2,
 * shows the maximum limit, and loads a web page and tracking event chosen by the stored
 * AccountType. When the first eligible-offer entry of the dedup response is not the string "null",
 * setUpFragmentUI routes straight on through routeByAccountType; otherwise the continue button
 * drives the flow. onClickContinue checks permissions through LoanPermissionsFragment, then either
 * reloads products, which onData handles, or sends a LoanEligibilityRequest through loanPresenter.
 * loanData, dedupResponse and the two addresses are shared state filled in setUpFragmentUI and
 * reused by the routing and request builders.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.CardActivationPresenter;
import com.lorsatix.CardDetailsListener;
import com.lorsatix.CardListActions;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.ValueCallback2;
import com.lorsatix.LoanApplicationData;
import com.lorsatix.LoanEligibilityRequest;
import com.lorsatix.LoanFormUtils;
import com.lorsatix.PersonalDetails2;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.StringUtils2;
import com.lorsatix.UnsecuredLoanEtbCallback;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LoanRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ProfileUpdateLoansEmpDetailsRequest;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Some callbacks below have empty bodies, so those events are ignored on this screen.
 */
public class ETBCCCLLoanLandingFragment extends AppBaseFragment<ValueCallback2>
        implements UnsecuredLoanEtbCallback, CardDetailsListener, CardListActions {
    /**
     * Views are assigned by ETBCCCLLoanLandingFragment_ViewBinding, which also routes clicks on
     * this button to onClickContinue.
     */
    @BindView(2131362287)
    DBSButton btnContinue;

    /**
     * Filled once in setUpFragmentUI from the pre-approved maximum limit.
     */
    @BindView(2131367344)
    DBSTextView tvEligibleAmount;

    @BindView(2131367345)
    DBSTextView tvExpiryDate;

    /**
     * Also used by onClickContinue to reload the product list when none is cached.
     */
    @Inject
    public CardActivationPresenter navigationHelper;

    /**
     * Only call here is invokeRechargeFlow in setUpFragmentUI, made on every UI setup.
     */
    @Inject
    public RechargePresenter2 viewPresenter;

    /**
     * Taken from loanData in setUpFragmentUI; every routing step compares the first entry of its
     * eligible-offer list with the literal string "null", not with a null reference.
     */
    CFSIDedupResponse dedupResponse;

    /**
     * Replaced by loadLoanData from preferences; saveLoanOffer, submitEmploymentDetails and
     * onLoanAvailabilityChecked write it back under LOAN_DATA.
     */
    LoanApplicationData loanData;

    @BindView(2131367654)
    DBSCustomWebview webview;

    /**
     * Either address may be null; the request builders then leave the city, postal code and
     * address fields unset.
     */
    private CustomerDataLoanResponse.AddressDetails personalAddress;
    private CustomerDataLoanResponse.AddressDetails officeAddress;

    @BindView(com.lorsatix.fd_create_extn.R.id.imgHeader)
    ImageView imgHeader;

    /**
     * Shows a close icon instead of a back icon when the host is DeepLinkActivity; its clicks go
     * to onClickCloseButton.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    @Nullable
    public ImageView mBtnBack;

    /**
     * Receives the built LoanEligibilityRequest through setResultListener in submitCustomerData.
     */
    @Inject
    ProspectProfilePresenter loanPresenter;

    /**
     * Copied from the isDedupDone preference when request code 100 returns; handleDedupResult does
     * nothing while it is false.
     */
    boolean loanFlowActive;

    /**
     * True only while onLoanAvailabilityChecked runs routeByAccountType, so saveLoanOffer does not
     * replace the offer that was just stored.
     */
    private boolean keepLoanOffer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS applies to the whole host window, not just this fragment.
        // onClickCloseButton and onPause clear it again, and onResume sets it back while this
        // screen is shown.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The three presenters are injected fields; if injection has not happened yet, nulls are
        // handed to the base fragment.
        setPresenters(loanPresenter, navigationHelper, viewPresenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Runs on every resume, so the page is reloaded and its tracking event is sent each time
        // the screen comes back to the foreground.
        setupWebview();
    }

    @Override
    public void onPause() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onPause();
    }

    @Override
    public void onCardDetailsResult(boolean isSuccess, int callingAnimationActivity, RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl, RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCardDetl) {
    }

    /**
     * Matches the stored AccountType exactly and case-sensitively. SA loads getpWebJA and tracks
     * PreapproveofferA, CCCL loads getpWebJC with PreapproveofferC, and CCSA loads getpWebJB with
     * PreapproveofferB. Any other value, including the empty default, loads nothing and tracks
     * nothing.
     */
    private void setupWebview() {
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setBuiltInZoomControls(false);
        Map<String, Object> dataMap = new HashMap<>();
        // The current date under af_date_a is the only attribute sent with the event.
        dataMap.put("af_date_a", DigibankUtils.getCurrentDate());
        AppInitResponse appInitResponse = getAppInitResponse();
        switch (preferences2.getString("AccountType", "")) {
            case "SA":
                webview.setURL(appInitResponse.getPWebUrlConfig().getpWebJA());
                trackWithMap("PreapproveofferA", dataMap);
                break;
            case "CCCL":
                webview.setURL(appInitResponse.getPWebUrlConfig().getpWebJC());
                trackWithMap("PreapproveofferC", dataMap);
                break;
            case "CCSA":
                webview.setURL(appInitResponse.getPWebUrlConfig().getpWebJB());
                trackWithMap("PreapproveofferB", dataMap);
                break;
            default:
                break;
        }
    }

    @Override
    public int layoutId() {
        return 2131558952;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        if (getActivity() instanceof DeepLinkActivity) {
            mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        }
        // Read before the null check, so the two address helpers receive whatever is stored,
        // possibly null.
        loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
        personalAddress = LoanFormUtils.getHomeAddress(loanData);
        officeAddress = LoanFormUtils.getWorkAddress(loanData);

        viewPresenter.invokeRechargeFlow();
        if (loanData != null) {
            dedupResponse = loanData.getDedupResponse();
            // Builds the text as the localized prefix, a space, the trimmed max limit passed
            // through formatMicroAmount, then " juta.". For prefix P and formatted amount F, the
            // result is "P F juta.".
            tvEligibleAmount.setText(String.format("%s %s juta.", getString(2131889962),
                    DigibankUtils.formatMicroAmount(loanData.getPreApprovedResponseData().getMaxLimit().value.trim())));
            // Only a real offer routes on at once; with a "null" entry the user stays here until
            // pressing continue.
            if (!dedupResponse.getEligibleOffer().get(0).equals("null")) {
                routeByAccountType();
            }
        }
    }

    @OnClick
    public void onClickCloseButton() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // IS_CLOSE in the arguments picks a host-specific exit instead of a plain back action.
        if (getArguments() != null && getArguments().getBoolean("IS_CLOSE", false)) {
            if (getActivity() instanceof DashBoardActivity) {
                // On dashboard tab 4 the flag is cleared in the arguments before going back, so
                // getNavigationType stops returning 1 for this instance.
                if (((DashBoardActivity) getActivity()).currentTab == 4) {
                    getArguments().putBoolean("IS_CLOSE", false);
                    doBackButtonAction();
                } else {
                    ((DashBoardActivity) getActivity()).resetAndReloadTabs();
                }
            } else if (getActivity() instanceof DeepLinkActivity) {
                // Opens the dashboard and finishes the deep-link activity, so back does not return
                // to it.
                navigateTo(DashBoardActivity.class);
                getActivity().finish();
            }
        } else {
            doBackButtonAction();
        }
    }

    @OnClick
    public void onClickContinue() {
        // Without the permission named by this string resource, the flow detours through
        // LoanPermissionsFragment instead.
        if (PreferenceUtils.hasPermissions(getActivity(), getResources().getString(2131891143))) {
            trackEvents(getScreenName(), "button click", getString(2131886920));
            // Refreshes loanData from preferences, or creates an empty one, so the request
            // builders use the latest saved copy.
            loadLoanData();
            RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse = (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
            // With no cached product list, the products are reloaded and this click ends here;
            // onData handles a product response when one arrives.
            if (retrievePartyProductsLiteResponse == null) {
                navigationHelper.reloadProducts();
            } else {
                List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCardDetls = presenter.filterCreditCardsForDisplay(retrievePartyProductsLiteResponse.getCreditCardDetls());
                List<RetrievePartyProductsLiteResponse.CashLineCardDetl> cashLineCardDetls = presenter.filterEligibleCashLineCards(retrievePartyProductsLiteResponse.getCashLineCardDetls());

                // Customer data is sent only when an ETB card flag is set and at least one card
                // survives filtering. For example, IS_ETB_CC true with 0 credit cards and 1
                // cash-line card submits. IS_ETB_CC true with 0 and 0 falls through to the savings
                // check, and then to the dialog if IS_ETB_SAVINGS is false.
                if ((preferences2.getBoolean("IS_ETB_SAVING_AND_CC", false) || preferences2.getBoolean("IS_ETB_CC", false)) && (creditCardDetls.size() > 0 || cashLineCardDetls.size() > 0)) {
                    submitCustomerData();
                } else if (preferences2.getBoolean("IS_ETB_SAVINGS", false)) {
                    // Savings-only path: additional details are shown only when there is no offer,
                    // and saveLoanOffer then stores nothing because it also requires an offer.
                    if (dedupResponse.getEligibleOffer().get(0).equals("null")) {
                        replaceFragmentInternal(R.id.content_frame, AdditionalDetailsFragment.newInstance(),
                                getFragmentManager(), true, false);
                    }
                    saveLoanOffer();
                } else {
                    showDialog(getString(2131892774),
                            getString(2131892773),
                            getString(2131890925), 6);
                }
            }

        } else {
            // The result comes back through onActivityResult, where code 100 continues with
            // handleDedupResult.
            replaceFragmentInternal(R.id.content_frame,
                    LoanPermissionsFragment.createWithTarget(ETBCCCLLoanLandingFragment.this,
                            100), getFragmentManager(), false, false);
        }
    }

    /**
     * Replacing the field discards in-memory changes to the previous loanData that were never
     * written back with putData.
     */
    private void loadLoanData() {
        if (preferences2.getData("LOAN_DATA") == null) {
            loanData = new LoanApplicationData();
        } else {
            loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
        }
    }

    /**
     * Only CCSA and CCCL (compared case-insensitively) are routed here, with the type put into the
     * bundle title; every other type goes to routeEtbFlow. LoanRequestFragment with IS_CLOSE is
     * shown when the loan-details entry is "null", loan details are missing, or the EMI is empty.
     * Otherwise ConfirmationFragment needs both income source and transaction range on the login
     * response.
     */
    private void routeByAccountType() {
        Bundle bundle = new Bundle();
        // Reloads loanData first so the loan-details and EMI checks below see the stored copy.
        loadLoanData();
        if (preferences2.getString("AccountType", "")
                .equalsIgnoreCase("CCSA") ||
                preferences2.getString("AccountType", "")
                        .equalsIgnoreCase("CCCL")) {
            if (preferences2.getString("AccountType", "")
                    .equalsIgnoreCase("CCSA")) {
                bundle.putString("title", "CCSA");
            } else if (preferences2.getString("AccountType", "")
                    .equalsIgnoreCase("CCCL")) {
                bundle.putString("title", "CCCL");
            } else {
                bundle.putString("title", "ETB");
            }
            // Saved before navigating, so LOAN_DATA already holds the parsed offer when the next
            // fragment is shown.
            saveLoanOffer();
            // The null check on getLoanDetailsData comes before getLoanEMI, so the else-if below
            // is reached only with loan details present and a non-empty EMI.
            if (!dedupResponse.getEligibleOffer().get(0).equals("null")
                    && (dedupResponse.getLoanDetails().get(0).equals("null") || loanData.getLoanDetailsData() == null || !StringUtils2.isNotEmpty(loanData.getLoanDetailsData().getLoanEMI().getValue()))) {
                bundle.putBoolean("IS_CLOSE", true);
                replaceFragmentInternal(R.id.content_frame, LoanRequestFragment.newInstance(bundle),
                        getFragmentManager(), true, false);
            } else if (!dedupResponse.getEligibleOffer().get(0).equals("null")
                    && StringUtils2.isNotEmpty(loanData.getLoanDetailsData().getLoanEMI().getValue())) {
                // Trace: income source and range both set go to confirmation; source set but range
                // empty goes to the loan request without IS_CLOSE; source empty goes to the loan
                // request with IS_CLOSE.
                if (StringUtils2.isNotEmpty(getLoginResponse().getIncomeSource())) {
                    if (StringUtils2.isNotEmpty(getLoginResponse().getTransactionRange())) {
                        replaceFragmentInternal(R.id.content_frame, ConfirmationFragment.newInstance(bundle),
                                getFragmentManager(), true, false);
                    } else {
                        replaceFragmentInternal(R.id.content_frame, LoanRequestFragment.newInstance(bundle),
                                getFragmentManager(), true, false);
                    }
                } else {
                    bundle.putBoolean("IS_CLOSE", true);
                    replaceFragmentInternal(R.id.content_frame, LoanRequestFragment.newInstance(bundle),
                            getFragmentManager(), true, false);
                }

            } else {
                bundle.putBoolean("IS_CLOSE", true);
                replaceFragmentInternal(R.id.content_frame, LoanRequestFragment.newInstance(bundle),
                        getFragmentManager(), true, false);
            }
        } else {
            routeEtbFlow();
        }
    }

    /**
     * Without an offer, this goes to AdditionalDetailsFragment. With an offer, it saves it and
     * then branches. A mailing indicator of the literal "null" leads to LoanRequestFragment with
     * IS_CLOSE. A mother's maiden name on the login response leads to FatcaDialogFragment.
     * Otherwise the details are stored and ConfirmationFragment is shown.
     */
    private void routeEtbFlow() {
        if (!dedupResponse.getEligibleOffer().get(0).equals("null")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "ETB");
            // Falls back from the dashboard login data to the digiSTLogin copy; see
            // getLoginResponse.
            LoginResponse loginResponse = getLoginResponse();
            saveLoanOffer();
            if (dedupResponse.getEligibleOffer().get(0).equals("null") && dedupResponse.getLoanDetails().get(0).equals("null")) {
                bundle.putBoolean("IS_CLOSE", true);
                replaceFragmentInternal(R.id.content_frame, LoanRequestFragment.newInstance(bundle),
                        getFragmentManager(), true, false);
            } else if (dedupResponse.getMailingIndicator().equalsIgnoreCase("null")) {
                bundle.putBoolean("IS_CLOSE", true);
                replaceFragmentInternal(R.id.content_frame, LoanRequestFragment.newInstance(bundle),
                        getFragmentManager(), true, false);
            } else if (StringUtils2.isNotEmpty(loginResponse.getMotherMaidenName())) {
                // A separate bundle carries only LOAN=true; the ETB title is not passed to this
                // dialog.
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("LOAN", true);
                replaceFragmentInternal(R.id.content_frame, FatcaDialogFragment.newInstance(bundle1),
                        getFragmentManager(), false, false);
            } else {
                // Order matters: savePersonalDetails changes loanData only in memory, and
                // submitEmploymentDetails then writes LOAN_DATA, which persists both.
                savePersonalDetails();
                submitEmploymentDetails();
                replaceFragmentInternal(R.id.content_frame, ConfirmationFragment.newInstance(bundle),
                        getFragmentManager(), true, false);
            }

        } else {
            replaceFragmentInternal(R.id.content_frame, AdditionalDetailsFragment.newInstance(),
                    getFragmentManager(), true, false);
        }
    }

    /**
     * Assumes loanData has customer input data; there is no null check here. Identity, occupation
     * and loan-purpose fields come from that input, and the birth date comes from the login
     * response.
     */
    private void submitCustomerData() {
        CustomerDataLoanResponse customerInputData = loanData.getCustomerInputData();
        LoanEligibilityRequest loanEligibilityRequest = new LoanEligibilityRequest();
        loanEligibilityRequest.setPhoneNumber(customerInputData.getPersonalMobileNumber());
        loanEligibilityRequest.seteKTPNumber(customerInputData.getPersonalKtpNo());
        loanEligibilityRequest.setFullName(customerInputData.getPersonalFullName());
        loanEligibilityRequest.setEmailAddress(customerInputData.getPersonalEmail());
        loanEligibilityRequest.setDateOfBirth(getLoginResponse().getDob());
        loanEligibilityRequest.setLoanPurpose(customerInputData.getLoanPurpose());
        loanEligibilityRequest.setOccupationMonthlyIncome(customerInputData.getOccupationMonthlyIncome());
        loanEligibilityRequest.setOccupationPosition(customerInputData.getOccupationPosition());
        loanEligibilityRequest.setOccupationDepartment(customerInputData.getOccupationDepartment());
        loanEligibilityRequest.setOccupationCompanyName(customerInputData.getOccupationCompanyName());
        loanEligibilityRequest.setMothersMaidenName(customerInputData.getPersonalMotherMaidenName());
        // Without an address, the matching city and postal code stay unset on the request.
        if (personalAddress != null) {
            loanEligibilityRequest.setPersonalCity(personalAddress.getCity());
            loanEligibilityRequest.setPersonalCurrentResidencePostalCode(personalAddress.getZip());
        }
        if (officeAddress != null) {
            loanEligibilityRequest.setOccupationCity(officeAddress.getCity());
            loanEligibilityRequest.setOccupationOfficePostalCode(officeAddress.getZip());
        }

        // Read from the current loanData, which loadLoanData may have replaced since dedupResponse
        // was taken from it.
        loanEligibilityRequest.setLoanRefNumber(loanData.getDedupResponse().getLoanRefNumber());
        loanPresenter.setResultListener(loanEligibilityRequest);
    }

    /**
     * Runs only after the permission screen returns with isDedupDone true; it tracks
     * LoanRequestETB, shows additional details when there is no offer, and then saves any offer.
     */
    private void handleDedupResult() {
        if (loanFlowActive) {
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("af_date_a", DigibankUtils.getCurrentDate());
            trackWithMap("LoanRequestETB", dataMap);

            if (dedupResponse.getEligibleOffer().get(0).equals("null")) {
                replaceFragmentInternal(R.id.content_frame, AdditionalDetailsFragment.newInstance(),
                        getFragmentManager(),
                        true,
                        false);
            }
            saveLoanOffer();
        }
    }

    /**
     * The arguments carry IS_CLOSE, others and title, read by onClickCloseButton,
     * getNavigationType and getPageType.
     */
    public static ETBCCCLLoanLandingFragment newInstance(Bundle args) {
        ETBCCCLLoanLandingFragment fragment = new ETBCCCLLoanLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a new response around the parsed offer, replacing any loan-offer response loanData
     * held before.
     */
    private void saveLoanOffer() {
        CheckLoanAvailablityResponse checkLoanAvailablityResponse = new CheckLoanAvailablityResponse();
        if (!keepLoanOffer && !dedupResponse.getEligibleOffer().get(0).equals("null") && dedupResponse.getEligibleOffer() != null) {
            // Backslashes are removed before parsing, so an entry such as {\"k\":1} becomes
            // {"k":1} for Gson.
            String eligible_offer_string = dedupResponse.getEligibleOffer().get(0).replace("\\", "");
            checkLoanAvailablityResponse.setEligibleOffer(new Gson().fromJson(eligible_offer_string, CheckLoanAvailablityResponse.EligibleOffer.class));
            loanData.setLoanOfferResponse(checkLoanAvailablityResponse);
            // The offer is stored only when the first entry is not "null" and no accepted offer
            // is being kept. Otherwise LOAN_DATA keeps its previous offer.
            preferences2.putData("LOAN_DATA", loanData);
        }
    }

    @Override
    public LoginResponse getLoginResponse() {
        // The dashboard reload copy wins; the digiSTLogin copy is used only when that is absent,
        // and null comes back if neither is stored.
        LoginResponse loginResponse = (LoginResponse) preferences2.getData("reloadDashboardComposite");
        if (loginResponse == null) {
            return (LoginResponse) preferences2.getData("digiSTLogin");
        }
        else {
            return loginResponse;
        }
    }

    /**
     * Builds the employment update request and stores it on loanData under LOAN_DATA; nothing is
     * sent from here. The full name comes from the login response, and the other identity and
     * occupation fields come from the customer input.
     */
    private void submitEmploymentDetails() {
        ProfileUpdateLoansEmpDetailsRequest profileUpdateLoansEmpDetailsRequest = new ProfileUpdateLoansEmpDetailsRequest();
        LoginResponse loginResponse = getLoginResponse();
        profileUpdateLoansEmpDetailsRequest.setLoanRefNumber(loanData.getDedupResponse().getLoanRefNumber());
        profileUpdateLoansEmpDetailsRequest.setFullName(loginResponse.getFullName());
        profileUpdateLoansEmpDetailsRequest.setEmailAddress(loanData.getCustomerInputData().getPersonalEmail());
        profileUpdateLoansEmpDetailsRequest.seteKTPNumber(loanData.getCustomerInputData().getPersonalKtpNo());
        profileUpdateLoansEmpDetailsRequest.setPhoneNumber(loanData.getCustomerInputData().getPersonalMobileNumber());

        profileUpdateLoansEmpDetailsRequest.setProfileUpdateLoansO(true);
        profileUpdateLoansEmpDetailsRequest.setOccupationCompanyName(loanData.getCustomerInputData().getOccupationCompanyName());

        // Without an office address, all six company-address fields are left unset.
        if (officeAddress != null) {
            profileUpdateLoansEmpDetailsRequest.setOccupationCompanyAddress(officeAddress.getAddressLine1());
            profileUpdateLoansEmpDetailsRequest.setOccupationAddressLine2(officeAddress.getAddressLine2());
            profileUpdateLoansEmpDetailsRequest.setOccupationCity(officeAddress.getCity());
            profileUpdateLoansEmpDetailsRequest.setOccupationDistrict(officeAddress.getDistrict());
            profileUpdateLoansEmpDetailsRequest.setOccupationSubDistrict(officeAddress.getSubDistrict());
            profileUpdateLoansEmpDetailsRequest.setOccupationOfficePostalCode(officeAddress.getZip());
        }

        profileUpdateLoansEmpDetailsRequest.setOccupationBusinessPhone(loanData.getCustomerInputData().getOccupationBusinessPhone());
        profileUpdateLoansEmpDetailsRequest.setOccupationDepartment(loanData.getCustomerInputData().getOccupationDepartment());
        profileUpdateLoansEmpDetailsRequest.setOccupationPhoneExtension(loanData.getCustomerInputData().getOccupationPhoneExtension());
        profileUpdateLoansEmpDetailsRequest.setOccupationStatus(loanData.getCustomerInputData().getOccupationStatus());
        profileUpdateLoansEmpDetailsRequest.setOccupationPosition(loanData.getCustomerInputData().getOccupationPosition());
        // Taken from the dedupResponse field, the same value routeEtbFlow checked before calling
        // this.
        profileUpdateLoansEmpDetailsRequest.setMailingIndicator(dedupResponse.getMailingIndicator());
        loanData.setEmployeeDetails(profileUpdateLoansEmpDetailsRequest);
        preferences2.putData("LOAN_DATA", loanData);
    }

    /**
     * Changes loanData only in memory; the next putData of LOAN_DATA persists it. With no customer
     * input data, loanData's personal details stay as they were.
     */
    private void savePersonalDetails() {
        PersonalDetails2 personalDetails = new PersonalDetails2();
        if (loanData.getCustomerInputData() != null) {
            personalDetails.setMotherMaidenName(loanData.getCustomerInputData().getPersonalMotherMaidenName());
            personalDetails.setNPWP(loanData.getCustomerInputData().getPersonalNPWP());
            loanData.setPersonalDetails(personalDetails);
        }
    }

    @Override
    public void onLoanAvailabilityChecked(CheckLoanAvailablityResponse response) {

        // The offer is accepted only when the offer list exists and both final decision and
        // application routing are non-empty and not DECLINE in any case. For example,
        // finalDecision "decline" shows the dialog.
        if (response.getEligibleOfferString() != null &&
                !StringUtils2.isEmptyOrNull(response.getFinalDecision()) &&
                !(response.getFinalDecision().equalsIgnoreCase("DECLINE")) &&
                !StringUtils2.isEmptyOrNull(response.getApplicationRouting()) &&
                !(response.getApplicationRouting().equalsIgnoreCase("DECLINE"))
        ) {
            // Same backslash stripping as saveLoanOffer before Gson parses the first entry.
            String eligible_offer_string = response.getEligibleOfferString().get(0).replace("\\", "");
            response.setEligibleOffer(new Gson().fromJson(eligible_offer_string, CheckLoanAvailablityResponse.EligibleOffer.class));
            loanData.setLoanOfferResponse(response);
            preferences2.putData("LOAN_DATA", loanData);
            // Set around the routing call so saveLoanOffer inside it keeps this response, then
            // cleared so later saves work normally.
            keepLoanOffer = true;
            routeByAccountType();
            keepLoanOffer = false;

        } else {
            showDialog(getString(2131889959),
                    getString(2131889956),
                    getString(2131890925), 6);
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Timer and progress are stopped before any branch, so they end whichever dialog or base
        // handling follows.
        cancelTimer();
        setProgressVisible(false);
        // Status S996 is matched case-insensitively and gets its own dialog; every other status
        // goes to the base handler.
        if ("S996".equalsIgnoreCase(response.getStatusCode())) {
            showDialog(getString(2131889958),
                    getString(2131889957),
                    getString(com.lorsatix.qris.R.string.ok),
                    6);
        } else {
            super.handleResponse(response);
        }
    }

    @Override
    public void onTwoFactorSuccess(BaseResponse response) {
    }

    @Override
    public void onData(Object data) {
        // Only product responses are handled, and the list is read from preferences rather than
        // from the data argument.
        if (data instanceof RetrievePartyProductsLiteResponse) {
            RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse = (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
            List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCardDetls = presenter.filterCreditCardsForDisplay(retrievePartyProductsLiteResponse.getCreditCardDetls());
            if (creditCardDetls.size() > 0) {
                ProdInqResponse products = presenter.findSavingsProduct(getLoginResponse());
                preferences2.putData("IS_ETB_SAVING_AND_CC", true);
                // AccountType becomes CCSA and customer data is submitted only when a savings
                // product of type "SA" is found; otherwise only the saving-and-card flag is
                // stored.
                if (products != null && products.getProductType() != null && products.getProductType().equals("SA")) {
                    preferences2.putData("AccountType", "CCSA");
                    submitCustomerData();
                }
            }
        }
    }

    @Override
    public void onBaseResponse(BaseResponse response) {

    }

    @Override
    public void onAdditionalDetails(AdditionalDetailsResponse response) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both routing codes continue whatever resultCode is; any other code goes to the base
        // class.
        if (requestCode == 102) {
            routeByAccountType();
        } else if (requestCode == 100) {
            // 100 is the request code passed to LoanPermissionsFragment
            loanFlowActive = preferences2.getBoolean("isDedupDone", false);
            handleDedupResult();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getNavigationType() {
        // IS_CLOSE true gives navigation type 1; otherwise the base class decides.
        if (getArguments() != null && getArguments().getBoolean("IS_CLOSE", false)) {
            return 1;
        }
        return super.getNavigationType();
    }

    @Override
    public String getPageType() {
        // The "others" argument wins over "title"; the result is null with no arguments or when
        // neither key is set.
        if (getArguments() != null) {
            String pageType = getArguments().getString("others");
            if (pageType == null) {
                pageType = getArguments().getString("title");
            }
            return pageType;
        }
        return null;
    }
}
