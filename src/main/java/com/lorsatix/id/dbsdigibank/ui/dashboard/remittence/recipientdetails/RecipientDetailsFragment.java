/*
 * Collects and checks a remittance recipient's details, then hands them to a confirmation screen.
 * setUpFragmentUI runs first: it loads the payee request from the arguments, shows or hides fields
 * by currency, and writes visibility flags into the same arguments bundle. Each field is checked
 * by validateField when it loses focus, and the whole form is checked through isFormValid and
 * validateRemainingFields when Continue is pressed; both read those flags. Residency,
 * relationship, category, country and state come back from child pickers through onActivityResult,
 * and country and state name lists arrive from the presenter through onData. proceedToConfirmation
 * copies the field values into two request objects, stores them in the bundle and replaces this
 * screen with the confirmation fragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.AddRemittancePayeeRequest;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.CadPayeeProperties;
import com.lorsatix.DialogCallback;
import com.lorsatix.FileUtils2;
import com.lorsatix.InputValidator;
import com.lorsatix.Logger2;
import com.lorsatix.RecipientDetailsView;
import com.lorsatix.RemittanceCommonRequest;
import com.lorsatix.RemittanceRecipientView;
import com.lorsatix.StringUtils2;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.SepaCountriesResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.RemittancePMConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Implements the recipient-details view so the presenter can push country and state lists into
 * onData; the presenter field used throughout comes from AppBaseFragment.
 */
public class RecipientDetailsFragment extends AppBaseFragment<RemittanceRecipientView> implements RecipientDetailsView {
    /**
     * ButterKnife binds each layout field below once the layout from layoutId is inflated;
     * validateField tells the input layouts apart by their view id.
     */
    @BindView(2131363078)
    DBSTextInputLayout mEditTextFullName;
    @BindView(2131363074)
    DBSTextInputLayout mEditTextAccountNumber;
    @BindView(2131363079)
    DBSTextInputLayout mTextIbanNumber;
    @BindView(2131363077)
    DBSTextInputLayout mEditTextCityOf;
    @BindView(2131363084)
    DBSTextInputLayout mTextResidencyDetails;
    @BindView(2131363083)
    DBSTextInputLayout mTextRelationshipDetails;
    @BindView(2131363076)
    DBSTextInputLayout mTextBeneficiaryDetails;
    @BindView(2131363075)
    DBSTextInputLayout mEditTextAddress;
    @BindView(2131363081)
    DBSTextInputLayout mEditTextNickName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;
    @BindView(2131363080)
    DBSTextInputLayout mEditTextLocatedIn;
    @BindView(2131363085)
    DBSTextInputLayout mEditTextState;
    @BindView(2131363082)
    DBSTextInputLayout mEditTextPostalCode;
    @BindView(com.lorsatix.ut_landing_extn.R.id.card_type)
    DBSTextView tvTitle;
    @BindView(2131363113)
    DBSTextView tvInfoAddress;
    @BindView(2131363214)
    DBSTextView tvAddress;
    @BindView(2131363215)
    DBSTextView tvCity;
    @BindView(2131363216)
    DBSTextView tvPostalCode;

    String addressText = "";
    /**
     * Holds the payee's country, overwritten from payeeDetails on each validateField call; the
     * postal-code length check uses it.
     */
    String countryCode = "";
    /**
     * Payee request taken from the arguments, under the EOTT key as a Serializable or under
     * REMIT_PAYEE_DETAILS as a Parcelable; validateField reloads it on every call, so it follows
     * whatever the bundle currently holds.
     */
    private AddRemittancePayeeRequest payeeDetails;
    /**
     * Filled in proceedToConfirmation from the form, then written back into the bundle under the
     * same key it was read from, so the confirmation screen receives the edited object.
     */
    private AddRemittancePayeeRequest updatedPayeeDetails;
    private String rmtBankCode;
    /**
     * Receives the same values as updatedPayeeDetails and goes to the confirmation screen
     * serialized under "commonRequest".
     */
    private final RemittanceCommonRequest commonRequest = new RemittanceCommonRequest();
    /**
     * Filled by presenter.createRecipientDetails in saveCadProperties and then read by both
     * request builders, so that call has to come first.
     */
    private final CadPayeeProperties cadProperties = new CadPayeeProperties();
    /**
     * Empty until onData replaces it; presenter.getCountryCode maps a picked country name back to
     * its code through this response.
     */
    private RemittanceCountryListResponse countryListResponse = new RemittanceCountryListResponse();
    /**
     * Empty until onData replaces it; presenter.getStateCode maps a picked state name back to its
     * code through this response.
     */
    private RemittanceStateListResponse stateListResponse = new RemittanceStateListResponse();
    /**
     * Read from the IBAN_STATUS argument and put back into the bundle before moving on to
     * confirmation.
     */
    public boolean ibanStatus = false;

    /**
     * True for a CAD payee located in Canada or the United States; turns on state, postal code and
     * the CAD request fields. Example: CAD plus "United States" gives true here and false for
     * isCadUsFlow.
     */
    private boolean isCanadaFlow = false;
    /**
     * True for a CAD payee located in any other country. Example: CAD plus "Germany" gives
     * isCanadaFlow false and this true. Both flags are false for every other currency.
     */
    private boolean isCadUsFlow = false;

    /**
     * Starts as "CA" to match the "CANADA" text preset in setUpFragmentUI, and is replaced after
     * each country pick.
     */
    private String selectedCountryCode = "CA";
    /**
     * Empty until a state is picked; passed to the presenter as the state code.
     */
    private String selectedStateCode = "";

    /**
     * The fragment's own arguments object, shared with every child fragment it starts and with the
     * confirmation screen; the *_ISVISIBLE flags stored here decide which fields validation
     * checks.
     */
    private Bundle argumentBundle;
    /**
     * Built in onData from the country list response; null until that data arrives, and passed
     * as-is to the country picker.
     */
    private String[] countryNames;
    /**
     * Built in onData from the state list response; null until that data arrives, and passed as-is
     * to the state picker.
     */
    private String[] stateNames;

    /**
     * Attaches the given bundle as arguments; setUpFragmentUI later reads the payee request and
     * flags from it.
     */
    public static RecipientDetailsFragment newInstance(Bundle arguments) {

        RecipientDetailsFragment recipientDetailsFragment = new RecipientDetailsFragment();
        recipientDetailsFragment.setArguments(arguments);
        return recipientDetailsFragment;
    }

    /**
     * Replaces the postal code text and moves the cursor to the end, so it stays after a space
     * that formatCanadianPostalCode inserted.
     */
    private void setPostalCodeText(StringBuffer stringBuffer) {
        mEditTextPostalCode.setText(stringBuffer.toString());
        mEditTextPostalCode.setSelection(stringBuffer.length());
    }

