/*
 * Lets the user enter a bank code of the type passed in the arguments (sort, BSB, IBAN, swift or
 * transit), checks it, looks the bank up through the presenters and shows the bank and branch
 * found, then moves on to the recipient details. setUpFragmentUI reads the arguments, then
 * configureForType sets the hint, length cap and search label, and text and editor listeners
 * validate input and flag edits. The Done key or the continue button calls searchBankCode, and
 * results come back in onData or handleResponse. One bank is applied in place, several open
 * PayeeCorriderBankListFragment, whose choice returns through onActivityResult with request code
 * 100. argumentBundle and bankCodeEdited are the state shared across these steps.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AddRemittancePayeeRequest;
import com.lorsatix.SwiftCodeByCountryRequest;
import com.lorsatix.RetrieveTransitCodeBanksRequest;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.SwiftCodeDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.RetrievePayeeFieldTypesResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RecipientDetailsFragment;
import com.lorsatix.ExtendedContract;
import com.lorsatix.Logger2;
import com.lorsatix.RemittancePresenter2;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.BankDetailsBySwiftCodeRequest;
import com.lorsatix.InputValidator;
import com.lorsatix.BankCodeView;
import com.lorsatix.SortCodeSearchRequest;
import com.lorsatix.TextChangeListener;
import com.lorsatix.RetrieveBsbCodeBanksRequest;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.ui.components.DBSBadge;
import com.lorsatix.AnalyticsEvent;

import java.util.List;

import javax.inject.Inject;

/**
 * Lookups mostly go through the presenter field from the base types, while the swift bank list
 * uses the injected remittancePresenter.
 */
public class  PayeeCorriderBankCodeDetailFragment extends AppBaseFragment<RemittenceView> implements BankCodeView, ExtendedContract {

    @BindView(R.id.mTextBankCode)
    DBSTextInputLayout mTextBankCode;

    @BindView(R.id.mTextBankName)
    DBSTextView mTextBankName;

    @BindView(R.id.mTextBranchName)
    DBSTextView mTextBranchName;

    /**
     * Opens a bank list to browse; configureForType hides it for BSB and IBAN.
     */
    @BindView(R.id.mCTASortSearch)
    DBSBadge mCTACodeSearch;

    /**
     * Optional clearing code that must be alphanumeric; it is shown only for USD payees.
     */
    @BindView(R.id.layoutclearing_code)
    DBSTextInputLayout layoutClearingCode;

    @Inject
    RemittancePresenter2 remittancePresenter;

    /**
     * The fragment arguments; applySelectedBank writes the chosen bank, branch and code into it,
     * and navigateToBankList hands it to the list fragment.
     */
    private Bundle argumentBundle;
    /**
     * Payee being built; populatePayeeDetails fills in the bank fields before it is passed to
     * RecipientDetailsFragment.
     */
    private AddRemittancePayeeRequest payeeDetails;
    /**
     * One of the type strings matched in configureForType; it drives the validation, search,
     * browse and error-message choices.
     */
    private String bankCodeType;
    /**
     * Set on any keystroke in the code field and cleared once a bank is applied; while true, the
     * continue button runs a lookup instead of proceeding.
     */
    private boolean bankCodeEdited = false;

    @Override
    public int layoutId() {
        return R.layout.fragment_remit_corrider_bank_code;
    }

