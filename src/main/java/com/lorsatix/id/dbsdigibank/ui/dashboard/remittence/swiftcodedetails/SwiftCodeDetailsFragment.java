/*
 * Collects a SWIFT code and an optional clearing code, hands a BankDetailsBySwiftCodeRequest to
 * the presenter, and passes the collected payee details on to RecipientDetailsFragment. Setup
 * records an analytics event and installs a text watcher and a keyboard-done handler on the SWIFT
 * field. When no country was selected earlier, setup also reads the currencies from the arguments
 * and requests the IBAN country list. onData dispatches on the type of object it receives: bank
 * details fill the screen and the payee, the IBAN list sets ibanSupported, and a payee-field-types
 * response opens the next screen. The swiftCodeValidated flag decides whether Continue repeats the
 * lookup, and the arguments Bundle is shared state that several steps read and rewrite.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.swiftcodedetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AddRemittancePayeeRequest;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.BankDetailsBySwiftCodeRequest;
import com.lorsatix.ExtendedContract;
import com.lorsatix.InputValidator;
import com.lorsatix.IbanCountriesListRequest;
import com.lorsatix.ScreenContractView;
import com.lorsatix.SwiftCodeByCountryRequest;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.SwiftCodeDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.CountryCcyResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.RetrievePayeeFieldTypesResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottSearchBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.FetchBankNameResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RecipientDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.IbanCountryListResponse;

import java.util.List;

public class SwiftCodeDetailsFragment extends AppBaseFragment<ScreenContractView> implements ExtendedContract {

    /**
     * An empty request passed to presenter.showTransactionList during setup; no fields are set on
     * it here.
     */
    private IbanCountriesListRequest currencyList;

    /**
     * The payee being built, read from and written back to the arguments under
     * EOTT_PAYEE_DETAILS_OBJ by several methods, sometimes as a Parcelable and sometimes as a
     * Serializable.
     */
    AddRemittancePayeeRequest payeeDetails;

    SwiftCodeByCountryRequest swiftBank;

    /**
     * Set in onData from the IBAN country list and forwarded to the next screen as IBAN_STATUS; an
     * empty list leaves it unchanged.
     */
    public boolean ibanSupported;

    @BindView(com.lorsatix.digiprime_extn.R.id.txt_swift_code)
    DBSTextInputLayout mTextSwiftCode;

    @BindView(com.lorsatix.digiprime_extn.R.id.txt_clearing_code_optional)
    DBSTextInputLayout mTextClearingCodeOpt;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_bank_name)
    DBSTextView mTextBankName;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_bank_location)
    DBSTextView mTextBankLocation;

    /**
     * Sized currencies.size() + 1 in setup; only the first currencies.size() slots are filled, and
     * the last slot stays null.
     */
    String[] currencyCodes;

    private boolean[] checkedCurrencies;

    BankDetailsBySwiftCodeRequest request = new BankDetailsBySwiftCodeRequest();

    /**
     * True when the SWIFT text has changed since the last lookup result or picker result. The
     * watcher sets it; populateBankDetails and onActivityResult clear it.
     */
    private boolean swiftCodeValidated = false;

    List<CountryCcyResponse.EottCurrency> currencies = null;

    @Override
    public int layoutId() {
        return 2131558733;
    }

    /**
     * Builds a fresh request from the given code and the country ISO code stored in the arguments
     * under RPM_ISO_CODE, then passes it to presenter.showAccountDetails. It requires arguments,
     * as set by newInstance.
     */
    private void requestBankDetails(String swiftCode) {

        BankDetailsBySwiftCodeRequest bankBySwiftCodeRequest = new BankDetailsBySwiftCodeRequest();
        final Bundle arguments = getArguments();
        String countryCode = arguments.getString("RPM_ISO_CODE");
        bankBySwiftCodeRequest.setCountryCode(countryCode);
        bankBySwiftCodeRequest.setSwiftCode(swiftCode);
        presenter.showAccountDetails(bankBySwiftCodeRequest);
    }

    /**
     * Runs after every edit of the SWIFT field, marking the code as needing a lookup and
     * re-checking its format.
     */
    private final TextWatcher swiftCodeWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            swiftCodeValidated = true;
            // The watcher is removed for the duration of the check and added back afterwards, so a
            // text change made during the check cannot re-enter this method.
            mTextSwiftCode.removeWatcher(this);
            String swiftCode = s.toString();
            checkSwiftCodeFormat(swiftCode);
            mTextSwiftCode.setExternalTextWatcher(this);
        }
    };

    /**
     * Checks the SWIFT field first and returns early on failure, so the clearing-code error can
     * appear only after the SWIFT code passes.
     */
    private boolean validateInputs(DBSTextInputLayout layout) {

        boolean validateSwift = validateLayout(mTextSwiftCode);
        if(!validateSwift)
            return false;
        boolean flag = validateLayout(mTextClearingCodeOpt);
        return flag;
    }

    /**
     * Factory that stores the bundle as arguments; later steps read the EOTT_* keys, RPM_ISO_CODE
     * and SWIFT_BANK_OBJ from it.
     */
    public static SwiftCodeDetailsFragment newInstance(
            Bundle bundle) {

        SwiftCodeDetailsFragment payeeDetails2Fragment = new SwiftCodeDetailsFragment();
        payeeDetails2Fragment.setArguments(bundle);
        return payeeDetails2Fragment;
    }

    /**
     * Copies a bank name and branch name from the response onto the screen and into the payee
     * parcel held in the arguments.
     */
    private void populateBankDetails(SwiftCodeDetailsResponse response) {

        List<SwiftCodeDetailsResponse.SwiftCodeBank> list = response.getSwiftCodeBanks();
        final Bundle arguments = getArguments();
        String bankLocation = "";
        String bankName = "";
        payeeDetails = arguments.getParcelable("EOTT_PAYEE_DETAILS_OBJ");
        // Each iteration overwrites the previous values, so with banks [A, B] B's names are shown,
        // and with an empty list both views are set to "".
        for (SwiftCodeDetailsResponse.SwiftCodeBank data : list) {
                    bankLocation = data.getBranchName();
                    bankName = data.getBankName();
        }
        mTextBankLocation.setText(bankLocation);
        mTextBankName.setText(bankName);
        final Bundle arguments1 = getArguments();
        // Requires EOTT_PAYEE_DETAILS_OBJ in the arguments, because payeeDetails was just read
        // from there.
        payeeDetails.setBankName(bankName);
        payeeDetails.setSwiftCode(mTextSwiftCode.getText().toString());
        // Writing back into the same arguments Bundle lets later steps that read this key see the
        // updated bank name and SWIFT code.
        arguments1.putParcelable("EOTT_PAYEE_DETAILS_OBJ",payeeDetails);
        // The current text has now been looked up, so Continue will not repeat the lookup until
        // the text changes again.
        swiftCodeValidated = false;
    }

    /**
     * Only records an analytics event whose screen name and hierarchy are formatted with the
     * currency code, and sends it through trackWithVbOnly.
     */
    private void showDialog(String currencyCode) {

        AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.createEvent(getString(2131891975));
        analyticsEvent.setAppScreeninfoName(String.format(getString(2131891973) ,currencyCode));
        analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(2131891972), currencyCode));
        analyticsEvent.setAppScreeninfoSubsubcategory(currencyCode);
        analyticsEvent.setAccountType(getAccountType3());
        trackWithVbOnly(getString(2131891975), analyticsEvent);
    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {

        // Read from preferences2 and used here only for the analytics labels.
        String enteredCurrency = (String) preferences2.getValue("remitTransferFlowPayeeCurrencyCode");
        showDialog(enteredCurrency);
        setTitle(getResources().getString(2131888972));
        mTextSwiftCode.setExternalTextWatcher(swiftCodeWatcher);
        final Bundle arguments = getArguments();
        // onData sets this flag in this same Bundle before it opens the bank search, so a later
        // setup skips the currency setup and the IBAN request below.
        boolean selected = arguments.getBoolean("EOTT_IS_COUNTRY_SELECTED");
        if(!selected) {
            currencies = arguments.getParcelableArrayList("EOTT_SELECTED_CURRENCY_OBJ");
            payeeDetails = arguments.getParcelable("EOTT_PAYEE_DETAILS_OBJ");
            // One slot larger than the currency list: for example, 2 currencies give 3 slots, and
            // the slot at index 2 stays null.
            currencyCodes = new String[currencies.size() + 1];
            for (int i = 0; i < currencies.size(); i++) {
                currencyCodes[i] = currencies.get(i).getCurrencyCode();
            }
            if (currencyCodes.length > 0)
                checkedCurrencies = new boolean[currencies.size()];
            // onData's IbanCountryListResponse branch compares entries against payeeDetails, which
            // is loaded just above.
            currencyList = new IbanCountriesListRequest();
            presenter.showTransactionList(currencyList);
        }
        // On the keyboard's done action, an invalid code shows an error and clears the bank views,
        // while a valid code clears the error, starts a lookup and consumes the event by returning
        // true. Returning false lets the default handling of the action run.
        mTextSwiftCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    boolean trimmedString = InputValidator.isValidBankCode(mTextSwiftCode.getText().toString(),"swift");
                    if (!trimmedString) {
                        mTextSwiftCode.setError(getString(2131889604));
                        mTextBankName.setText("");
                        mTextBankLocation.setText("");
                    }
                    else {
                        mTextSwiftCode.setErrorEnabled(false);
                        requestBankDetails(mTextSwiftCode.getText().toString());
                        return true;
                    }
                }
                return false;
            }
    });
}


    /**
     * Clears the bank views in every case; a response from the getBankDetailsBySwiftCode service
     * marks the SWIFT field with an error, and responses from any other service go to
     * presenter.handleResponseError.
     */
    @Override
    public void handleResponse(BaseResponse response) {

        mTextBankName.setText("");
        mTextBankLocation.setText("");
        if (response.getServiceId().equalsIgnoreCase("getBankDetailsBySwiftCode")) {
            mTextSwiftCode.setError(getString(2131889604));
        } else {
            presenter.handleResponseError(response,null);
        }
    }

    /**
     * Dispatches on the runtime type of data; only the first matching branch runs, and other types
     * are ignored.
     */
    @Override
    public void onData(Object data) {

        // Opens the bank search with the same arguments Bundle after marking the country as
        // selected. It registers this fragment as target with request code 100, so the pick comes
        // back through onActivityResult.
        if (data instanceof FetchBankNameResponse) {
            final Bundle getCountryCurrencyBundle = getArguments();
            // This local variable shadows the swiftBank field, which this branch leaves unchanged.
            SwiftCodeByCountryRequest swiftBank = getArguments().getParcelable("SWIFT_BANK_OBJ");
            getCountryCurrencyBundle.putBoolean("EOTT_IS_COUNTRY_SELECTED",true);
            getCountryCurrencyBundle.putParcelable("SWIFT_BANK_OBJ",swiftBank);
            Fragment eottSearchFragment = EottSearchBankFragment.newInstance(getCountryCurrencyBundle);
            eottSearchFragment.setTargetFragment(this, 100);
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, eottSearchFragment, getFragmentManager(), true, false);
        } else if (data instanceof SwiftCodeDetailsResponse) {
            // The bank details are read from preferences2 under getBankDetailsBySwiftCode rather
            // than from data; data only selects this branch.
            SwiftCodeDetailsResponse response = (SwiftCodeDetailsResponse) preferences2.getValue("getBankDetailsBySwiftCode");
            populateBankDetails(response);
        } else if (data instanceof IbanCountryListResponse) {
            IbanCountryListResponse response = (IbanCountryListResponse) data;
            List<IbanCountryListResponse.CountryList> ibanList = response.getIbanCountriesList();
            // An empty list leaves ibanSupported unchanged. Otherwise the flag is reset and then
            // set true if any entry's country code matches the payee's ISO code, ignoring case;
            // for example, entries [DE, FR] with payee code fr give true.
            if (!ibanList.isEmpty()) {
                ibanSupported= false;
                for (IbanCountryListResponse.CountryList list : ibanList) {
                    // Relies on payeeDetails having been loaded in setUpFragmentUI.
                    if (list.countryCode.equalsIgnoreCase(payeeDetails.getCountryIsoCode())) {
                        ibanSupported = true;
                    }
                }
            }
        } else if(data instanceof RetrievePayeeFieldTypesResponse) {
            // Puts the payee, the entered SWIFT code and the IBAN flag into the shared arguments
            // Bundle, then replaces this screen with RecipientDetailsFragment.
            final Bundle bundle = getArguments();
            payeeDetails = (AddRemittancePayeeRequest) getArguments().getSerializable("EOTT_PAYEE_DETAILS_OBJ");
            // The currency is blanked and the bank name is copied from the screen, so the next
            // screen gets the name currently shown.
            payeeDetails.setCurrency("");
            payeeDetails.setBankName(mTextBankName.getText().toString());
            // The payee is put twice under the same key, first as a Serializable and then as a
            // Parcelable; the second put replaces the first, so the Parcelable entry remains.
            bundle.putSerializable("EOTT_PAYEE_DETAILS_OBJ",payeeDetails);
            bundle.putString("EOTT_SWIFT_CODE",mTextSwiftCode.getText().toString());
            bundle.putParcelable("EOTT_PAYEE_DETAILS_OBJ",payeeDetails);
            bundle.putBoolean("IBAN_STATUS",ibanSupported);
            Fragment fragment = new RecipientDetailsFragment();
            fragment.setArguments(bundle);
            fragment.setTargetFragment(this, 0);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, true);
        }
    }

    /**
     * Clears the given layout's error, then validates according to that layout's view id. Both
     * texts are read up front, but each branch uses only one of them, and an id that matches
     * neither case returns false.
     */
    private boolean validateLayout(DBSTextInputLayout textInputLayout) {
        textInputLayout.setErrorEnabled(false);
        String swiftCode = mTextSwiftCode.getText().toString();
        String clearingCode = mTextClearingCodeOpt.getText().toString();
        int viewId = textInputLayout.getId();
        switch (viewId) {
            case 2131362724:
                // The clearing code is optional, so only a non-empty invalid value is an error
                if (ValidationUtils2.isEmptyExact(clearingCode) || !InputValidator.isOptionalAlphanumeric(clearingCode)) {
                    // The outer test is also true for an empty value, so this inner check is what
                    // lets "" through and return true.
                    if(!ValidationUtils2.isEmptyExact(clearingCode)) {
                        mTextClearingCodeOpt.setError(getString(2131888976));
                        return false;
                    }
                }
                return true;
            case 2131366289:
                // The SWIFT code must be non-empty and pass isAlphanumericOfLength with 11. On
                // failure the error is set and the previous bank name and location are cleared, so
                // no details remain shown for a rejected code.
                if (ValidationUtils2.isEmptyExact(swiftCode) || !InputValidator.isAlphanumericOfLength(swiftCode, 11)) {
                    mTextSwiftCode.setError(getString(2131889604));
                    mTextBankName.setText("");
                    mTextBankLocation.setText("");
                    return false;
                }
                return true;
            default:
                return false;
            }
    }

    /**
     * Checks the format only and starts no lookup: empty text clears the bank views without an
     * error, an invalid code sets the error and clears them, and a valid code removes the error.
     */
    public void checkSwiftCodeFormat(String swiftCode) {

        if (ValidationUtils2.isEmptyExact(swiftCode)) {
            mTextBankLocation.setText("");
            mTextBankName.setText("");
        } else {
            boolean trimmedString = InputValidator.isValidBankCode(swiftCode, "swift");
            if (!trimmedString) {
                mTextSwiftCode.setError(getString(2131889604));
                mTextBankName.setText("");
                mTextBankLocation.setText("");
            } else {
                mTextSwiftCode.setErrorEnabled(false);
            }
        }
    }

    /**
     * Handles the bank search result with request code 100 by filling the name, SWIFT code and
     * branch from the extras. Other request codes, non-OK results and results without extras are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(resultCode == Activity.RESULT_OK && data.getExtras() != null) {
            if (requestCode == 100) {
                mTextBankName.setText(data.getExtras().getString("EOTT_BANK_NAME"));
                mTextSwiftCode.setText(data.getExtras().getString("EOTT_SWIFT_CODE"));
                mTextBankLocation.setText(data.getExtras().getString("EOTT_BRANCH_NAME"));
                // Cleared after setText, so even if the watcher fired on that text change, the
                // picked code counts as already looked up.
                swiftCodeValidated = false;
            }
        }
    }

    /**
     * Logs the click, then validates both fields. If they pass and the SWIFT field shows no error,
     * an edited code is looked up again: after typing, the flag is true and requestBankDetails
     * runs, while after a lookup it is false and presenter.showEmptyState runs instead.
     */
    @OnClick
    public void onClickContinue() {

        Object payeeCurrencyCode = preferences2.getValue("remitTransferFlowPayeeCurrencyCode");
        String countryCurrency = String.format(getString(2131891973), payeeCurrencyCode);

        trackEvents(getScreenName(),"button click", getString(2131886921),countryCurrency);
        boolean validateString = validateInputs(null);
        if(validateString && !mTextSwiftCode.hasError()) {
            if (swiftCodeValidated)
                requestBankDetails(mTextSwiftCode.getText().toString());
            else
                presenter.showEmptyState();
        }
    }

    /**
     * Reads SWIFT_BANK_OBJ as a Serializable and passes it to presenter.showError; if the key is
     * absent, null is passed.
     */
    @OnClick
    public void onFindSwift()
    {
        swiftBank = (SwiftCodeByCountryRequest) getArguments().getSerializable("SWIFT_BANK_OBJ");
        presenter.showError(swiftBank);
    }

}