    /**
     * Called only from proceedToConfirmation in the two CAD flows, after updatedPayeeDetails has
     * been set. createRecipientDetails fills cadProperties first, then the two builder calls read
     * it to complete updatedPayeeDetails and commonRequest with the address, postal code and state
     * code.
     */
    private void saveCadProperties() {
        String countryName = mEditTextLocatedIn.getText().toString();
        String addressValue = mEditTextAddress.getText().toString();
        String city = mEditTextCityOf.getText().toString();
        String postalCode = mEditTextPostalCode.getText().toString();
        String stateName = mEditTextState.getText().toString();

        presenter.createRecipientDetails(countryName, city, postalCode, stateName,
                selectedCountryCode, selectedStateCode, isCanadaFlow, cadProperties);
        presenter.buildRecipientRequest(updatedPayeeDetails, cadProperties, addressValue, postalCode, selectedStateCode,
                isCanadaFlow, isCadUsFlow);
        presenter.buildRecipientPayload(commonRequest, cadProperties, addressValue, postalCode, selectedStateCode,
                isCanadaFlow, isCadUsFlow);
        // Marks the bundle as a CAD payee for either CAD flow and attaches the filled properties
        // for the confirmation screen.
        argumentBundle.putBoolean("REMITTANCE_PAYEE_CAD", isCadUsFlow || isCanadaFlow);
        argumentBundle.putParcelable("REMITTANCE_NEW_CAD_PROPERTIES", cadProperties);
    }

    /**
     * Records the button click, then checks the form. isFormValid runs first, so the CAD
     * short-account dialog appears only once every field passes; the dialog's positive button
     * calls proceedToConfirmation directly.
     */
    @OnClick
    public void onClickContinue() {
        trackEvents(getScreenName(), "button click", getString(R.string.btn_Confirm), String.format(getString(R.string.sc_rmtce_setup_payee_add_enter_address),
                preferences2.getData("remitTransferFlowPayeeCurrencyCode")));
        if (isFormValid() && validateAccountNumber()) {

            proceedToConfirmation();

        }

    }

    /**
     * Applies only to CAD payees. An account number shorter than 7 characters, for example
     * "12345", shows a confirmation dialog and returns false, so the next step waits for
     * confirmDialogListener. validateField already requires at least 3 characters, so lengths 3 to
     * 6 reach this dialog.
     */
    private boolean validateAccountNumber() {
        String accountNumber = mEditTextAccountNumber.getText().toString();
        if (payeeDetails.getCurrency().equals("CAD")) {
            if (!InputValidator.hasMinLength(accountNumber, 7)) {
                showDialogWithCallbackId(-1, getString(R.string.popup_CA_acc_num_short_Msg),
                        getString(R.string.popup_CA_acc_num_short), getString(R.string.popup_CA_acc_num_short_Proceed), getString(R.string.btTryAgain), confirmDialogListener);
                return false;
            }
        }
        return true;
    }