    /**
     * For an unmatched type, the hint and search label stay empty and the existing input filters
     * are kept; the code text is cleared in every case.
     */
    public void configureForType(String bankType) {
        String codelbl = "";
        String searchLabel = "";
        // The String switch matches case exactly, unlike the equalsIgnoreCase checks elsewhere,
        // and throws NullPointerException on a null type.
        switch (bankType) {
            case "Kode SORT":
                codelbl = getString(R.string.rmt_sort_code_label);
                // setFilters replaces the whole filter array, so this length cap becomes the
                // field's only filter.
                mTextBankCode.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils2.MIN_PIN_LENGTH)});
                searchLabel = getString(R.string.rmt_find_sort_code);
                break;
            case "BSB":
                codelbl = getString(R.string.rmt_bsb_code_label);
                mTextBankCode.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils2.MIN_USERNAME_LENGTH)});
                searchLabel = getString(R.string.rmt_find_bsb);
                // INVISIBLE keeps the badge's layout space; OnClickSortBadge has no BSB or IBAN
                // branch.
                mCTACodeSearch.setVisibility(View.INVISIBLE);
                break;
            case "IBAN":
                codelbl = getString(R.string.rmt_iban_label);
                mTextBankCode.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils2.MAX_DESCRIPTION_LENGTH)});
                searchLabel = getString(R.string.rmt_find_iban);
                mCTACodeSearch.setVisibility(View.INVISIBLE);
                break;
            case "swift":
                codelbl = getString(R.string.swiftCode);
                mTextBankCode.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils2.MAX_PASSWORD_LENGTH)});
                searchLabel = getString(R.string.rmt_find_swift);
                break;
            case "transit":
                codelbl = getString(R.string.rmt_transit_label);
                mTextBankCode.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils2.MAX_SEQUENCE_LENGTH)});
                searchLabel = getString(R.string.rmt_find_transit);
                break;
        }
        mTextBankCode.setHintForTextInputLayout(codelbl);
        mTextBankCode.setText("");
        mCTACodeSearch.setText(searchLabel);
    }

    /**
     * bankCodeType must be read before configureForType runs. The arguments must hold a payee with
     * a non-null currency, and the listeners are attached only after super.setUpFragmentUI.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View layoutView) {
        Logger2.debugMessage(PayeeCorriderBankCodeDetailFragment.class.getSimpleName(), "inside  setUpFragmentUI of PayeeCorriderBankCodeDetailFragment");
        trackFlowEvent((String) preferences2.getData("remitTransferFlowPayeeCurrencyCode"));
        setTitle(getString(R.string.remit_bank_account));
        argumentBundle = getArguments();
        payeeDetails = argumentBundle.getParcelable("REMIT_PAYEE_DETAILS");
        bankCodeType = argumentBundle.getString("RMT_SELECTED_BANKCODE");
        configureForType(bankCodeType);
        // Compared case-insensitively, so "usd" also shows the clearing code field.
        if (payeeDetails.getCurrency().equalsIgnoreCase("USD")) {
            layoutClearingCode.setVisibility(View.VISIBLE);
        } else {
            layoutClearingCode.setVisibility(View.GONE);
        }
        super.setUpFragmentUI(intent, savedInstanceState, layoutView);

        // Each change marks the code as edited. Non-empty invalid text shows the type's error and
        // clears the bank; valid text removes the error. Emptying the field clears the bank and
        // branch but leaves any error shown.
        TextChangeListener bankCodeListener = new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence charSequence) {
                bankCodeEdited = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    if (!InputValidator.isValidBankCode(mTextBankCode.getText().toString(), bankCodeType)) {
                        resetBankDetails();
                    } else {
                        mTextBankCode.setErrorEnabled(false);
                    }
                } else {
                    mTextBankName.setText("");
                    mTextBranchName.setText("");
                }
            }
        };
        // Done with an invalid code shows the error and returns false, leaving the key unhandled.
        // A valid code clears the error, starts a lookup and consumes the action. Other IME
        // actions are never handled.
        mTextBankCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!InputValidator.isValidBankCode(mTextBankCode.getText().toString(), bankCodeType)) {
                        resetBankDetails();
                        return false;
                    } else {
                        mTextBankCode.setErrorEnabled(false);
                    }
                    searchBankCode();
                    return true;
                }
                return false;
            }
        });
        mTextBankCode.setExternalTextWatcher(bankCodeListener);

        // Only non-empty text is checked, so emptying the field does not clear an error already
        // shown.
        TextChangeListener layoutClearinnCodeListener = new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    if (!InputValidator.isOptionalAlphanumeric(editable.toString())) {
                        layoutClearingCode.setErrorEnabled(true);
                        layoutClearingCode.setError(getString(R.string.rmt_bank_code_error));
                    } else {
                        layoutClearingCode.setErrorEnabled(false);
                    }
                }
            }
        };
        layoutClearingCode.setExternalTextWatcher(layoutClearinnCodeListener);
    }

    /**
     * Browses banks for the country rather than looking up the typed code; each request asks for
     * distinct bankName values. Transit sends the payee country, swift sends its ISO code, and
     * sort sends no country.
     */
    @OnClick(R.id.mCTASortSearch)
    public void OnClickSortBadge() {
        if (bankCodeType.equalsIgnoreCase("transit")) {
            RetrieveTransitCodeBanksRequest retrieveTransitCodeBanksRequest = new RetrieveTransitCodeBanksRequest();
            retrieveTransitCodeBanksRequest.setCountry(payeeDetails.getCountry());
            retrieveTransitCodeBanksRequest.setDistinctField("bankName");
            presenter.showAccountList(retrieveTransitCodeBanksRequest);
        } else if (bankCodeType.equalsIgnoreCase("Kode SORT")) {
            SortCodeSearchRequest searchRequest = new SortCodeSearchRequest();
            searchRequest.setDistinctField("bankName");
            presenter.showCountryList(searchRequest);
        } else if (bankCodeType.equalsIgnoreCase("swift")) {
            SwiftCodeByCountryRequest swiftCodeByCountryRequest = new SwiftCodeByCountryRequest();
            swiftCodeByCountryRequest.setDistinctField("bankName");
            swiftCodeByCountryRequest.setCountryCode(payeeDetails.getCountryIsoCode());
            remittancePresenter.fetchSwiftCodeBanks(swiftCodeByCountryRequest);
        }
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // A "not found" from one of the bank code lookups only clears the bank details
        if (baseResponse.getStatusCode().equalsIgnoreCase("404")
                && (baseResponse.getServiceId().equalsIgnoreCase("countryBanks")
                || baseResponse.getServiceId().equalsIgnoreCase("sort")
                || baseResponse.getServiceId().equalsIgnoreCase("retrieveBsbCodeBanks")
                || baseResponse.getServiceId().equalsIgnoreCase("getBankDetailsBySwiftCode"))) {
            resetBankDetails();
        } else {
            // Any other failure, including a 404 from another service, goes to the shared error
            // handler.
            presenter.handleResponseError(baseResponse, null);
        }
    }

    /**
     * The passed object only selects the branch: each lookup reads its cached response from
     * preferences2 under its service id. An empty or null list resets with an error, one bank is
     * applied, and more open the list. For example, a transit lookup returning two banks opens
     * PayeeCorriderBankListFragment.
     */
    @Override
    public void onData(Object baseResponse) {
        if (baseResponse instanceof RetrieveTransitCodeBanksResponse) {
            RetrieveTransitCodeBanksResponse responseObj = (RetrieveTransitCodeBanksResponse) preferences2.getData("countryBanks");
            List<RetrieveTransitCodeBanksResponse.CountryBank> bankList = responseObj.getCountryBanks();
            if (bankList != null && bankList.size() > 0) {
                if (bankList.size() > 1) {
                    navigateToBankList();
                } else {
                    // For transit, the bank's address fills the branch field.
                    applySelectedBank(bankList.get(0).getBankName(), bankList.get(0).getAddress());
                }
            } else {
                resetBankDetails();
            }
        } else if (baseResponse instanceof FetchSortCodeResponse) {
            FetchSortCodeResponse responseObj = (FetchSortCodeResponse) preferences2.getData("sort");
            List<FetchSortCodeResponse.SortCodeBank> bankList = responseObj.getSortCodeBanks();
            if (bankList != null && bankList.size() > 0) {
                if (bankList.size() > 1) {
                    navigateToBankList();
                } else {
                    applySelectedBank(bankList.get(0).getBankName(), bankList.get(0).getBranchTitle());
                }
            } else {
                resetBankDetails();
            }
        } else if (baseResponse instanceof RetrieveBSBCodeBanksResponse) {
            RetrieveBSBCodeBanksResponse responseObj = (RetrieveBSBCodeBanksResponse) preferences2.getData("retrieveBsbCodeBanks");
            List<RetrieveBSBCodeBanksResponse.BsbCodeBank> bankList = responseObj.getBsbCodeBanks();
            if (bankList != null && bankList.size() > 0) {
                // BSB always applies the first bank, even when the list has several, and never
                // opens the list.
                applySelectedBank(bankList.get(0).getBankName(), bankList.get(0).getBranchName());
            } else {
                resetBankDetails();
            }
        } else if (baseResponse instanceof SwiftCodeDetailsResponse) {
            SwiftCodeDetailsResponse responseObj = (SwiftCodeDetailsResponse) preferences2.getData("getBankDetailsBySwiftCode");
            List<SwiftCodeDetailsResponse.SwiftCodeBank> bankList = responseObj.getSwiftCodeBanks();
            if (bankList != null && bankList.size() > 0) {
                if (bankList.size() > 1) {
                    navigateToBankList();
                } else {
                    applySelectedBank(bankList.get(0).getBankName(), bankList.get(0).getBranchName());
                }
            } else {
                resetBankDetails();
            }
        } else if (baseResponse instanceof RetrievePayeeFieldTypesResponse) {
            // The recipient step receives the filled payee and the code type.
            Bundle bundle = new Bundle();
            bundle.putParcelable("REMIT_PAYEE_DETAILS", payeeDetails);
            bundle.putString("RMT_SELECTED_BANKCODE", bankCodeType);
            RecipientDetailsFragment fragment = RecipientDetailsFragment.newInstance(bundle);
            // Added to the back stack, so Back returns to this screen.
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, true);
        } else if (baseResponse instanceof FetchBankNameResponse) {
            navigateToBankList();
        }
    }

    @Override
    public void showError(String errorMessage) {

    }

    /**
     * setUpFragmentUI reads REMIT_PAYEE_DETAILS and RMT_SELECTED_BANKCODE, and the swift lookup
     * reads RPM_ISO_CODE from these arguments.
     */
    public static PayeeCorriderBankCodeDetailFragment newInstance(Bundle args) {
        PayeeCorriderBankCodeDetailFragment fragment = new PayeeCorriderBankCodeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An invalid bank code shows its error and returns false before the clearing code is checked.
     * The clearing code is checked even when its field is GONE.
     */
    private boolean isFormValid() {
        if (!InputValidator.isValidBankCode(mTextBankCode.getText().toString(), bankCodeType)) {
            resetBankDetails();
            return false;
        }if (!InputValidator.isOptionalAlphanumeric(layoutClearingCode.getText().toString())) {
            layoutClearingCode.setError(getString(R.string.rmt_bank_code_error));
            return false;
        } else {
            layoutClearingCode.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Clearing bankCodeEdited here lets the next continue tap proceed without another lookup. The
     * code saved is the field's current text turned into a String.
     */
    private void applySelectedBank(String bankName, String branch) {
        bankCodeEdited = false;
        mTextBankName.setText(bankName);
        mTextBranchName.setText(branch);
        argumentBundle.putString("RMT_CORRIDER_SELECTED_BRANCH", branch);
        argumentBundle.putString("RMT_CORRIDER_SELECTED_BANK", bankName);
        argumentBundle.putString("RMT_CORRIDER_SELECTED_CODE", mTextBankCode.getText() + "");
    }

    /**
     * Enabling the error also blocks doLanjutButtonAction, which checks isErrorEnabled, until
     * valid input clears it. An unmatched type gets an empty message.
     */
    private void resetBankDetails() {
        mTextBankName.setText("");
        mTextBranchName.setText("");
        mTextBankCode.setErrorEnabled(true);
        String errormesage = "";
        if (bankCodeType.equalsIgnoreCase("transit")) {
            errormesage = getString(R.string.rmt_transit_label_error);
        } else if (bankCodeType.equalsIgnoreCase("Kode SORT")) {
            errormesage = getString(R.string.rmt_sort_code_error);
        } else if (bankCodeType.equalsIgnoreCase("IBAN")) {
            errormesage = getString(R.string.rmt_iban_label_error_long);
        } else if (bankCodeType.equalsIgnoreCase("BSB")) {
            errormesage = getString(R.string.remit_bsb_label_error);
        } else if (bankCodeType.equalsIgnoreCase("swift")) {
            errormesage = getString(R.string.rmt_swift_code_error);
        }
        mTextBankCode.setError(errormesage);
    }

    @OnClick(R.id.button_lanjutkan)
    public void doLanjutButtonAction() {
        // Example: a valid sort code is typed and continue is tapped without Done. bankCodeEdited
        // is true, so a lookup runs; if one bank comes back, applySelectedBank clears the flag,
        // and the next tap proceeds.
        if (isFormValid() && !mTextBankCode.isErrorEnabled()) {
            // An edited code has to be looked up again before continuing
            if (bankCodeEdited) {
                searchBankCode();
            } else {
                trackEvents(getScreenName(), "button click", getString(R.string.clickContinue),
                        String.format(getString(R.string.fdAndCaBookingPayeeCurrencyAnalytics), preferences2.getData("remitTransferFlowPayeeCurrencyCode")));
                populatePayeeDetails();
                // The field-types response reaches onData, which opens RecipientDetailsFragment.
                presenter.retrievePayeeFieldTypes();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data.getExtras() != null) {
            // Request code 100 matches setTargetFragment in navigateToBankList; the three extras
            // use the keys applySelectedBank writes.
            if (requestCode == 100) {
                mTextBankName.setText(data.getExtras().getString("RMT_CORRIDER_SELECTED_BANK"));
                mTextBankCode.setText(data.getExtras().getString("RMT_CORRIDER_SELECTED_CODE"));
                mTextBranchName.setText(data.getExtras().getString("RMT_CORRIDER_SELECTED_BRANCH"));
                // Cleared after setting the text, so the chosen code counts as already looked up.
                bankCodeEdited = false;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window pans for the keyboard while this fragment exists, and onDestroy switches it
        // back to resize.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Registers the injected presenter with the base fragment.
        setPresenters(remittancePresenter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void navigateToBankList() {
        Fragment fragment = PayeeCorriderBankListFragment.newInstance(argumentBundle);
        // The target and request code 100 route the list's choice back into onActivityResult.
        fragment.setTargetFragment(this, 100);
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, true);
    }

    public void populatePayeeDetails() {
        payeeDetails.setBankName(mTextBankName.getText().toString());
        // The code is trimmed for the request, but the clearing code set below is not.
        presenter.buildTransferRequest(payeeDetails, bankCodeType, mTextBankCode.getText().toString().trim());
        payeeDetails.setClearingCode(layoutClearingCode.getText().toString());
    }

    /**
     * Builds one lookup request per code type; its result arrives in onData, or in handleResponse
     * on failure. An unmatched type sends nothing.
     */
    private void searchBankCode() {
        String bankCode = mTextBankCode.getText().toString();
        if (bankCodeType.equalsIgnoreCase("transit")) {
            RetrieveTransitCodeBanksRequest transitCodeBanksRequest = new RetrieveTransitCodeBanksRequest();
            transitCodeBanksRequest.setTransitNumber(bankCode);
            transitCodeBanksRequest.setCountry(payeeDetails.getCountry());
            presenter.showAccountList(transitCodeBanksRequest);
        } else if (bankCodeType.equalsIgnoreCase("Kode SORT")) {
            SortCodeSearchRequest fetchSortCodeRequest = new SortCodeSearchRequest();
            fetchSortCodeRequest.setSortCode(bankCode);
            presenter.showCountryList(fetchSortCodeRequest);
        } else if (bankCodeType.equalsIgnoreCase("IBAN")) {
            // The sort code is taken from characters 8 to 14 of the IBAN
            SortCodeSearchRequest fetchSortCodeRequest = new SortCodeSearchRequest();
            // substring(8, 14) takes indexes 8 to 13, so "AB12CDEF12345678" gives "123456"; the
            // IBAN needs at least 14 characters.
            fetchSortCodeRequest.setSortCode(bankCode.substring(8, 14));
            presenter.showCountryList(fetchSortCodeRequest);
        } else if (bankCodeType.equalsIgnoreCase("BSB")) {
            RetrieveBsbCodeBanksRequest retrieveBsbCodeBanksRequest = new RetrieveBsbCodeBanksRequest();
            retrieveBsbCodeBanksRequest.setBsbCode(bankCode);
            presenter.showTransferResult(retrieveBsbCodeBanksRequest);
        } else if (bankCodeType.equalsIgnoreCase("swift")) {
            BankDetailsBySwiftCodeRequest bankDetailsBySwiftCodeRequest = new BankDetailsBySwiftCodeRequest();
            bankDetailsBySwiftCodeRequest.setSwiftCode(bankCode);
            // The country comes from RPM_ISO_CODE in the arguments, not from payeeDetails as in
            // OnClickSortBadge.
            bankDetailsBySwiftCodeRequest.setCountryCode(getArguments().getString("RPM_ISO_CODE"));
            presenter.showErrorMessage(bankDetailsBySwiftCodeRequest);
        }
    }

    /**
     * The screen name and the hierarchy are both formatted with the currency code, the hierarchy
     * from a string resource given by its numeric id. The event is sent through trackWithVbOnly.
     */
    private void trackFlowEvent(String currencyCode) {

        AnalyticsEvent mAnalyticsEvent = AnalyticsManager.instance.createEvent(getString(R.string.appGenericEvent));
        mAnalyticsEvent.setAppScreeninfoName(String.format(getString(R.string.fdAndCaBookingPayeeCurrencyAnalytics), currencyCode));
        mAnalyticsEvent.setAppScreeninfoHierarchy(String.format(getString(2131891972), currencyCode));
        mAnalyticsEvent.setAppScreeninfoSubsubcategory(currencyCode);
        mAnalyticsEvent.setAppUserAccounttype(getAccountType3());
        trackWithVbOnly(getString(R.string.appGenericEvent), mAnalyticsEvent);
    }
}