    /**
     * Clears the layout's error, reloads the payee from the bundle and reads every field's text,
     * then checks the one field whose view id matches. It returns false and sets an error message
     * on the failing field; an id with no case also returns false. Currency-specific rules come
     * from payeeDetails.getCurrency().
     */
    private boolean validateField(DBSTextInputLayout textInputLayout) {
        textInputLayout.setErrorEnabled(false);

        if (argumentBundle.getBoolean("EOTT_PAYEE_TYPE")) {
            payeeDetails = (AddRemittancePayeeRequest) argumentBundle.getSerializable("EOTT_PAYEE_DETAILS_OBJ");
        } else {
            payeeDetails = argumentBundle.getParcelable("REMIT_PAYEE_DETAILS");
        }
        String accountNumber = mEditTextAccountNumber.getText().toString();
        String ibanNumber = mTextIbanNumber.getText().toString();
        String city = mEditTextCityOf.getText().toString();
        String postalCode = mEditTextPostalCode.getText().toString();
        String text = mEditTextAddress.getText().toString();
        String locatedIn = mEditTextLocatedIn.getText().toString();
        // Country and currency are taken from the freshly reloaded payee on every call.
        countryCode = payeeDetails.getCountry();
        String currency = payeeDetails.getCurrency();
        switch (textInputLayout.getId()) {
            case R.id.et_account_number:

                // An empty account number fails before any currency rule runs.
                if (ValidationUtils2.isEmptyExact(accountNumber)) {
                    mEditTextAccountNumber.setError(getString(R.string.TP_ERR_ACCNOTMATCH));
                    return false;
                }
                if (!StringUtils2.isEmptyOrNull(mEditTextAccountNumber.getText().toString())) {
                    switch (currency) {
                        // GBP, SGD and HKD allow up to 34 alphanumeric characters; CAD and the
                        // default case use the dash-allowing check instead.
                        case "GBP":
                            if (!InputValidator.isAlphanumericMax(accountNumber, 34)) {
                                mEditTextAccountNumber.setError(getString(R.string.beneficiary_addition_error_2));
                                return false;
                            }
                            break;
                        case "SGD":
                            if (!InputValidator.isAlphanumericMax(accountNumber, 34)) {
                                mEditTextAccountNumber.setError(getString(R.string.beneficiary_addition_error_2));
                                return false;
                            }
                            break;

                        // CAD rules run in order: dash-allowing alphanumeric up to 12 characters,
                        // at least 3 characters, and a first five characters that differ from the
                        // payee's branch code. Example: branch "00123" with account "00123456"
                        // fails the last check.
                        case "CAD":
                            if (!InputValidator.isValidAlphanumericDashMax(accountNumber, 12)) {
                                mEditTextAccountNumber.setError(getString(R.string.beneficiary_addition_error_2));
                                return false;
                            }
                            if (!InputValidator.hasMinLength(accountNumber, 3)) {
                                mEditTextAccountNumber.setError(getString(R.string.beneficiary_addition_error_1));
                                return false;
                            }
                            // The length test keeps substring(0, 5) in range for account numbers
                            // of 4 characters or fewer.
                            if (accountNumber.length() > 4 && accountNumber.substring(0, 5).equals(payeeDetails.getBranchCode())) {
                                mEditTextAccountNumber.setError(getString(R.string.beneficiary_addition_error_4));
                                return false;
                            }
                            break;
                        case "HKD":
                            if (!InputValidator.isAlphanumericMax(accountNumber, 34)) {
                                mEditTextAccountNumber.setError(getString(R.string.beneficiary_addition_error_2));
                                return false;
                            }
                            break;
                        default:
                            // getArguments() is the same bundle as argumentBundle, so validating
                            // an account number for any other currency clears the IBAN visibility
                            // flag that isFormValid reads.
                            getArguments().putBoolean("IBAN_NUM_ISVISIBLE", false);
                            if (!InputValidator.isValidAlphanumericDashMax(accountNumber, 34)) {
                                mEditTextAccountNumber.setError(getString(R.string.beneficiary_addition_error_2));
                                return false;
                            }
                            break;
                    }
                    return true;
                }
                return false;

            // An empty IBAN fails first. The value must pass the alphanumeric-with-dash check, and
            // only EUR and GBP can pass; every other currency returns false here.
            case R.id.et_iban_number:
                if (ValidationUtils2.isEmptyExact(ibanNumber)) {
                    mTextIbanNumber.setError(getString(R.string.TP_ERR_ACCNOTMATCH));
                    return false;
                }
                if (!StringUtils2.isEmptyOrNull(mTextIbanNumber.getText().toString())) {
                    if (InputValidator.isAlphanumericWithDash(mTextIbanNumber.getText().toString())) {
                        switch (currency) {
                            case "EUR":
                                // For EUR, the IBAN must match a SEPA entry for the payee's
                                // country by prefix and exact length. For NL, BG, LV and MT IBANs,
                                // the four characters after the country code and check digits
                                // (indexes 4 to 7) must also be letters.
                                if (isSepaIbanValid(countryCode, ibanNumber)) {
                                    String substring = mTextIbanNumber.getText().toString().substring(0, 2);
                                    if ((substring.equalsIgnoreCase("NL") || substring.equalsIgnoreCase("BG") || substring.equalsIgnoreCase("LV") || substring.equalsIgnoreCase("MT"))
                                            && !ValidationUtils2.isAlphaOnly(ibanNumber.substring(4, 8))) {
                                        String msg = formatErrorMessage(getString(R.string.error_msg), getString(R.string.beneficiary_addition_err_21));
                                        mTextIbanNumber.setError(msg);
                                        return false;
                                    }
                                } else {
                                    String msg = formatErrorMessage(getString(R.string.error_msg), getString(R.string.beneficiary_addition_err_21));
                                    mTextIbanNumber.setError(msg);
                                    return false;
                                }
                                break;
                            case "GBP":
                                if (!InputValidator.isValidAlphanumericDashMax(accountNumber, 34)) {
                                    String msg = formatErrorMessage(getString(R.string.error_msg), getString(R.string.beneficiary_addition_err_21));
                                    mTextIbanNumber.setError(msg);
                                    return false;
                                }
                                break;
                            default:
                                return false;
                        }
                    } else {
                        return false;
                    }
                    return true;
                }
                return false;

                //CAD
            case R.id.et_located_in:
                // The located-in field is filled by the country picker, so only emptiness is
                // checked.
                if (ValidationUtils2.isEmptyExact(locatedIn)) {
                    String msg = formatErrorMessage(getString(R.string.msg_required), getString(R.string.remit_cad_located_err));
                    mEditTextLocatedIn.setError(msg);
                    return false;
                }
                break;

            case R.id.et_city_of:
                // City must pass the alphabetic check with a 30-character maximum; the counter
                // from updateCityLimit shows the same 30.
                if (!InputValidator.isAlphabeticMax(city, 30)) {
                    String msg = formatErrorMessage(getString(R.string.error_msg), getString(R.string.remit_cad_city_err_msg));
                    mEditTextCityOf.setError(msg);
                    return false;
                }
                break;

            case R.id.et_address:
                // An empty address fails first. The upper-cased, trimmed address is then compared
                // with a comma-separated list from the app-init response, and an exact match
                // rejects it. Example: list "na,nil" becomes ["NA","NIL"], and " nil " becomes
                // "NIL", which matches. Entries are split on commas only, so spaces around an
                // entry stay part of it.
                if (ValidationUtils2.isEmptyExact(text)) {
                    String msg = formatErrorMessage(getString(R.string.error_msg), getString(R.string.remit_cad_address_err_msg));
                    mEditTextAddress.setError(msg);
                    return false;
                } else {
                    AppInitResponse appInitResponse = getAppInitResponse();
                    if (appInitResponse != null && StringUtils2.isNotEmpty(appInitResponse.getIbanValidationKeys())) {
                        String ibanValidKeys = appInitResponse.getIbanValidationKeys();
                        String[] slist1 = ibanValidKeys.toUpperCase(Locale.ENGLISH).split(",");
                        List<String> slist = Arrays.asList(slist1);
                        String emptyAll = mEditTextAddress.getText().toString().toUpperCase(Locale.ENGLISH).trim();
                        if (slist.contains(emptyAll)) {
                            String msg = String.format(getString(R.string.tp_valid_keys_error), mEditTextAddress.getText().toString());
                            mEditTextAddress.setError(msg);
                            return false;
                        }
                    }
                    // Address must pass the description check with a limit of 105.
                    if (!InputValidator.isValidDescription(text, 105)) {
                        String msg = formatErrorMessage(getString(R.string.error_msg), getString(R.string.remit_cad_address_err_msg));
                        mEditTextAddress.setError(msg);
                        return false;
                    }
                }
                break;

            case R.id.et_state:

                if (ValidationUtils2.isEmptyExact(mEditTextState.getText().toString())) {
                    String msg = formatErrorMessage(getString(R.string.msg_required), getString(R.string.remit_cad_state_err_msg));
                    mEditTextState.setError(msg);
                    return false;
                }
                break;
            // Checks run in order: not empty, within the length for the payee's countryCode, then
            // valid format for the located-in country name. The format error text is the Canadian
            // one when located-in is "Canada" and the US one otherwise.
            case R.id.et_post_code:

                if (ValidationUtils2.isEmptyExact(postalCode)){
                    String msg = formatErrorMessage(getString(R.string.error_msg), getString(R.string.remit_cad_pstal_cd_err_msg));
                    mEditTextPostalCode.setError(msg);
                    return false;
                }else if (!InputValidator.isWithinCountryLength(postalCode, countryCode)) {
                    String msg = formatErrorMessage(getString(R.string.error_msg), getString(R.string.remit_cad_pstal_cd_err_msg));
                    mEditTextPostalCode.setError(msg);
                    return false;
                } else if (!InputValidator.isValidPostalCode(postalCode, locatedIn)) {
                    String errorMsg = getString(R.string.remit_us_postal_code_err_msg);
                    if ("Canada".equalsIgnoreCase(locatedIn)) {
                        errorMsg = getString(R.string.remit_ca_postal_code_err_msg);
                    }
                    mEditTextPostalCode.setError(errorMsg);
                    return false;
                }
                break;

            // The same app-init list check as the address applies, then a name length limit of 30
            // for CAD and 35 for every other currency.
            case R.id.et_full_name:
                String value1 = mEditTextFullName.getText().toString();

                if (ValidationUtils2.isEmptyExact(value1)) {
                    String msg = formatErrorMessage(getString(R.string.error_msg), getString(R.string.full_name_err_msg));
                    mEditTextFullName.setError(msg);
                    return false;
                } else {
                    AppInitResponse appInitResponse = getAppInitResponse();
                    if (appInitResponse != null && StringUtils2.isNotEmpty(appInitResponse.getIbanValidationKeys())) {
                        String ibanValidKeys = appInitResponse.getIbanValidationKeys();
                        String[] slist1 = ibanValidKeys.toUpperCase(Locale.ENGLISH).split(",");
                        List<String> slist = Arrays.asList(slist1);
                        String emptyAll = mEditTextFullName.getText().toString().toUpperCase(Locale.ENGLISH).trim();
                        if (slist.contains(emptyAll)) {
                            String msg = String.format(getString(R.string.tp_valid_keys_error_name), mEditTextFullName.getText().toString());
                            mEditTextFullName.setError(msg);
                            return false;
                        }
                    }
                    switch (currency) {
                        case "CAD":
                            if (!InputValidator.isValidNameMax(value1, 30)) {
                                String msg = formatErrorMessage(getString(R.string.error_msg), getString(R.string.full_name_err_msg));
                                mEditTextFullName.setError(msg);
                                return false;
                            }
                            break;
                        default:
                            if (!InputValidator.isValidNameMax(value1, 35)) {
                                String msg = formatErrorMessage(getString(R.string.error_msg), getString(R.string.full_name_err_msg));
                                mEditTextFullName.setError(msg);
                                return false;
                            }
                            break;

                    }
                }
                break;

            case R.id.et_nick_name:
                String value = mEditTextNickName.getText().toString();
                // One or more ASCII letters or digits with nothing else, so "Mom2" passes while
                // "Mom 2" or an empty value fails with the same message.
                Pattern compile2 = Pattern.compile("[A-Za-z0-9]+");
                if (ValidationUtils2.isEmptyExact(value) || !compile2.matcher(value).matches()) {
                    String msg = formatErrorMessage(getString(R.string.error_msg), getString(R.string.beneficiary_addition_error_19));
                    mEditTextNickName.setError(msg);
                    return false;
                }
                break;

            // Residency, relationship and category are read-only selections filled in
            // onActivityResult, so only emptiness is checked.
            case R.id.et_residency_details:
                if (ValidationUtils2.isEmptyExact(mTextResidencyDetails.getText().toString())) {
                    String msg = formatErrorMessage(getString(R.string.msg_required), getString(R.string.sc_rmtce_setup_payee_add_select_recipient_residency));
                    mTextResidencyDetails.setError(msg);
                    return false;
                }
                break;

            case R.id.et_relationship_details:
                if (ValidationUtils2.isEmptyExact(mTextRelationshipDetails.getText().toString())) {
                    String msg = formatErrorMessage(getString(R.string.msg_required), getString(R.string.sc_rmtce_setup_payee_add_select_recipient_relation));
                    mTextRelationshipDetails.setError(msg);
                    return false;
                }
                break;

            case R.id.et_beneficiary_details:
                if (ValidationUtils2.isEmptyExact(mTextBeneficiaryDetails.getText().toString())) {
                    String msg = formatErrorMessage(getString(R.string.msg_required), getString(R.string.sc_rmtce_setup_payee_add_select_recipient_category));
                    mTextBeneficiaryDetails.setError(msg);
                    return false;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Checks the fields one at a time in screen order and stops at the first failure. Located-in,
     * city, state and postal code are checked only when their visibility flags in the arguments
     * are true, and postal code only inside the state branch. The last result is the nickname
     * check.
     */
    private boolean validateRemainingFields() {

        if (validateField(mEditTextFullName)) {
            if (getArguments().getBoolean("LOCATED_IN_ISVISIBLE") && !validateField(mEditTextLocatedIn)) {
                return validateField(mEditTextLocatedIn);
            }
            if (validateField(mEditTextAddress)) {
                if (getArguments().getBoolean("CITY_OF_ISVISIBLE") && !validateField(mEditTextCityOf)) {
                    return validateField(mEditTextCityOf);
                }
                if (getArguments().getBoolean("STATE_ISVISIBLE")) {
                    if (!validateField(mEditTextState)) {
                        return validateField(mEditTextState);
                    }
                    if (getArguments().getBoolean("POSTAL_CODE_ISVISIBLE") && !validateField(mEditTextPostalCode)) {
                        return validateField(mEditTextPostalCode);
                    }
                }
                if (validateField(mTextResidencyDetails)) {
                    if (validateField(mTextRelationshipDetails)) {
                        if (validateField(mTextBeneficiaryDetails)) {
                            return validateField(mEditTextNickName);
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * Tries the account-number branch, then the IBAN branch, and falls back to the remaining
     * fields alone when neither flag is set. Example: GBP with bank code "IBAN" sets both flags
     * false, so only the remaining fields are checked.
     */
    private boolean isFormValid() {
        if (getArguments().getBoolean("ACC_NUM_ISVISIBLE")) {
            if (validateField(mEditTextAccountNumber)) {
                if (validateRemainingFields()) return true;
            }
        }
        if (getArguments().getBoolean("IBAN_NUM_ISVISIBLE")) {
            if (validateField(mTextIbanNumber)) {
                if (validateRemainingFields()) return true;
            }
        }
        if (!getArguments().getBoolean("ACC_NUM_ISVISIBLE") && !getArguments().getBoolean("IBAN_NUM_ISVISIBLE")) {
            return validateRemainingFields();
        }
        return false;
    }

    /**
     * Builds the outgoing payee from a fresh copy out of the bundle, fills it and commonRequest
     * from the form, adds the CAD and EOTT extras, stores both in the same arguments bundle and
     * swaps in the confirmation fragment with that bundle.
     */
    private void proceedToConfirmation() {
        Logger2.debug(RecipientDetailsFragment.class.getSimpleName(), "before fragmanet call");
        Bundle argumentBundle = getArguments();
        if (argumentBundle.getBoolean("EOTT_PAYEE_TYPE")) {
            updatedPayeeDetails = (AddRemittancePayeeRequest) argumentBundle.getSerializable("EOTT_PAYEE_DETAILS_OBJ");
        } else {
            updatedPayeeDetails = argumentBundle.getParcelable("REMIT_PAYEE_DETAILS");
        }
        // A typed IBAN takes precedence over a typed account number; when both are empty, a GBP
        // payee keeps its existing IBAN if it has one, and otherwise both identifiers are cleared
        // on the payee object.
        if (!ValidationUtils2.isEmptyExact(mTextIbanNumber.getText().toString())) {
            updatedPayeeDetails.setIban(mTextIbanNumber.getText().toString());
            commonRequest.setIban(mTextIbanNumber.getText().toString());
        } else if (!ValidationUtils2.isEmptyExact(mEditTextAccountNumber.getText().toString())) {
            updatedPayeeDetails.setAccountNumber(mEditTextAccountNumber.getText().toString());
            commonRequest.setAccountNumber(mEditTextAccountNumber.getText().toString());
        } else if (payeeDetails.getCurrency().equalsIgnoreCase("GBP")) {
            if (!payeeDetails.getIban().isEmpty()) {
                updatedPayeeDetails.setIban(payeeDetails.getIban());
                commonRequest.setIban(payeeDetails.getIban());
            } else {
                updatedPayeeDetails.setIban(null);
                updatedPayeeDetails.setAccountNumber(null);
            }
        } else {
            updatedPayeeDetails.setIban(null);
            updatedPayeeDetails.setAccountNumber(null);
        }

        updatedPayeeDetails.setFirstName(mEditTextFullName.getText().toString());
        updatedPayeeDetails.setFullName(mEditTextFullName.getText().toString());
        updatedPayeeDetails.setResidencyStatus(mTextResidencyDetails.getText().toString());
        updatedPayeeDetails.setRelationshipType(mTextRelationshipDetails.getText().toString());
        updatedPayeeDetails.setBeneficiaryCategory(mTextBeneficiaryDetails.getText().toString());
        updatedPayeeDetails.setLine1(mEditTextAddress.getText().toString());
        updatedPayeeDetails.setNickName(mEditTextNickName.getText().toString());

        commonRequest.setFirstName(mEditTextFullName.getText().toString());
        commonRequest.setFullName(mEditTextFullName.getText().toString());
        commonRequest.setResidencyStatus(mTextResidencyDetails.getText().toString());
        commonRequest.setRelationshipType(mTextRelationshipDetails.getText().toString());
        commonRequest.setBeneficiaryCategory(mTextBeneficiaryDetails.getText().toString());
        commonRequest.setLine1(mEditTextAddress.getText().toString());
        commonRequest.setNickName(mEditTextNickName.getText().toString());

        // Bundle CAD extra fields
        if (isCanadaFlow || isCadUsFlow) {
            saveCadProperties();
        }

        // EOTT payees take swift code, branch name and city from separate bundle keys and the bank
        // name from the loaded payee, and are stored back under the EOTT key as Serializable.
        if (argumentBundle.getBoolean("EOTT_PAYEE_TYPE")) {
            updatedPayeeDetails.setSwiftCode(getArguments().getString("EOTT_SWIFT_CODE"));
            updatedPayeeDetails.setBankName(payeeDetails.getBankName());
            updatedPayeeDetails.setBranch(getArguments().getString("EOTT_BRANCH_NAME"));
            updatedPayeeDetails.setBranchLocation(getArguments().getString("EOTT_SELECTED_CITY"));

            commonRequest.setSwiftCode(getArguments().getString("EOTT_SWIFT_CODE"));
            commonRequest.setBankName(payeeDetails.getBankName());
            commonRequest.setBranch(getArguments().getString("EOTT_BRANCH_NAME"));
            commonRequest.setBranchLocation(getArguments().getString("EOTT_SELECTED_CITY"));
            argumentBundle.putSerializable("EOTT_PAYEE_DETAILS_OBJ", updatedPayeeDetails);
        } else {
            argumentBundle.putParcelable("REMIT_PAYEE_DETAILS", updatedPayeeDetails);
        }
        // commonRequest is serialized into the bundle whichever payee type is used.
        argumentBundle.putSerializable("commonRequest", commonRequest);

        Logger2.debug(RecipientDetailsFragment.class.getSimpleName(), "before fragmanet call");
        RemittancePMConfirmationFragment remittanceConfirmationFragment = new RemittancePMConfirmationFragment();
        // ibanStatus was read before setUpFragmentUI reset the bundle flag to false, so the
        // original value is written back here.
        argumentBundle.putBoolean("IBAN_STATUS", ibanStatus);
        remittanceConfirmationFragment.setArguments(argumentBundle);
        Logger2.debug(RecipientDetailsFragment.class.getSimpleName(), "before fragmanet call");
        // Sets this fragment as target with request code 0, then replaces the content frame with
        // the confirmation screen.
        remittanceConfirmationFragment.setTargetFragment(this, 0);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, remittanceConfirmationFragment, getFragmentManager(), true, true);
        Logger2.debug(RecipientDetailsFragment.class.getSimpleName(), "before fragmanet call");
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_recipient_details_screen;
    }

    /**
     * Gaining focus clears the field's error and hides the address info line; losing focus runs
     * validateField on that one field. The cast requires every view bound to this handler to be a
     * DBSTextInputLayout.
     */
    @OnFocusChange
    public void doFocusChangeAction(View view, boolean hasFocus) {

        DBSTextInputLayout dbsTextInputLayout = (DBSTextInputLayout) view;

        if (hasFocus) {
            dbsTextInputLayout.setErrorEnabled(false);
            tvInfoAddress.setVisibility(View.GONE);
        } else
            validateField(dbsTextInputLayout);
    }

    /**
     * Sends the analytics event, marks the field type in the shared bundle and opens the picker
     * with request code 100. onActivityResult writes the returned "field_value" into the residency
     * field.
     */
    @OnClick
    public void onResidencySelection() {
        showResidencyDialog((String) preferences2.getData("remitTransferFlowPayeeCurrencyCode"));
        argumentBundle.putString("field_type", getString(R.string.sc_rmtce_setup_payee_residency));
        final Fragment fieldDetailsFragment = new RetrieveFieldDetailsFragment();
        fieldDetailsFragment.setArguments(argumentBundle);
        fieldDetailsFragment.setTargetFragment(this, 100);
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fieldDetailsFragment, getFragmentManager(), true, true);
    }

    /**
     * Same flow as residency, with the relation field type and request code 101.
     */
    @OnClick
    public void onRelationshipSelection() {
        showRelationshipDialog((String) preferences2.getData("remitTransferFlowPayeeCurrencyCode"));
        argumentBundle.putString("field_type", getString(R.string.sc_rmtce_setup_payee_relation));
        final Fragment fieldDetailsFragment = new RetrieveFieldDetailsFragment();
        fieldDetailsFragment.setArguments(argumentBundle);
        fieldDetailsFragment.setTargetFragment(this, 101);
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fieldDetailsFragment, getFragmentManager(), true, true);
    }

    /**
     * Same flow as residency, with the category field type and request code 102.
     */
    @OnClick
    public void onBeneficiarySelection() {
        showBeneficiaryDialog((String) preferences2.getData("remitTransferFlowPayeeCurrencyCode"));
        argumentBundle.putString("field_type", getString(R.string.sc_rmtce_setup_payee_category));
        final Fragment fieldDetailsFragment = new RetrieveFieldDetailsFragment();
        fieldDetailsFragment.setArguments(argumentBundle);
        fieldDetailsFragment.setTargetFragment(this, 102);
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fieldDetailsFragment, getFragmentManager(), true, true);
    }

    /**
     * Opens a searchable picker over countryNames with request code 103. The chosen name comes
     * back as "selectedItemValue", and onActivityResult turns it into the CAD flow flags and a
     * country code.
     */
    @OnClick
    public void onLocatedInSelection() {
        String title = getString(R.string.sc_rmtce_setup_payee_add_cad_select_country_title);
        String hint = getString(R.string.sc_rmtce_setup_payee_cad_select_Country);
        String emptyResultErrorMsg = getString(R.string.beneficiray_country_select_error);

        SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList", countryNames);
        bundle.putBoolean("searchable", true);
        bundle.putString("hint", hint);
        bundle.putString("title", title);
        bundle.putString("emptyResultErrorMsg", emptyResultErrorMsg);
        selectItemFragment.setArguments(bundle);
        selectItemFragment.setTargetFragment(this, 103);
        selectItemFragment.show(getFragmentManagerSafe(), selectItemFragment.getClass().getSimpleName());
    }

    /**
     * Sends the state analytics event, then opens a searchable picker over stateNames with request
     * code 104.
     */
    @OnClick
    public void onStateSelection() {

        showStateDialog((String) preferences2.getData("remitTransferFlowPayeeCurrencyCode"));

        String title = getString(R.string.sc_rmtce_setup_payee_add_cad_select_state_title);
        String hint = getString(R.string.sc_rmtce_setup_payee_cad_select_state);
        String emptyResultErrorMsg = getString(R.string.sc_rmtce_setup_payee_cad_select_state_error);

        SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList", stateNames);
        bundle.putBoolean("searchable", true);
        bundle.putString("hint", hint);
        bundle.putString("title", title);
        bundle.putString("emptyResultErrorMsg", emptyResultErrorMsg);
        selectItemFragment.setArguments(bundle);
        selectItemFragment.setTargetFragment(this, 104);
        selectItemFragment.show(getFragmentManagerSafe(), selectItemFragment.getClass().getSimpleName());
    }

    /**
     * Keeps each response so later name-to-code lookups can use it, and copies its names into an
     * array in list order for the pickers. Any other data type is ignored.
     */
    @Override
    public void onData(Object data) {
        if (data instanceof RemittanceCountryListResponse) {
            countryListResponse = (RemittanceCountryListResponse) data;
            ArrayList<String> countries = new ArrayList<>();
            for (int i = 0; i < countryListResponse.getCountryList().size(); i++) {
                countries.add(countryListResponse.getCountryList().get(i).getName());
            }
            countryNames = countries.toArray(new String[countries.size()]);
        } else if (data instanceof RemittanceStateListResponse) {
            stateListResponse = (RemittanceStateListResponse) data;
            ArrayList<String> states = new ArrayList<>();
            for (int i = 0; i < stateListResponse.getLocations().size(); i++) {
                states.add(stateListResponse.getLocations().get(i).getName());
            }
            stateNames = states.toArray(new String[states.size()]);
        }
    }

    /**
     * Sends a screen-view event whose name and hierarchy are the string resources formatted with
     * the payee currency code. The residency, relationship, address and state helpers below follow
     * the same pattern with their own resources.
     */
    private void showBeneficiaryDialog(String currencyName) {
        AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.createEvent(getString(R.string.sc_rmtce_setup_payee_add_screen_name));
        analyticsEvent.setAppScreeninfoName(String.format(getString(R.string.sc_rmtce_setup_payee_add_beneficiary), currencyName));
        analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(R.string.sc_rmtce_setup_payee_add_beneficiary_hierarchy), currencyName));
        analyticsEvent.setAppScreeninfoSubsubcategory(currencyName);
        analyticsEvent.setAppUserAccounttype(getAccountType3());
        trackWithVbOnly(getString(R.string.sc_rmtce_setup_payee_add_screen_name), analyticsEvent);
    }

    private void showResidencyDialog(String currencyName) {
        AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.createEvent(getString(R.string.sc_rmtce_setup_payee_add_screen_name));
        analyticsEvent.setAppScreeninfoName(String.format(getString(R.string.sc_rmtce_setup_payee_add_recipient_residency), currencyName));
        analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(R.string.sc_rmtce_setup_payee_add_recipient_residency_hierarchy), currencyName));
        analyticsEvent.setAppScreeninfoSubsubcategory(currencyName);
        analyticsEvent.setAppUserAccounttype(getAccountType3());
        trackWithVbOnly(getString(R.string.sc_rmtce_setup_payee_add_screen_name), analyticsEvent);
    }

    private void showRelationshipDialog(String currencyName) {
        AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.createEvent(getString(R.string.sc_rmtce_setup_payee_add_screen_name));
        analyticsEvent.setAppScreeninfoName(String.format(getString(R.string.sc_rmtce_setup_payee_add_recipient_relation), currencyName));
        analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(R.string.sc_rmtce_setup_payee_add_recipient_relation_hierarchy), currencyName));
        analyticsEvent.setAppScreeninfoSubsubcategory(currencyName);
        analyticsEvent.setAppUserAccounttype(getAccountType3());
        trackWithVbOnly(getString(R.string.sc_rmtce_setup_payee_add_screen_name), analyticsEvent);
    }

    private void showAddressDialog(String currencyName) {
        AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.createEvent(getString(R.string.sc_rmtce_setup_payee_add_screen_name));
        analyticsEvent.setAppScreeninfoName(String.format(getString(R.string.sc_rmtce_setup_payee_add_enter_address), currencyName));
        analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(R.string.sc_rmtce_setup_payee_add_enter_address_hierarchy), currencyName));
        analyticsEvent.setAppScreeninfoSubsubcategory(currencyName);
        analyticsEvent.setAppUserAccounttype(getAccountType3());
        trackWithVbOnly(getString(R.string.sc_rmtce_setup_payee_add_screen_name), analyticsEvent);
    }

    private void showStateDialog(String currencyName) {
        AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.createEvent(getString(R.string.sc_rmtce_setup_payee_add_screen_name));
        analyticsEvent.setAppScreeninfoName(String.format(getString(R.string.sc_rmtce_setup_payee_add_cad_select_state), currencyName));
        analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(R.string.sc_rmtce_setup_payee_add_cad_select_state_hierarchy), currencyName));
        analyticsEvent.setAppScreeninfoSubsubcategory(currencyName);
        analyticsEvent.setAppUserAccounttype(getAccountType3());
        trackWithVbOnly(getString(R.string.sc_rmtce_setup_payee_add_screen_name), analyticsEvent);
    }

    /**
     * Applies only when a remittance flow name is stored. It picks relationship pop-up, residency
     * pop-up or main-screen naming from the bundle's "title", each built with the lower-cased flow
     * name. Example: name format "%s%s:%s" joins the hierarchy prefix, the flow and the page
     * label.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        String currentFlow = (String) preferences2.getData("remitTransferFlow");
        if (!StringUtils2.isEmptyOrNull(currentFlow)) {
            if (argumentBundle.getString("title") != null && argumentBundle.getString("title").equalsIgnoreCase(getString(R.string.sc_rmtce_setup_payee_add_select_recipient_relation))) {
                analyticsEvent.setAppScreeninfoName(String.format("%s%s:%s", getString(R.string.sc_rmtce_setup_payee_add_onboard_hierarchy_name), currentFlow.toLowerCase(), getString(R.string.popup_select_relation)));
                analyticsEvent.setAppScreeninfoHierarchy(String.format("%s%s|%s", getString(R.string.sc_rmtce_hierarchy), currentFlow.toLowerCase(), getString(R.string.popup_select_relation)));
                analyticsEvent.setAppUserProductname(String.format(getString(R.string.sc_rmtce_setup_payee_add_user_product_name_toolbar), currentFlow.toLowerCase()));
                analyticsEvent.setAppScreeninfoPagetype("pop-up");
            } else if (argumentBundle.getString("title") != null && argumentBundle.getString("title").equalsIgnoreCase(getString(R.string.sc_rmtce_setup_payee_add_select_recipient_residency))) {

                analyticsEvent.setAppScreeninfoName(String.format("%s%s:%s", getString(R.string.sc_rmtce_setup_payee_add_onboard_hierarchy_name), currentFlow.toLowerCase(), getString(R.string.popup_select_residency)));
                analyticsEvent.setAppScreeninfoHierarchy(String.format("%s%s|%s", getString(R.string.sc_rmtce_hierarchy), currentFlow.toLowerCase(), getString(R.string.popup_select_residency)));
                analyticsEvent.setAppUserProductname(String.format(getString(R.string.sc_rmtce_setup_payee_add_user_product_name_toolbar), currentFlow.toLowerCase()));
                analyticsEvent.setAppScreeninfoPagetype("pop-up");
            } else {
                analyticsEvent.setAppScreeninfoName(String.format("%s%s:%s", getString(R.string.sc_rmtce_setup_payee_add_onboard_hierarchy_name), currentFlow.toLowerCase(), getString(R.string.sc_rmtce_setup_payee_add)));
                analyticsEvent.setAppScreeninfoHierarchy(String.format("%s%s|%s", getString(R.string.sc_rmtce_hierarchy), currentFlow.toLowerCase(), getString(R.string.sc_rmtce_setup_payee_add)));
                analyticsEvent.setAppUserProductname(String.format(getString(R.string.sc_rmtce_setup_payee_add_user_product_name_toolbar), currentFlow.toLowerCase()));
                analyticsEvent.setAppScreeninfoPagetype("content-info");
            }
        }
        return analyticsEvent;
    }

    /**
     * Reads and parses the asset on every call. It returns true when some entry for the country
     * name, matched without regard to case, has the same two-letter prefix and a maximum length
     * equal to the IBAN's length; the loop keeps going, so a country can have several entries.
     */
    boolean isSepaIbanValid(String country, String iban) {
        // parsing asset file "sepaList.json"
        String jsonFileString = FileUtils2.readAssetFile(getContext(), "sepaList.json");
        Gson gson = new Gson();
        SepaCountriesResponse list = gson.fromJson(jsonFileString, SepaCountriesResponse.class);
        List<SepaCountriesResponse.SepaCountries> sepaCountries = list.getSepaCountries();
        String startsWith = iban.substring(0, 2);

        for (SepaCountriesResponse.SepaCountries sepaCountry : sepaCountries) {
            if (country.equalsIgnoreCase(sepaCountry.getCountryName())) {
                if (startsWith.equalsIgnoreCase(sepaCountry.getStartsWith()) && iban.length() == sepaCountry.getMaxLength()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ignores results other than RESULT_OK and results with no extras. Codes 100 to 102 fill the
     * read-only selection fields and clear their errors; 103 handles a country pick and 104 a
     * state pick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data.getExtras() == null) return;
            switch (requestCode) {
                case 100:
                    final String residencyStatus = data.getExtras().getString("field_value");
                    mTextResidencyDetails.setText(residencyStatus);
                    mTextResidencyDetails.setErrorEnabled(false);
                    trackEvents(getScreenName(), "button click", String.format(getString(R.string.cp_eventlabel_screeninfopopup_select), residencyStatus), String.format(getString(R.string.sc_rmtce_setup_payee_add_recipient_residency), preferences2.getData("remitTransferFlowPayeeCurrencyCode")));
                    break;
                case 101:
                    final String relation = data.getExtras().getString("field_value");
                    mTextRelationshipDetails.setText(relation);
                    mTextRelationshipDetails.setErrorEnabled(false);
                    trackEvents(getScreenName(), "button click", String.format(getString(R.string.cp_eventlabel_screeninfopopup_select), relation), String.format(getString(R.string.sc_rmtce_setup_payee_add_recipient_relation), preferences2.getData("remitTransferFlowPayeeCurrencyCode")));
                    break;
                case 102:
                    final String category = data.getExtras().getString("field_value");
                    if (category != null) {
                        trackEvents(getScreenName(), "button click", String.format(getString(R.string.sc_rmtce_setup_payee_category_select), category), String.format(getString(R.string.sc_rmtce_setup_payee_add_beneficiary), preferences2.getData("remitTransferFlowPayeeCurrencyCode")));
                        mTextBeneficiaryDetails.setText(category);
                        mTextBeneficiaryDetails.setErrorEnabled(false);
                    }
                    break;
                case 103:
                    String selectedCountry = data.getStringExtra("selectedItemValue");
                    // Both flags are worked out from the pick before the null check, so a CAD
                    // payee with no selection ends up with isCadUsFlow true and isCanadaFlow
                    // false.
                    isCanadaFlow = payeeDetails.getCurrency().equalsIgnoreCase("CAD") && ("Canada".equalsIgnoreCase(selectedCountry) || "United States".equalsIgnoreCase(selectedCountry));
                    isCadUsFlow = payeeDetails.getCurrency().equalsIgnoreCase("CAD") && !isCanadaFlow;
                    if (selectedCountry != null && !selectedCountry.isEmpty()) {
                        mEditTextLocatedIn.setText(selectedCountry);
                        mEditTextLocatedIn.setErrorEnabled(false);
                        // Refreshes the address limit for the new flow before the country code
                        // lookup.
                        updateAddressLimit();
                        selectedCountryCode = presenter.getCountryCode(selectedCountry, countryListResponse);
                        // For Canada or the US, state, postal code and address are cleared so
                        // values entered for the previous country are not kept. For other
                        // countries, the state and postal fields are hidden and their flags
                        // cleared, so validateRemainingFields skips them.
                        if (isCanadaFlow) {
                            mEditTextState.setText("");
                            mEditTextPostalCode.setText("");
                            mEditTextAddress.setText("");
                            showCadFields();
                            updatePostalCodeLimit();
                        } else {
                            mEditTextState.setVisibility(View.GONE);
                            mEditTextPostalCode.setVisibility(View.GONE);
                            tvPostalCode.setVisibility(View.GONE);
                            argumentBundle.putBoolean("STATE_ISVISIBLE", false);
                            argumentBundle.putBoolean("POSTAL_CODE_ISVISIBLE", false);
                        }
                    }
                    break;
                case 104:
                    String selectedState = data.getStringExtra("selectedItemValue");
                    if (selectedState != null && !selectedState.isEmpty()) {
                        trackEvents(getScreenName(), "button click", String.format(getString(R.string.sc_rmtce_setup_payee_add_cad_select_State_click), selectedState), String.format(getString(R.string.sc_rmtce_setup_payee_add_cad_select_state), preferences2.getData("remitTransferFlowPayeeCurrencyCode")));
                        // Maps the picked name back to a state code through the last state list
                        // response.
                        selectedStateCode = presenter.getStateCode(selectedState, stateListResponse);
                        mEditTextState.setText(selectedState);
                        mEditTextState.setErrorEnabled(false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends the address analytics event and sets the title, then takes the arguments and payee
     * request. EOTT payees always show the account number. Other payees branch by currency: CAD
     * shows the located-in and city fields preset to Canada and starts the Canada flow, EUR
     * switches to IBAN with a country length limit, and GBP follows the selected bank code.
     */
    @Override
    public void setUpFragmentUI(@NonNull final Intent intent, @Nullable final Bundle savedInstanceState, @NonNull final View view) {
        showAddressDialog((String) preferences2.getData("remitTransferFlowPayeeCurrencyCode"));
        setTitle(getString(R.string.sc_rmtce_setup_payee_add_toolbar_title));
        argumentBundle = getArguments();
        if (argumentBundle == null) {
            argumentBundle = new Bundle();
        }
        argumentBundle = getArguments();
        ibanStatus = getArguments().getBoolean("IBAN_STATUS");
        if (argumentBundle.getBoolean("EOTT_PAYEE_TYPE")) {
            payeeDetails = (AddRemittancePayeeRequest) argumentBundle.getSerializable("EOTT_PAYEE_DETAILS_OBJ");
            argumentBundle.putBoolean("ACC_NUM_ISVISIBLE", true);
        } else {
            payeeDetails = argumentBundle.getParcelable("REMIT_PAYEE_DETAILS");
            rmtBankCode = argumentBundle.getString("RMT_SELECTED_BANKCODE");
            switch (payeeDetails.getCurrency()) {
                case "CAD":
                    mEditTextLocatedIn.setVisibility(View.VISIBLE);
                    mEditTextCityOf.setVisibility(View.VISIBLE);
                    argumentBundle.putBoolean("LOCATED_IN_ISVISIBLE", true);
                    argumentBundle.putBoolean("CITY_OF_ISVISIBLE", true);
                    mEditTextLocatedIn.setText("Canada".toUpperCase());
                    tvAddress.setText(String.format("%s %s", getString(R.string.remit_cad_char_left), 60));
                    tvCity.setText(String.format("%s %s", getString(R.string.remit_cad_char_left), 30));
                    tvPostalCode.setText(String.format("%s %s", getString(R.string.remit_cad_char_left), 6));
                    mEditTextAddress.setHintForTextInputLayout(getString(R.string.remit_address_1_cad));
                    isCanadaFlow = true;
                    break;
                case "EUR":
                    mEditTextAccountNumber.setVisibility(View.GONE);
                    mTextIbanNumber.setVisibility(View.VISIBLE);
                    applyIbanLengthFilter(payeeDetails.getCountry());
                    argumentBundle.putBoolean("IBAN_NUM_ISVISIBLE", true);
                    break;
                case "GBP":
                    // The bank code "IBAN" hides the account number and title and clears both
                    // identifier flags, so isFormValid checks only the remaining fields;
                    // proceedToConfirmation then reuses the payee's stored IBAN.
                    switch (rmtBankCode) {
                        case "IBAN":
                            mEditTextAccountNumber.setVisibility(View.GONE);
                            tvTitle.setVisibility(View.GONE);
                            argumentBundle.putBoolean("ACC_NUM_ISVISIBLE", false);
                            argumentBundle.putBoolean("IBAN_NUM_ISVISIBLE", false);
                            break;
                        default:
                            argumentBundle.putBoolean("ACC_NUM_ISVISIBLE", true);
                            break;
                    }
                    break;
                default:
                    argumentBundle.putBoolean("IBAN_NUM_ISVISIBLE", false);
                    argumentBundle.putBoolean("ACC_NUM_ISVISIBLE", true);
                    break;
            }
        }

        // For CAD payees, the presenter is called with the countries key, then the watchers and
        // state/postal fields are set up. For an EOTT CAD payee, isCanadaFlow is still false at
        // this point, so both calls leave the screen unchanged.
        if (payeeDetails.getCurrency().equalsIgnoreCase("CAD")) {
            presenter.showStateError("REMITTANCE_PAYEE_COUNTRIES");
            attachCadTextWatchers();
            showCadFields();
        }

        // Relabels the account-number field and resets the bundle flag to false.
        if (ibanStatus) {
            mEditTextAccountNumber.setHintForTextInputLayout("IBAN Number");
            argumentBundle.putBoolean("IBAN_STATUS", false);
        }
    }

    /**
     * Only in the Canada flow: asks the presenter about the selected country code, shows the
     * state, postal code and counter views, and sets the flags that make validation check state
     * and postal code.
     */
    public void showCadFields() {
        if (isCanadaFlow) {
            presenter.showCountryError(selectedCountryCode);
            mEditTextState.setVisibility(View.VISIBLE);
            mEditTextPostalCode.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
            tvCity.setVisibility(View.VISIBLE);
            tvPostalCode.setVisibility(View.VISIBLE);
            argumentBundle.putBoolean("STATE_ISVISIBLE", true);
            argumentBundle.putBoolean("POSTAL_CODE_ISVISIBLE", true);
        }
    }

    /**
     * Looks up the country in the SEPA asset and replaces the IBAN field's input filters with one
     * length filter set to that country's maximum. If no entry matches, the filters stay as they
     * were.
     */
    private void applyIbanLengthFilter(String countryName) {
        // parsing asset file "sepaList.json"
        String jsonFileString = FileUtils2.readAssetFile(getContext(), "sepaList.json");
        Gson gson = new Gson();
        SepaCountriesResponse list = gson.fromJson(jsonFileString, SepaCountriesResponse.class);
        List<SepaCountriesResponse.SepaCountries> sepaCountries = list.getSepaCountries();
        for (SepaCountriesResponse.SepaCountries sepaCountry : sepaCountries) {
            if (countryName.equalsIgnoreCase(sepaCountry.getCountryName())) {
                InputFilter[] filterArray = new InputFilter[1];
                filterArray[0] = new InputFilter.LengthFilter(sepaCountry.getMaxLength());
                mTextIbanNumber.getEditText().setFilters(filterArray);
                break;
            }
        }
    }

    /**
     * Shows the address info line and limits the address to 60 characters in the Canada flow or 70
     * otherwise, then shows the characters left. Example: 45 characters in the Canada flow gives
     * 15.
     */
    private void updateAddressLimit() {
        tvInfoAddress.setVisibility(View.VISIBLE);
        tvInfoAddress.setText(getString(R.string.label_address_info));
        int maxLength = 70;
        if (isCanadaFlow) {
            maxLength = 60;
        }
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxLength);
        this.mEditTextAddress.getEditText().setFilters(filters);
        tvAddress.setText(String.format("%s %s", getString(R.string.remit_cad_char_left), maxLength - this.mEditTextAddress.getText().length()));
    }

    /**
     * Only when located-in is Canada: if the text has at least four characters and the fourth is
     * not a space, a space is inserted at index 3. Example: "K1A0B1" becomes "K1A 0B1". The
     * setText call fires the watcher again, and that pass stops because index 3 is now a space.
     */
    private void formatCanadianPostalCode(Editable editable) {
        if ("Canada".equalsIgnoreCase(mEditTextLocatedIn.getText().toString())) {
            StringBuffer stringBuffer = new StringBuffer(editable);
            if (editable.length() >= 4) {
                char[] postalCodeArray = editable.toString().toCharArray();
                if (postalCodeArray[3] != ' ') {
                    stringBuffer.insert(3, ' ');
                    setPostalCodeText(stringBuffer);
                }
            }
        }
    }

    /**
     * Updates only the counter, with 30 as the limit; input length is not filtered here.
     */
    private void updateCityLimit() {
        int remaining = 30 - mEditTextCityOf.getText().length();
        tvCity.setText(String.format("%s %s", getString(R.string.remit_cad_char_left), remaining));
    }

    /**
     * The limit counts only non-space characters: 5 for the United States and 6 otherwise, and the
     * filter adds room for the spaces already typed. Example: "K1A 0B1" has 1 space, so the filter
     * allows 7 characters and the counter shows 6 - 6 = 0.
     */
    private void updatePostalCodeLimit() {

        String countryName = mEditTextLocatedIn.getText().toString();
        int spaceLength = mEditTextPostalCode.getText().length() - mEditTextPostalCode.getText().toString().replace(" ", "").length();
        int maxLength = 6;
        if ("United States".equalsIgnoreCase(countryName)) {
            maxLength = 5;
        }
        //If postal code entered has space, add space positions also to the max limit
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(spaceLength + maxLength);
        mEditTextPostalCode.getEditText().setFilters(fArray);
        tvPostalCode.setText(String.format("%s %s", getString(R.string.remit_cad_char_left), maxLength - mEditTextPostalCode.getText().toString().replace(" ", "").length()));
    }

    /**
     * Does nothing unless a CAD flow flag is already set. Each watcher refreshes its counter on
     * both onTextChanged and afterTextChanged.
     */
    public void attachCadTextWatchers() {
        if (isCanadaFlow || isCadUsFlow) {
            mEditTextAddress.setExternalTextWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    updateAddressLimit();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateAddressLimit();
                }
            });

            mEditTextCityOf.setExternalTextWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    updateCityLimit();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateCityLimit();
                }
            });

            mEditTextPostalCode.setExternalTextWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    updatePostalCodeLimit();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Format Canadian postal code
                    formatCanadianPostalCode(s);
                    updatePostalCodeLimit();
                }
            });
        }
    }

    /**
     * Used by the short CAD account-number dialog: the positive button records the confirm click
     * and continues to confirmation without checking the account again; the negative button adds
     * no action here.
     */
    DialogCallback confirmDialogListener = new DialogCallback() {
        @Override
        public void onPositiveClick() {
            trackEvents(getScreenName(), "button click", getString(R.string.btn_Confirm), String.format(getString(R.string.sc_rmtce_setup_payee_add_confirm),
                    preferences2.getData("remitTransferFlowPayeeCurrencyCode")));
            proceedToConfirmation();
        }

        @Override
        public void onNegativeClick() {

        }
    };

    /**
     * Joins a prefix and a detail message with a single space, for example "Error" and "Invalid
     * city" give "Error Invalid city".
     */
    String formatErrorMessage(String start, String end) {
        return String.format("%s %s", start, end);
    }

}
