/*
 * Runs a loan application step where the applicant reviews a home address and a contact number,
 * submits them and moves on to the employment step. setUpFragmentUI reads the stored
 * LoanApplicationData and prefills the address views from its home address. It adds text watchers
 * that make the street and block fields share one length budget, and it builds the contact section
 * according to the enable_ul_phone_number remote-config flag. District and sub-district values
 * come from LocationPresenter lookups shown in a SelectItemFragment, whose choice returns through
 * onActivityResult; area codes arrive in onAreaCodesLoaded. validateAddressFields checks one field
 * when focus leaves it, or every field on continue. onClickContinue then sends either a nested
 * UpdateResEmpAltRequest or a flat ProfileUpdateLoansPersonalRequest, chosen by the same flag, and
 * navigation follows in onData or onLoanDetailsUpdated.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.AddressDetails;
import com.lorsatix.LoanContract;
import com.lorsatix.EmailContact;
import com.lorsatix.PhoneInfo;
import com.lorsatix.RemoteConfig;
import com.lorsatix.ILoanView;
import com.lorsatix.PhonePrefixWatcher;
import com.lorsatix.LoanFormUtils;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.AreaCodeBottomSheet;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ULDetailsUpdateResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.UpdateLoanAlterAdrsDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateresempalt.UpdateResEmpAltRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateresempalt.UpdateResEmpAltResponse;
import com.lorsatix.ICallback;
import com.lorsatix.UpdateResEmpAltPresenter;
import com.lorsatix.StringUtils4;
import com.lorsatix.CustomerDataRequest;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.ValidationUtils;
import com.lorsatix.CustomerInfo;
import com.lorsatix.LocationsGraphqlRequest;
import com.lorsatix.ProfileUpdateLoansPersonalRequest;
import com.lorsatix.LoanApplicationData;
import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.ContactInformation;
import com.lorsatix.LocationInfo2;
import com.lorsatix.DateMaskWatcher;
import com.lorsatix.InputFieldView;
import com.lorsatix.AllowedCharsFilter;
import com.lorsatix.LoanUpdateCallback;
import com.lorsatix.PersonalDetailsRequest;
import com.lorsatix.LocationPresenter;
import com.lorsatix.DigitsOnlyInputFilter;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.AddressLookupData;
import com.lorsatix.Document;
import com.lorsatix.PhoneInfo2;
import com.google.android.gms.common.util.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 *
 * The residential Details fragment
 */
public class ResidentialDetailsFragment extends AppBaseFragment<LoanContract>
        implements ILoanView, LoanUpdateCallback, InputFieldView, AreaCodeBottomSheet.AreaCodeSelectionListener, ICallback {

    /**
     * Used in this class only to hand to setPresenters in onCreate.
     */
    @Inject
    ProspectProfilePresenter injectedTracker;
    @Inject
    LocationPresenter locationPresenter;
    /**
     * Used here to merge a successful ULDetailsUpdateResponse back into loanData before it is
     * stored again.
     */
    @Inject
    EtbLoanPresenter loanDataRepository;
    /**
     * Checks an entered phone against the work phone through checkEligibility, and submits the
     * nested update request when the enable_ul_phone_number flag is on.
     */
    @Inject
    UpdateResEmpAltPresenter contactPresenter;
    /**
     * Views of the contact section used when the flag is on. Area-code and number errors share
     * contactNumBg and contactNumError instead of using per-field errors.
     */
    @BindView(2131364728)
    LinearLayout contactNumBg;
    @BindView(2131367051)
    TextView contactNumError;
    @BindView(2131366754)
    TextView contactNumInfo;
    @BindView(2131366421)
    AppCompatImageView contactNumSeparator;
    @BindView(2131366415)
    DBSTextInputLayout areaCodeEdit;
    @BindView(2131362695)
    ConstraintLayout newContactNumComp;
    @BindView(2131366419)
    DBSTextInputLayout newContactNumEdit;
    @BindView(2131365667)
    RadioButton landlineRadioBtn;
    @BindView(2131365668)
    RadioButton mobileRadioBtn;
    /**
     * Single phone field used when the flag is off. setupContactSection may prefill it with a "+62
     * " prefix, and validation cuts the first four characters before checking the digits.
     */
    @BindView(2131363022)
    DBSTextInputLayout oldContactNumEdit;
    /**
     * Shows the combined street and block length against MAX_FULL_ADDRESS_LENGTH, refreshed by
     * both address watchers.
     */
    @BindView(2131362968)
    DBSTextView mCharCount;
    @BindView(2131362995)
    DBSTextInputLayout city;
    @BindView(2131362959)
    RadioGroup mBuildingType;
    @BindView(2131362996)
    DBSTextInputLayout postalCode;
    @BindView(2131363119)
    AppCompatRadioButton mLandedHouse;
    @BindView(2131362939)
    AppCompatRadioButton mApartment;
    @BindView(2131363009)
    DBSTextInputLayout mHouseNo;
    @BindView(2131362993)
    DBSTextInputLayout mBlockName;
    @BindView(2131363000)
    DBSTextInputLayout mEditDistrict;
    @BindView(2131363044)
    DBSTextInputLayout mEditSubDistrict;
    /**
     * RT and RW are typed together in one field and later split on the slash when requests are
     * built.
     */
    @BindView(2131363038)
    DBSTextInputLayout mRTRW;
    @BindView(2131365778)
    RadioGroup contactTypeRadioGroup;
    @BindView(2131363043)
    DBSTextInputLayout mStreetAddress;

    /**
     * Area codes stored by onAreaCodesLoaded; more than one entry turns the area-code field into a
     * bottom-sheet picker.
     */
    private List<LocationInfo2> locationList;
    /**
     * Holds the cities, districts and sub-districts from lookups. It stays null when the saved
     * home address already has both a district and a sub-district, and then the lookup click
     * handlers and the city fetch do nothing.
     */
    private AddressLookupData locationData = null;
    /**
     * Comma-joined names from locationList, sent in the home phone model; it stays empty until
     * area codes load.
     */
    private String mappedAreaCodes = "";
    private boolean hasMultipleAreaCodes;
    private AreaCodeBottomSheet areaCodeSheet;
    /**
     * One-shot prefill from selectDefaultContactType. Index 0 is the number and, for the local
     * layout, index 1 is the area code. applyContactType nulls it after use.
     */
    private String[] lastPhoneNumbers = null;
    /**
     * Saved home address taken from loanData. applyAddressFields restores its lines only when its
     * building type matches the checked radio.
     */
    private CustomerDataLoanResponse.AddressDetails addressDetails;
    LoanApplicationData loanData;
    /**
     * Set through setInputEnabled. When true, validateRtRw rejects even a non-empty RT/RW with the
     * RT/RW error.
     */
    private boolean rtRwMandatory;

    /**
     * Returns "" when the code is valid, otherwise the message to show. Overseas always passes
     * because that layout fixes the field to "+62 ". Local codes need a leading 0, a digit 1-9 and
     * one or two more digits: "021" and "0274" pass, while "21" and "01234" fail.
     */
    private String validateAreaCode(boolean isOverseas) {
        String result;

        if (isOverseas) {
            result = "";
        }
        else if (areaCodeEdit.getText().length() == 0) {
            // An empty field gets the same numbered message that validateContactNumber shows when
            // both contact fields are empty.
            result = getString(2131888948);
        }
        else {
            Matcher m = Pattern.compile("^[0]([1-9]{1})([0-9]{1,2})$").matcher(areaCodeEdit.getText());

            if (m.matches()) {
                result = "";
            } else {
                result = getString(R.string.profile_information_area_code_error);
            }
        }
        return result;
    }

    /**
     * Returns "" or a single message, and only the first failing check is reported. A bad first
     * digit has its own message. After that, local numbers need 6 to 9 digits starting with 2-9,
     * and overseas numbers need 9 to 14. For example, "2123456" passes locally but is too short
     * for overseas.
     */
    private String validateNewContactNumber(boolean isOverseas) {
        String result = "";

        if (newContactNumEdit.getText().length() == 0) {
            result = getString(2131888948);
        }
        else {
            String contactNumber = newContactNumEdit.getText().toString();
            final int firstCharacter = 0;

            // Any character that sorts below '2' fails here; with the digits-only filter this
            // means a leading 0 or 1.
            if ((contactNumber.charAt(firstCharacter) - '0') < 2) {
                result = getString(R.string.profile_information_invalid_mobile_first_character);
            }
            else {
                Matcher m = Pattern.compile("^([2-9])\\d{5,8}").matcher(contactNumber);
                Matcher intlM = Pattern.compile("^([2-9])\\d{8,13}").matcher(contactNumber);

                // matches() requires the whole text to fit the pattern, so extra digits beyond the
                // allowed count also fail.
                if (((!isOverseas && !m.matches()) || (isOverseas && !intlM.matches()))) {
                    result = getString(R.string.invalid_contact_number);
                }
            }
        }
        return result;
    }

    /**
     * Called from the local branch of applyContactType. Several area codes stop typing so that a
     * click opens the bottom sheet through onAreaCodeClick. A single code is written straight into
     * the field. An empty or null list leaves the field as the user typed it.
     */
    private void updateAreaCodeFromList() {
        if (!CollectionUtils.isEmpty(locationList)) {
            buildLocationNames(locationList);
            if (locationList.size() > 1) {
                areaCodeEdit.setFocusableInTouchMode(false);
                areaCodeEdit.setFocusable(false);
                hasMultipleAreaCodes = true;
            } else {
                areaCodeEdit.setFocusableInTouchMode(true);
                areaCodeEdit.setFocusable(true);
                hasMultipleAreaCodes = false;
                areaCodeEdit.setText(locationList.get(0).locationName);
            }
        } else {
            hasMultipleAreaCodes = false;
        }
    }

    /**
     * Picks one of the two contact layouts by the enable_ul_phone_number flag.
     * Boolean.parseBoolean gives false for a missing key or for any value other than "true",
     * ignoring case. This must run after the postal code is filled, because the area-code query
     * embeds its text.
     */
    private void setupContactSection() {
        final String rollout = RemoteConfig.getInstance().getConfigMap().get("enable_ul_phone_number");

        if (Boolean.parseBoolean(rollout)) {
            areaCodeEdit.setOnClickListener(this::onAreaCodeClick);
            newContactNumComp.setVisibility(View.VISIBLE);
            // The listener is set before selectDefaultContactType checks a button, so that check
            // goes through applyContactType and the prefill is applied.
            contactTypeRadioGroup.setOnCheckedChangeListener(this::onContactTypeChanged);
            selectDefaultContactType();
            // A postal code of "12345" yields the query areaCodes(postalCodeId:12345).
            // onAreaCodesLoaded later stores the list and reruns the default selection with it in
            // place.
            locationPresenter.fetchAreaCodes(new LocationsGraphqlRequest(String.format("query { areaCodes(postalCodeId:%s) { id, name } }", postalCode.getText())));
        }
        else {
            oldContactNumEdit.setVisibility(View.VISIBLE);
            oldContactNumEdit.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils2.MAX_ADDRESS_LENGTH)});

            // Prefills only when the stored home phone differs from the mobile number and is
            // longer than one character. The first character is dropped and "+62 " is prepended,
            // so "0215550123" shows as "+62 215550123" with the first three characters in the
            // theme colour.
            if (isPhoneDifferentFromOld()) {
                String phone = String.format("%s%s", "+62 ", loanData.getCustomerInputData()
                        .getPersonalNpwpHomePhoneNumber().substring(1));

                SpannableString spannable = new SpannableString(phone);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTheme)), 0, 3, 0);
                SpannableStringBuilder str = new SpannableStringBuilder();
                str.append(spannable);

                oldContactNumEdit.getEditText().setText(str, TextView.BufferType.SPANNABLE);
            }
            oldContactNumEdit.addTextWatcher(new PhonePrefixWatcher(oldContactNumEdit, getActivity()));
        }
    }

    /**
     * Compares layouts by view id, and a null layout never matches. This lets
     * validateAddressFields use null to mean "check every field".
     */
    private boolean isSameLayout(final DBSTextInputLayout a, final DBSTextInputLayout b) {
        return a != null && b != null && a.getId() == b.getId();
    }

    /**
     * Returns false if any checked field fails, and sets an error on each failing field. Given a
     * layout, only that field's checks run, as on focus loss or while typing a contact number;
     * given null, every check runs, as in onClickContinue. No check stops the others, so all
     * errors show at once.
     */
    private boolean validateAddressFields(DBSTextInputLayout modifiedLayout) {
        boolean isValid = true;
        // Validate Street Address
        if (isSameLayout(modifiedLayout, mStreetAddress)) {
            if (!validateRequiredField(mStreetAddress)) isValid = false;
        }
        else if (modifiedLayout == null && !validateRequiredField(mStreetAddress)) isValid = false;

        // Validate House Number
        if (isSameLayout(modifiedLayout, mHouseNo) || modifiedLayout == null) {
            if (!validateHouseNumber(mHouseNo)) isValid = false;
        }

        // Validate Block Name
        if (mApartment.isChecked()) {
            if (isSameLayout(modifiedLayout, mBlockName)) {
                if (!validateRequiredField(mBlockName)) isValid = false;
            }
            else if (modifiedLayout == null && !validateRequiredField(mBlockName)) isValid = false;
        } else {
            if (StringUtils4.isNotEmpty(mBlockName.getText().toString())) {
                if (!ValidationUtils2.isAlphanumeric(mBlockName.getText().toString())) {
                    isValid = false;
                    mBlockName.setError(getString(R.string.invalid_alphanumeric));
                }
            }
        }

        // Validate RT/RW
        if (isSameLayout(modifiedLayout, mRTRW) || modifiedLayout == null) {
            // validateRtRw ANDs the running result with its own. The other steps only ever clear
            // isValid.
            isValid = validateRtRw(isValid);
        }

        // Validate District
        if (isSameLayout(modifiedLayout, mEditDistrict)) {
            if (!validateNonEmptyField(mEditDistrict)) isValid = false;
        } else if (modifiedLayout == null && !validateNonEmptyField(mEditDistrict)) isValid = false;

        // Validate Sub-District
        if (isSameLayout(modifiedLayout, mEditSubDistrict)) {
            if (!validateNonEmptyField(mEditSubDistrict)) isValid = false;
        } else if (modifiedLayout == null && !validateNonEmptyField(mEditSubDistrict)) isValid = false;

        final String rollout = RemoteConfig.getInstance().getConfigMap().get("enable_ul_phone_number");

        // With the flag on, the area code and the new number are checked together whenever either
        // one is the changed layout.
        if (Boolean.parseBoolean(rollout)) {
            // Validate Contact Number
            if (isSameLayout(modifiedLayout, areaCodeEdit) || isSameLayout(modifiedLayout, newContactNumEdit) || modifiedLayout == null) {
                if (!validateContactNumber()) isValid = false;
            }
        }
        else {
            if (isSameLayout(modifiedLayout, oldContactNumEdit) || modifiedLayout == null) {
                if (!StringUtils4.isEmptyOrNull(oldContactNumEdit.getText().toString().trim())) {
                    // The trimmed text "+62" has three characters, so text holding only the prefix
                    // counts as empty.
                    if (oldContactNumEdit.getText().toString().trim().length() <= 3) {
                        isValid = false;
                        oldContactNumEdit.setError(getString(R.string.invalid_empty_field));
                    } else {
                        int cutPos = 4;
                        // Drops the four-character "+62 " prefix, so "+62 8123456789" leaves
                        // "8123456789".
                        String validateNum = oldContactNumEdit.getText().toString().trim().substring(cutPos);

                        if (!ValidationUtils2.isValidPhone(validateNum, false)) {

                            // Digits that begin with 0 after the prefix get their own format
                            // message instead of the generic invalid-field message.
                            if (validateNum.charAt(0) == '0') {
                                isValid = false;
                                oldContactNumEdit.setError(getString(R.string.invalid_contact_number_format));

                            } else {
                                isValid = false;
                                oldContactNumEdit.setError(getString(R.string.invalid_field));
                            }
                        } else if (contactPresenter.checkEligibility(validateNum, LoanFormUtils.stripLeadingZero(loanData.getCustomerInputData().getOccupationBusinessPhone()))) {
                            isValid = false;
                            oldContactNumEdit.setError(getString(R.string.pre_approved_loan_same_ph_number));
                        }
                    }
                } else {
                    isValid = false;
                    oldContactNumEdit.setError(getString(R.string.invalid_empty_field));
                }

            }
        }
        return isValid;
    }

    /**
     * Read from preferences on each call. It selects the page-view strings for the pickers and the
     * ETBFlow argument, which is its negation.
     */
    private boolean isNtbFlow() {
        return preferences2.getBoolean("IS_NTB_FLOW", false);
    }

    /**
     * The lookup callbacks receive an untyped result and cast it to a location list before opening
     * the picker.
     */
    private void onDistrictResponse(final Object o) throws Exception {
        showDistricts((List<LocationInfo2>) o);
    }

    private void onSubDistrictResponse(final Object o) throws Exception {
        showSubDistricts((List<LocationInfo2>) o);
    }

    /**
     * With one area code or none, the field stays typeable, so clicks are ignored.
     */
    private void onAreaCodeClick(final View view) {
        if (this.hasMultipleAreaCodes) showAreaCodeSheet();
    }

    /**
     * Only the overseas radio id selects the overseas layout. Any other id, including -1 when the
     * group is cleared, selects local.
     */
    private void onContactTypeChanged(final RadioGroup group, final int checkedId) {
        applyContactType(checkedId == R.id.new_radio_overseas);
    }

    /**
     * Any change of building type resets the address lines through applyAddressFields.
     */
    private void onBuildingTypeChanged(final RadioGroup group, final int checkedId) {
        applyAddressFields();
    }

    private void onCitiesResponse(final Object o) throws Exception {
        this.showCities((List<LocationInfo2>) o);
    }

    /**
     * Passes IS_MENU false and a title of NTB or ETB, chosen by IS_NTB_FLOW, to
     * EmploymentDetailsFragment, which replaces this fragment in content_frame.
     */
    private void navigateToEmployment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_MENU", false);

        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            bundle.putString("title", "NTB");
        } else {
            bundle.putString("title", "ETB");
        }
        replaceFragmentInternal(R.id.content_frame, EmploymentDetailsFragment.newInstance(bundle),
                getFragmentManagerSafe(), true, false);
    }

    /**
     * The bundle becomes the fragment arguments, which getPageType reads for "others" or "title".
     */
    @NonNull
    public static ResidentialDetailsFragment newInstance(@NonNull Bundle bundle) {
        ResidentialDetailsFragment residentialDetailsFragment = new ResidentialDetailsFragment();
        residentialDetailsFragment.setArguments(bundle);
        return residentialDetailsFragment;
    }

    /**
     * Copies locationList into a new ArrayList for the sheet. The chosen code comes back through
     * onAreaCodeSubmitted, which writes it and dismisses the sheet kept in areaCodeSheet.
     */
    private void showAreaCodeSheet() {
        ArrayList<LocationInfo2> areaCodes = new ArrayList<>(locationList);
        areaCodeSheet = new AreaCodeBottomSheet(getActivity(), areaCodes, this);
        areaCodeSheet.show();
    }

    /**
     * clearCheck runs before the lookup on purpose. If a button was checked, clearing it fires
     * onContactTypeChanged, and applyContactType then nulls lastPhoneNumbers; fetching the numbers
     * afterwards keeps them for the setChecked call below.
     */
    private void selectDefaultContactType() {
        contactTypeRadioGroup.clearCheck();
        lastPhoneNumbers = LoanFormUtils.getPhoneNumber("MOBILE", loanData, "HOME");

        // A mobile home number is preferred. When none is found, the landline lookup runs and the
        // landline button is checked even if that lookup also returns null.
        if (lastPhoneNumbers != null) {
            mobileRadioBtn.setChecked(true);
        } else {
            lastPhoneNumbers = LoanFormUtils.getPhoneNumber("LANDLINE", loanData, "HOME");
            landlineRadioBtn.setChecked(true);
        }
    }

    /**
     * True only when both numbers are present, they differ ignoring case, and the home number is
     * longer than one character, which the substring(1) in setupContactSection relies on.
     */
    private boolean isPhoneDifferentFromOld() {
        return null != loanData && null != loanData.getCustomerInputData() &&
                StringUtils4.isNotEmpty(loanData.getCustomerInputData().getPersonalNpwpHomePhoneNumber()) &&
                StringUtils4.isNotEmpty(loanData.getCustomerInputData().getPersonalMobileNumber()) &&
                !loanData.getCustomerInputData().getPersonalNpwpHomePhoneNumber().equalsIgnoreCase(loanData.getCustomerInputData().getPersonalMobileNumber()) && loanData.getCustomerInputData().getPersonalNpwpHomePhoneNumber().length() > 1;
    }

    /**
     * Runs on every contact-type change. It first clears both fields and any shared error, then
     * sets the filters, hints and separator for the chosen type. Overseas locks the area code to
     * "+62 ", which exactly fits its length-4 filter, and allows a 14-digit number. Local allows a
     * 4-digit area code and a 9-digit number.
     */
    private void applyContactType(final boolean isOverseas) {
        DigibankUtils.hideSoftInput(new WeakReference<>(contactTypeRadioGroup), new WeakReference<>(getActivity()));
        contactNumBg.setBackgroundResource(R.drawable.layer_default_textinputlayout);
        contactNumError.setVisibility(View.GONE);
        areaCodeEdit.clearFocus();
        newContactNumEdit.clearFocus();
        areaCodeEdit.setText("");
        newContactNumEdit.setText("");
        if (isOverseas) {
            areaCodeEdit.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            areaCodeEdit.setHintForTextInputLayout(getString(R.string.international_country_code_label));
            areaCodeEdit.setEnabled(false);
            areaCodeEdit.setText("+62 ");
            contactNumSeparator.setImageResource(R.drawable.icon_plus);
            newContactNumEdit.getEditText().setFilters(new InputFilter[]{new DigitsOnlyInputFilter(), new InputFilter.LengthFilter(14)});
            newContactNumEdit.setHintForTextInputLayout(getString(R.string.profile_information_international_contact_number_hint));
            contactNumInfo.setText(getString(R.string.profile_information_international_contact_number_format));
            // Overseas prefill restores only the number, because the area code is fixed.
            if (lastPhoneNumbers != null) newContactNumEdit.setText(lastPhoneNumbers[0]);
        }
        else {
            areaCodeEdit.getEditText().setFilters(new InputFilter[]{new DigitsOnlyInputFilter(), new InputFilter.LengthFilter(4)});
            areaCodeEdit.setHintForTextInputLayout(getString(R.string.profile_information_area_code_hint));
            areaCodeEdit.setEnabled(true);
            // Runs after setEnabled(true), so a single known area code can still be written into
            // the field, while a list of several makes it non-focusable.
            updateAreaCodeFromList();
            contactNumSeparator.setImageResource(R.drawable.dash);
            newContactNumEdit.getEditText().setFilters(new InputFilter[]{new DigitsOnlyInputFilter(), new InputFilter.LengthFilter(9)});
            newContactNumEdit.setHintForTextInputLayout(getString(R.string.contact_number_hint));
            contactNumInfo.setText(getString(R.string.local_contact_number_format));
            if (lastPhoneNumbers != null) {
                newContactNumEdit.setText(lastPhoneNumbers[0]);
                areaCodeEdit.setText(lastPhoneNumbers[1]);
            }
        }
        // Clearing here limits the prefill to the first apply after selectDefaultContactType;
        // later switches start with empty fields.
        lastPhoneNumbers = null;
        // With the flag on, the setText calls above fire the number watcher, which runs
        // validateContactNumber and can show the shared error. Resetting here leaves the new
        // layout without errors.
        contactNumBg.setBackgroundResource(R.drawable.layer_default_textinputlayout);
        contactNumError.setVisibility(View.GONE);
        areaCodeEdit.setErrorEnabled(false);
        newContactNumEdit.setErrorEnabled(false);
    }

    /**
     * Clearing the street first fires its watcher, which also clears and disables the block field.
     * Saved lines come back only if the saved building type equals the new choice ("landed" or
     * "apartment", ignoring case), so switching away and back restores them.
     */
    private void applyAddressFields() {
        mStreetAddress.setText("");
        mBlockName.setText("");
        mBlockName.setEnabled(false);
        mHouseNo.setText("");
        if (addressDetails != null && StringUtils4.isNotEmpty(addressDetails.getBuildingType()) && addressDetails.getBuildingType().equalsIgnoreCase(mLandedHouse.isChecked()? "landed": "apartment")) {
            // The street is filled before the block, so the street watcher has re-enabled the
            // block field before its text is set.
            if (StringUtils4.isNotEmpty(addressDetails.getAddressLine1())) mStreetAddress.setText(addressDetails.getAddressLine1());
            if (StringUtils4.isNotEmpty(addressDetails.getAddressLine2())) mBlockName.setText(addressDetails.getAddressLine2());
            if (StringUtils4.isNotEmpty(addressDetails.getHouseNumber())) mHouseNo.setText(addressDetails.getHouseNumber());
        }
        // The street limit is recomputed after the refill, because it depends on the block length
        // and the building type.
        updateStreetFilter();
        if (mLandedHouse.isChecked()) {
            mBlockName.setHintForTextInputLayout(getString(R.string.home_address_hint));
            mHouseNo.setHintForTextInputLayout(getString(R.string.home_phone));
        }
        else {
            mBlockName.setHintForTextInputLayout(getString(R.string.block_name));
            mHouseNo.setHintForTextInputLayout(getString(R.string.house_number_detail));
        }
    }

    /**
     * Street and block share MAX_FULL_ADDRESS_LENGTH. The street limit is the full limit minus the
     * current block length, except for an apartment with an empty block, which gets
     * MAX_STREET_ADDRESS_LENGTH. For example, a 20-character block leaves MAX_FULL_ADDRESS_LENGTH
     * minus 20 for the street. Filters apply to later edits only; text already present is not cut.
     */
    private void updateStreetFilter() {
        if (mLandedHouse.isChecked()) {
            mStreetAddress.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_FULL_ADDRESS_LENGTH - mBlockName.getText().length())});
        }
        else {
            if (StringUtils4.isEmptyOrNull(mBlockName.getText().toString())) mStreetAddress.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_STREET_ADDRESS_LENGTH)});
            else mStreetAddress.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_FULL_ADDRESS_LENGTH - mBlockName.getText().length())});
        }
    }

    /**
     * Called on focus loss, so leaving one of the two fields recomputes the limit of the other.
     */
    private void updateBlockFilter(DBSTextInputLayout modifiedLayout) {
        if (isSameLayout(modifiedLayout, mStreetAddress)) {
            mBlockName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_FULL_ADDRESS_LENGTH - mStreetAddress.getText().length())});
        } else if (isSameLayout(modifiedLayout, mBlockName)){
            updateStreetFilter();
        }
    }

    /**
     * Needs a non-empty list because of get(0); updateAreaCodeFromList checks this first. Names
     * "021" and "022" give "021,022".
     */
    private void buildLocationNames(List<LocationInfo2> areaCodes) {
        final StringBuilder locationNames = new StringBuilder();

        locationNames.append(areaCodes.get(0).getLocationName());
        for (int i = 1; i < areaCodes.size(); i++) {
            locationNames.append(String.format(",%s", areaCodes.get(i).getLocationName()));
        }
        mappedAreaCodes = locationNames.toString();
    }

    /**
     * target becomes the request code that onActivityResult receives: 2 from showSubDistricts and
     * 3 from showDistricts.
     */
    private void openSelectItem(@NonNull Bundle args, String title, String pageFlag, boolean isETB, String[] data, int target) {
        SelectItemFragment fragment = SelectItemFragment.newInstance();

        args.putString("title", title);
        args.putBoolean("ETBFlow", isETB);
        args.putStringArray("itemsList", data);
        args.putString("others", pageFlag);
        fragment.setArguments(args);
        fragment.setTargetFragment(ResidentialDetailsFragment.this, target);
        fragment.show(getFragmentManagerSafe(), fragment.getClass().getSimpleName());
    }

    /**
     * Used for picker results. It clears any old error and puts the cursor after the new text.
     */
    private void setTextAndCursor(DBSTextInputLayout inputLayout, String text) {
        inputLayout.setText(text);
        inputLayout.setErrorEnabled(false);
        inputLayout.setSelection(text.length());
    }

    /**
     * Checks emptiness first, then alphanumeric characters, and reports only the first failure.
     * The old error is cleared first, so a passing field loses a stale message.
     */
    private boolean validateRequiredField(DBSTextInputLayout inputLayout) {
        String error = "";
        boolean isValid = true;

        inputLayout.setErrorEnabled(false);
        if (StringUtils4.isEmptyOrNull(inputLayout.getText().toString())) {
            error = getString(R.string.invalid_empty_field);
        } else if (!ValidationUtils2.isAlphanumeric(inputLayout.getText().toString())) {
            error = getString(R.string.invalid_alphanumeric);
        }
        if (!StringUtils4.isEmptyOrNull(error)) {
            isValid = false;
            inputLayout.setError(error);
        }
        return isValid;
    }

    /**
     * Builds one message for the shared error view, with the area-code and number messages on
     * separate lines. For example, a local area code "21" with the number "0123" shows the
     * area-code error and then the first-digit error. When both fields are empty, only the single
     * generic message shows.
     */
    private boolean validateContactNumber() {
        boolean isOverseas = contactTypeRadioGroup.getCheckedRadioButtonId() == R.id.new_radio_overseas;
        final StringBuilder message = new StringBuilder();

        if (areaCodeEdit.getText().length() == 0 && newContactNumEdit.getText().length() == 0) {
            message.append(getString(2131888948));
        }
        else {
            message.append(validateAreaCode(isOverseas));
            String validationRes = validateNewContactNumber(isOverseas);
            if (validationRes.length() > 0) {
                message.append(message.length() == 0 ? "" : "\n");
                message.append(validationRes);
            }
        }

        // The work address phone, or null when there is no work address, is compared only after
        // both format checks pass.
        CustomerDataLoanResponse.AddressDetails addressDetails = LoanFormUtils.getWorkAddress(loanData);

        if (message.length() == 0) {
            String employmentPhone = addressDetails == null ? null : addressDetails.getPhone();

            // A true result from checkEligibility is reported as the same-number error.
            if (contactPresenter.checkEligibility(newContactNumEdit.getText().toString(), employmentPhone)) {
                message.append(getString(R.string.pre_approved_loan_same_ph_number));
            }
        }

        if (message.length() == 0) {
            contactNumBg.setBackgroundResource(R.drawable.layer_default_textinputlayout);
            contactNumError.setVisibility(View.GONE);

            return true;
        }
        else {
            contactNumBg.setBackgroundResource(R.drawable.layer_error_textinputlayout);
            contactNumError.setText(message.toString());
            contactNumError.setVisibility(View.VISIBLE);

            return false;
        }
    }

    /**
     * Checks emptiness only; used for district and sub-district.
     */
    private boolean validateNonEmptyField(DBSTextInputLayout inputLayout) {
        String error = "";
        boolean isValid = true;

        inputLayout.setErrorEnabled(false);
        if (StringUtils4.isEmptyOrNull(inputLayout.getText().toString())) {
            error = getString(R.string.invalid_empty_field);
        }
        if (!StringUtils4.isEmptyOrNull(error)) {
            isValid = false;
            inputLayout.setError(error);
        }
        return isValid;
    }

    /**
     * Same emptiness check and error, used only by validateRtRw.
     */
    private boolean validateNonEmptyLayout(DBSTextInputLayout inputLayout) {
        String error = "";
        boolean isValid = true;

        inputLayout.setErrorEnabled(false);
        if (StringUtils4.isEmptyOrNull(inputLayout.getText().toString())) {
            error = getString(R.string.invalid_empty_field);
        }
        if (!StringUtils4.isEmptyOrNull(error)) {
            isValid = false;
            inputLayout.setError(error);
        }
        return isValid;
    }

    /**
     * Checks in order: empty, isValidHouseNumber, then alphanumeric. The first failing check sets
     * the only message.
     */
    private boolean validateHouseNumber(DBSTextInputLayout inputLayout) {
        String error = "";
        boolean isValid = true;

        inputLayout.setErrorEnabled(false);
        if (StringUtils4.isEmptyOrNull(inputLayout.getText().toString())) {
            error = getString(R.string.invalid_empty_field);
        }
        else if (!ValidationUtils2.isValidHouseNumber(inputLayout.getText().toString())) {
            error = getString(R.string.onboarding_address_detail_error);
        }
        else if (!ValidationUtils2.isAlphanumeric(inputLayout.getText().toString())) {
            error = getString(R.string.invalid_alphanumeric);
        }
        if (!StringUtils4.isEmptyOrNull(error)) {
            isValid = false;
            inputLayout.setError(error);
        }
        return isValid;
    }

    /**
     * Takes the running result and returns it ANDed with this field's outcome, so an earlier
     * failure is never lost.
     */
    private boolean validateRtRw(boolean oldValue) {
        boolean isValid = true;

        if (!validateNonEmptyLayout(mRTRW)) {
            isValid = false;
            mRTRW.setError(getString(R.string.invalid_empty_field));
        }
        else if (rtRwMandatory) {
            isValid = false;
            mRTRW.setError(getString(R.string.invalid_profile_ur_address_rt_or_rw));
        }
        return oldValue && isValid;
    }

    /**
     * Builds one HOME address from the views, with building type "landed" when landed is checked
     * and "apartment" otherwise.
     */
    private List<AddressDetails> buildAddressList() {
        List<AddressDetails> addressList = new ArrayList<>();
        AddressDetails address = new AddressDetails();

        address.setAddressType("HOME");
        address.setBuildingType(mLandedHouse.isChecked()? "landed": "apartment");
        address.setCity(city.getText().toString());
        address.setDistrict(mEditDistrict.getText().toString());
        address.setSubDistrict(mEditSubDistrict.getText().toString());
        address.setLine1(mStreetAddress.getText().toString());
        address.setLine2(mBlockName.getText().toString());

        // Expects the "rt/rw" form that setUpFragmentUI writes with "%s/%s": "003/007" gives rT
        // "003" and rW "007".
        String[] rtRw = mRTRW.getText().toString().split("/");

        address.setrT(rtRw[0]);
        address.setrW(rtRw[1]);
        address.setUnit(mHouseNo.getText().toString());
        address.setZip(postalCode.getText().toString());
        addressList.add(address);
        return addressList;
    }

    /**
     * The full name comes from the login response; the communication modes and documents come from
     * loanData.
     */
    private CustomerInfo buildBasicDetails() {
        CustomerInfo basicDetails = new CustomerInfo();

        basicDetails.setCommunicationModes(buildCommunicationModes());
        basicDetails.setDocuments(buildDocuments());
        basicDetails.setFullName(getLoginResponse().getFullName());
        return basicDetails;
    }

    private ContactInformation buildCommunicationModes() {
        ContactInformation communicationModes = new ContactInformation();

        communicationModes.setEmailInformation(buildEmailInfo());
        communicationModes.setPhoneInformation(buildPhoneInfo());
        return communicationModes;
    }

    private CustomerDataRequest buildCustomerData() {
        CustomerDataRequest customerData = new CustomerDataRequest();

        customerData.setBasicDetails(buildBasicDetails());
        customerData.setPersonalDetails(buildPersonalDetails());
        return customerData;
    }

    /**
     * Builds two documents: EKTP from the customer-input KTP number and NPWP from personal
     * details.
     */
    private List<Document> buildDocuments() {
        List<Document> documents = new ArrayList<>();
        Document ektpDocument = new Document();

        ektpDocument.setId(loanData.getCustomerInputData().getPersonalKtpNo());
        ektpDocument.setType("EKTP");
        documents.add(ektpDocument);

        Document npwpDocument = new Document();

        npwpDocument.setId(loanData.getPersonalDetails().getNPWP());
        npwpDocument.setType("NPWP");
        documents.add(npwpDocument);
        return documents;
    }

    private List<EmailContact> buildEmailInfo() {
        List<EmailContact> emailInfo = new ArrayList<>();
        EmailContact emailContact = new EmailContact();

        emailContact.setEmail(loanData.getCustomerInputData().getPersonalEmail());
        emailContact.setEmailType("PERSONAL");
        emailInfo.add(emailContact);
        return emailInfo;
    }

    /**
     * With the local radio checked, sends LANDLINE with the typed number and area code. In any
     * other state it sends MOBILE with "0" prefixed, so "81234567" becomes "081234567", and no
     * area code. mappedAreaCodes is attached in both cases.
     */
    private PhoneInfo buildHomePhone() {
        PhoneInfo homePhone = new PhoneInfo();

        homePhone.setMappedAreaCodes(this.mappedAreaCodes);
        if (contactTypeRadioGroup.getCheckedRadioButtonId() == R.id.new_radio_local) {
            homePhone.setPhoneNumber(newContactNumEdit.getText().toString());
            homePhone.setPhoneType("LANDLINE");
            homePhone.setAreaCode(areaCodeEdit.getText().toString());
        }
        else {
            homePhone.setPhoneNumber(String.format("0%s", newContactNumEdit.getText().toString()));
            homePhone.setPhoneType("MOBILE");
        }
        return homePhone;
    }

    /**
     * Root of the nested request sent when the flag is on: the loan reference number as the
     * application id, the event UPDATE_RESIDENCE_DETAILS, and customer data built from the views
     * and loanData.
     */
    private UpdateResEmpAltRequest buildEmpAltRequest() {
        UpdateResEmpAltRequest request = new UpdateResEmpAltRequest();

        request.setApplicationId(loanData.getDedupResponse().getLoanRefNumber());
        request.setCustomerData(buildCustomerData());
        request.setEvent("UPDATE_RESIDENCE_DETAILS");
        return request;
    }

    /**
     * Flat request sent when the flag is off. Only the P update flag is true. Address values come
     * from the views, the phone comes from oldContactNumEdit through formatAccountSuffix, and the
     * other personal data is copied from loanData.
     */
    private ProfileUpdateLoansPersonalRequest buildProfileUpdateRequest() {
        ProfileUpdateLoansPersonalRequest profileUpdateRequest = new ProfileUpdateLoansPersonalRequest();
        profileUpdateRequest.setLoanRefNumber(loanData.getDedupResponse().getLoanRefNumber());
        profileUpdateRequest.setFullName(getLoginResponse().getFullName());
        profileUpdateRequest.setEmailAddress(loanData.getCustomerInputData().getPersonalEmail());
        profileUpdateRequest.seteKTPNumber(loanData.getCustomerInputData().getPersonalKtpNo());
        profileUpdateRequest.setPhoneNumber(loanData.getCustomerInputData().getPersonalMobileNumber());
        profileUpdateRequest.setProfileUpdateLoansP(true);
        profileUpdateRequest.setProfileUpdateLoansO(false);
        profileUpdateRequest.setProfileUpdateLoansB(false);
        profileUpdateRequest.setSignatureDateFlag(false);
        profileUpdateRequest.setProfileUpdateLoansA(false);
        profileUpdateRequest.setPersonalMotherMaidenName(loanData.getPersonalDetails().getMotherMaidenName());
        // Education is optional; without a selection, both education fields are left unset.
        if (loanData.getPersonalDetails().getSelectedEducation() != null) {
            profileUpdateRequest.setPersonalNpwpLatestEducationValue(loanData.getPersonalDetails().getSelectedEducation().getEduValue());
            profileUpdateRequest.setPersonalNpwpLatestEducation(loanData.getPersonalDetails().getSelectedEducation().getFinacleKey());
        }
        profileUpdateRequest.setPersonalNPWP(loanData.getPersonalDetails().getNPWP());
        // Same "rt/rw" split as buildAddressList.
        String[] rtRw = mRTRW.getText().toString().split("/");
        profileUpdateRequest.setPersonalRT(rtRw[0]);
        profileUpdateRequest.setPersonalRW(rtRw[1]);
        profileUpdateRequest.setPersonalDistrict(mEditDistrict.getText().toString());
        profileUpdateRequest.setPersonalSubDistrict(mEditSubDistrict.getText().toString());
        profileUpdateRequest.setPersonalCity(city.getText().toString());
        profileUpdateRequest.setPersonalCurrentResidencePostalCode(postalCode.getText().toString());
        profileUpdateRequest.setPersonalCurrentAddress(mStreetAddress.getText().toString());
        profileUpdateRequest.setPersonalBuildingType(mLandedHouse.isChecked() ? "landed" : "apartment");
        profileUpdateRequest.setPersonalAddressLine2(mBlockName.getText().toString());
        profileUpdateRequest.setPersonalHouseNumber(mHouseNo.getText().toString());
        profileUpdateRequest.setPersonalMobileNumber(DigibankUtils.formatAccountSuffix(oldContactNumEdit.getText().toString()));
        return profileUpdateRequest;
    }

    /**
     * Combines the address list, optional education, the home phone model, the mother's maiden
     * name and the RT/RW parts already present in the address.
     */
    private PersonalDetailsRequest buildPersonalDetails() {
        PersonalDetailsRequest personalDetails = new PersonalDetailsRequest();

        personalDetails.setAddress(buildAddressList());
        if (loanData.getPersonalDetails().getSelectedEducation() != null) {
            personalDetails.setHighestEducation(loanData.getPersonalDetails().getSelectedEducation().getFinacleKey());
            personalDetails.setHighestEducationDescription(loanData.getPersonalDetails().getSelectedEducation().getEduValue());
        }
        personalDetails.setHomePhoneModel(buildHomePhone());
        personalDetails.setMotherMaidenName(loanData.getPersonalDetails().getMotherMaidenName());
        String[] rtRw = mRTRW.getText().toString().split("/");
        personalDetails.setPersonalRT(rtRw[0]);
        personalDetails.setPersonalRW(rtRw[1]);
        return personalDetails;
    }

    /**
     * Adds a single HOME entry whose number is the stored personal mobile, not the number typed on
     * this screen.
     */
    private List<PhoneInfo2> buildPhoneInfo() {
        List<PhoneInfo2> phoneInfo = new ArrayList<>();
        PhoneInfo2 phoneContact = new PhoneInfo2();

        phoneContact.setPhone(buildPhoneNumber());
        phoneContact.setPhoneType("HOME");
        phoneInfo.add(phoneContact);
        return phoneInfo;
    }

    /**
     * Adds a leading 0 when it is missing, so "8123" becomes "08123"; a number that already starts
     * with 0 is kept as is.
     */
    private PhoneInfo buildPhoneNumber() {
        PhoneInfo phone = new PhoneInfo();
        String mobileNumber = loanData.getCustomerInputData().getPersonalMobileNumber();
        final char firstDigit = '0';

        phone.setPhoneNumber(mobileNumber.charAt(0) != firstDigit? String.format("0%s", mobileNumber): mobileNumber);
        return phone;
    }

    /**
     * Only stores the cities; doResidentialDistrictSelection passes them to the district lookup.
     */
    public void showCities(List<LocationInfo2> cities) {
        this.locationData.setCities(cities);
    }

    /**
     * Stores the list and opens a searchable picker with request code 2; onActivityResult writes
     * the chosen name into mEditDistrict.
     */
    public void showSubDistricts(List<LocationInfo2> subDistricts) {
        this.locationData.setSubDistricts(subDistricts);
        openSelectItem(buildSelectItemArgs(getString(R.string.sub_district), mEditDistrict.getText().toString()),
                getString(R.string.sub_district), getString(isNtbFlow()? R.string.etb_residential_new_page_view: R.string.etb_residential_page_view),
                !isNtbFlow(), locationPresenter.getLocationNames(this.locationData.getSubDistricts()), 2);
    }

    /**
     * Stores the list and opens a searchable picker with request code 3; onActivityResult writes
     * the chosen name into mEditSubDistrict and reopens mEditDistrict for choosing.
     */
    public void showDistricts(List<LocationInfo2> districts) {
        this.locationData.setDistricts(districts);
        openSelectItem(buildSelectItemArgs(getString(R.string.district), mEditSubDistrict.getText().toString()),
                getString(R.string.district), getString(isNtbFlow()? R.string.etb_residential_new_page_view_1: R.string.etb_residential_page_view_1),
                !isNtbFlow(), locationPresenter.getLocationNames(this.locationData.getDistricts()), 3);
    }

    /**
     * Picker arguments: hint text, the searchable flag, and the current field text.
     */
    public Bundle buildSelectItemArgs(String hint, String txt) {
        Bundle args = new Bundle();

        args.putString("hint", hint);
        args.putBoolean("searchable", true);
        args.putString("text", txt);
        return args;
    }

    /**
     * Rerunning the default selection reapplies the contact layout, so the local path now sees the
     * list in updateAreaCodeFromList.
     */
    @Override
    public void onAreaCodesLoaded(List<LocationInfo2> dataList) {
        this.locationList = dataList;
        this.selectDefaultContactType();
    }

    /**
     * InputFieldView callback; the stored value is read by validateRtRw.
     */
    @Override
    public void setInputEnabled(boolean inputEnabled) {
        this.rtRwMandatory = inputEnabled;
    }

    /**
     * Only an UpdateResEmpAltResponse moves on to the employment step; any other data is ignored.
     */
    @Override
    public void onData(@NonNull Object data) {
        if (data instanceof UpdateResEmpAltResponse) this.navigateToEmployment();
    }

    /**
     * Gives InputFieldView access to the RT/RW EditText; setUpFragmentUI builds its
     * DateMaskWatcher with this fragment.
     */
    @NonNull
    @Override
    public EditText getInputField() {
        return this.mRTRW.getEditText();
    }

    /**
     * Casts the view to DBSTextInputLayout, so every bound view must be one. Losing focus first
     * recomputes the shared street and block limits and then validates only that field; gaining
     * focus clears its error.
     */
    @OnFocusChange
    public void doFocusChangeAction(View view, boolean hasFocus) {
        DBSTextInputLayout inputLayout = (DBSTextInputLayout) view;

        if (!hasFocus) {
            updateBlockFilter(inputLayout);
            validateAddressFields(inputLayout);
        } else {
            inputLayout.setErrorEnabled(false);
        }
    }

    /**
     * Does nothing while locationData is null. Otherwise it fetches districts for the shown city
     * using the loaded cities, and the result goes through onDistrictResponse to showDistricts.
     */
    @OnClick
    public void doResidentialDistrictSelection() {
        if (locationData != null) locationPresenter.fetchDistricts(response -> onDistrictResponse(response), city.getText().toString(), locationData.getCities());
    }

    /**
     * Does nothing while locationData is null. Otherwise it fetches with the sub-district text and
     * the loaded districts, and the result goes through onSubDistrictResponse to showSubDistricts.
     */
    @OnClick
    public void doResidentialSubDistrictSelection() {
        if (locationData != null) locationPresenter.fetchSubDistricts(response -> onSubDistrictResponse(response), mEditSubDistrict.getText().toString(), locationData.getDistricts());
    }

    @Override
    public void onLoanAddressUpdated(@Nullable UpdateLoanAlterAdrsDetailsResponse updateLoanAlterAdrsDetailsResponse) { }

    /**
     * Prefers the "others" argument, falls back to "title", and returns null when there are no
     * arguments.
     */
    @Override
    public String getPageType() {
        String page = null;
        if (getArguments() != null) {
            page = getArguments().getString("others");
            if (page == null) {
                page = getArguments().getString("title");
            }
        }
        return page;
    }

    @SuppressWarnings("squid:NoSonar")
    @Override
    public void onLoanDetailsUpdated(ULDetailsUpdateResponse ulDetailsUpdateResponse) {
        final String STATUS_OK = "0";
        // Status "0" counts as success; any other code shows an error dialog and keeps the user on
        // this screen.
        if (ulDetailsUpdateResponse.getStatusCode().equals(STATUS_OK)) {
            // Merges the response into loanData and stores it under LOAN_DATA before navigating,
            // so later steps read the updated data.
            loanData = loanDataRepository.parseCustomerInput(loanData, ulDetailsUpdateResponse.getCustomerInputData());
            loanData = loanDataRepository.parseLoanDetails(loanData, ulDetailsUpdateResponse.getLoanDetails());
            preferences2.putData("LOAN_DATA", loanData);
            navigateToEmployment();
        } else {
            final int TYPE_DIALOG_ERROR = 2;

            showDialog(getString(R.string.something_went_wrong), getString(R.string.something_went_wrong_desc), getString(R.string.profile_information_dismiss), TYPE_DIALOG_ERROR);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_etb_residential_details;
    }

    /**
     * Request codes 2 and 3 match the targets passed by showSubDistricts and showDistricts. A
     * non-empty selected item is tracked and written into a field. A back-button result is only
     * tracked and changes no field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String item = intent.getStringExtra("selectedItem");
        final int SAVE_CHANGES_OCB = 2;
        final int SAVE_CHANGES_OCDB = 3;

        if (resultCode == Activity.RESULT_OK && StringUtils4.isNotEmpty(item)) {
            if (intent.getExtras() == null) return;

            switch (requestCode) {
                case SAVE_CHANGES_OCB:
                    // Code 2 writes the item, after stripPrefix, into mEditDistrict.
                    trackEvents(String.format("%s%s", SelectItemFragment.class.getSimpleName(), (isNtbFlow()? getString(R.string.etb_residential_new_page_view): getString(R.string.etb_residential_page_view))), "button click", getString(R.string.int_proposed_card_amt_dropdown_header) + item.toLowerCase());
                    setTextAndCursor(mEditDistrict, locationPresenter.stripPrefix(item));
                    break;

                case SAVE_CHANGES_OCDB:
                    trackEvents(String.format("%s%s", SelectItemFragment.class.getSimpleName(), (isNtbFlow()? getString(R.string.etb_residential_new_page_view_1): getString(R.string.etb_residential_page_view_1))), "button click", getString(R.string.int_proposed_card_amt_dropdown_header) + item.toLowerCase());
                    // Code 3 writes into mEditSubDistrict, then clears mEditDistrict and makes it
                    // clickable with a chevron, so a district must be picked again for the new
                    // choice.
                    setTextAndCursor(mEditSubDistrict, locationPresenter.stripPrefix(item));
                    mEditDistrict.setText("");
                    mEditDistrict.setClickable(true);
                    mEditDistrict.setAlpha(1.0f);
                    mEditDistrict.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron, 0);
                    break;
            }
        }
        else if (resultCode == Activity.RESULT_OK && StringUtils4.isNotEmpty(intent.getStringExtra("BACK_BUTTON_CLICKED"))) {
            String backBtnClicked = intent.getStringExtra("BACK_BUTTON_CLICKED");

            switch (requestCode) {
                case SAVE_CHANGES_OCB:
                    trackEvents(String.format("%s%s", SelectItemFragment.class.getSimpleName(), getString(R.string.etb_residential_page_view)), "button click", getString(R.string.int_proposed_card_amt_dropdown_header) + backBtnClicked);
                    break;
                case SAVE_CHANGES_OCDB:
                    trackEvents(String.format("%s%s", SelectItemFragment.class.getSimpleName(), getString(R.string.etb_residential_page_view_1)), "button click", getString(R.string.int_proposed_card_amt_dropdown_header) + backBtnClicked);
                    break;
            }
        }
    }

    /**
     * Hides the keyboard, then runs every check by passing null; nothing is sent while any check
     * fails.
     */
    @OnClick
    public void onClickContinue() {
        DigibankUtils.hideSoftInput(new WeakReference<>(getView().getRootView()), new WeakReference<>(getActivity()));
        if (validateAddressFields(null)) {
            trackEvents(getScreenName(), "button click", getString(R.string.header_residential));
            trackButtonClick(String.format(StringUtils4.repeat(3, "%s"), getScreenNameValue(), "_", "lanjut"));

            final String rollout = RemoteConfig.getInstance().getConfigMap().get("enable_ul_phone_number");

            // The same flag that chose the contact layout picks the request, and each request
            // reads its own contact field, so the two must agree.
            if (Boolean.parseBoolean(rollout))
                contactPresenter.submitUpdateRequest(preferences2.getBoolean("IS_NTB_FLOW", false)?"LOAN-NTB":"LOAN-ETB", buildEmpAltRequest());
            else
                presenter.updateProfile(buildProfileUpdateRequest());
        }
    }

    /**
     * The pan input mode lasts for the fragment's lifetime; onDestroy switches back to resize.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setPresenters(injectedTracker, locationPresenter, loanDataRepository, contactPresenter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Callback from the area-code sheet: writes the chosen code and dismisses the sheet when one
     * was shown.
     */
    @Override
    public void onAreaCodeSubmitted(final String areaCode) {
        areaCodeEdit.setText(areaCode);
        if (areaCodeSheet != null) areaCodeSheet.dismiss();
    }

    /**
     * The order of steps matters: loanData is read first, the address watchers are added before
     * the prefill so it triggers them, and the contact section is set up after the postal code it
     * queries.
     */
    @SuppressLint("StringFormatMatches")
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        final String charCountFormat = getString(R.string.user_address_format_with_soft_wrap);

        loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
        // addressDetails may be null, in which case every field starts empty and locationData
        // stays null.
        addressDetails = LoanFormUtils.getHomeAddress(loanData);
        mBuildingType.setOnCheckedChangeListener(this::onBuildingTypeChanged);
        // The street starts with the full shared limit, and the block stays disabled until the
        // street has text.
        mStreetAddress.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_FULL_ADDRESS_LENGTH)});
        mBlockName.setEnabled(false);
        mHouseNo.getEditText().setLongClickable(false);
        // The house number gets the allowed-characters filter and MAX_HOUSE_NUMBER_LENGTH.
        // Long-press is turned off, so the long-press text menu does not open.
        mHouseNo.getEditText().setFilters(new InputFilter[]{new AllowedCharsFilter(getActivity()), new InputFilter.LengthFilter(ValidationUtils.MAX_HOUSE_NUMBER_LENGTH)});
        int currentLength = mStreetAddress.getText().length() + mBlockName.getText().length();
        // The counter format receives the current combined length, the maximum and one more
        // string.
        mCharCount.setText(String.format(charCountFormat, currentLength, ValidationUtils.MAX_FULL_ADDRESS_LENGTH, getString(R.string.int_empty_field_error_message)));
        mEditDistrict.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_DISTRICT_LENGTH)});
        mEditSubDistrict.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_DISTRICT_LENGTH)});
        mStreetAddress.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                mCharCount.setText(String.format(charCountFormat, mStreetAddress.getText().length() + mBlockName.getText().length(), ValidationUtils.MAX_FULL_ADDRESS_LENGTH, getString(R.string.int_empty_field_error_message)));
                // The block is enabled only while the street has text. Emptying the street also
                // empties the block, so a block name never stays without a street.
                if (mStreetAddress.getText().length() > 0) {
                    mBlockName.setEnabled(true);
                    // The block limit is the full limit minus the street length; for example, a
                    // 30-character street leaves MAX_FULL_ADDRESS_LENGTH minus 30.
                    mBlockName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_FULL_ADDRESS_LENGTH - s.toString().length())});
                } else {
                    mBlockName.setEnabled(false);
                    mBlockName.setText("");
                    mBlockName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_FULL_ADDRESS_LENGTH)});
                }
            }
        });
        mBlockName.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                mCharCount.setText(String.format(charCountFormat, mStreetAddress.getText().length() + mBlockName.getText().length(), ValidationUtils.MAX_FULL_ADDRESS_LENGTH, getString(R.string.int_empty_field_error_message)));
                // Each block edit refreshes the counter and recomputes the street limit.
                updateStreetFilter();
            }
        });
        if (addressDetails != null) {
            if (StringUtils4.isNotEmpty(addressDetails.getCity())) city.setText(addressDetails.getCity());
            // An empty saved sub-district makes that field pickable and creates locationData,
            // which turns on the lookups.
            if (StringUtils4.isEmptyOrNull(addressDetails.getSubDistrict())) {
                mEditSubDistrict.setClickable(true);
                mEditSubDistrict.setAlpha(1.0f);
                mEditSubDistrict.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron, 0);
                if (locationData == null) locationData = new AddressLookupData();
            }
            else {
                mEditSubDistrict.setClickable(false);
                mEditSubDistrict.setOnClickListener(null);
                mEditSubDistrict.setText(addressDetails.getSubDistrict());
            }

            // With no saved district, the field is clickable only if a sub-district is saved.
            // Otherwise it waits until a sub-district pick in onActivityResult unlocks it.
            if (StringUtils4.isEmptyOrNull(addressDetails.getDistrict())) {
                if (StringUtils4.isNotEmpty(addressDetails.getSubDistrict())) {
                    mEditDistrict.setClickable(true);
                    mEditDistrict.setAlpha(1.0f);
                    mEditDistrict.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron, 0);
                }
                if (locationData == null) locationData = new AddressLookupData();
            }
            else {
                mEditDistrict.setClickable(false);
                mEditDistrict.setOnClickListener(null);
                mEditDistrict.setText(addressDetails.getDistrict());
            }
            // Checking a radio here can fire onBuildingTypeChanged, which already refills matching
            // saved lines; the setText calls below then write the same saved values.
            if (StringUtils4.isNotEmpty(addressDetails.getBuildingType()))
                if (addressDetails.getBuildingType().equalsIgnoreCase("landed")) {
                    mLandedHouse.setChecked(true);
                } else {
                    mApartment.setChecked(true);
                }
            if (StringUtils4.isNotEmpty(addressDetails.getAddressLine1())) mStreetAddress.setText(addressDetails.getAddressLine1());
            if (StringUtils4.isNotEmpty(addressDetails.getAddressLine2())) mBlockName.setText(addressDetails.getAddressLine2());
            if (StringUtils4.isNotEmpty(addressDetails.getHouseNumber())) mHouseNo.setText(addressDetails.getHouseNumber());
            if (StringUtils4.isNotEmpty(addressDetails.getZip())) postalCode.setText(addressDetails.getZip());
            // RT/RW is filled only when customer input exists and both parts are saved, in the
            // "%s/%s" form, for example "003/007".
            if (loanData.getCustomerInputData() != null && StringUtils4.isNotEmpty(addressDetails.getRt()) && StringUtils4.isNotEmpty(addressDetails.getRw()))
                mRTRW.setText(String.format("%s/%s", addressDetails.getRt(), addressDetails.getRw()));
        }
        mRTRW.getEditText().setLongClickable(false);
        // The watcher receives this fragment as its InputFieldView.
        mRTRW.addTextWatcher(new DateMaskWatcher(this));
        // Cities are fetched only when locationData exists, meaning at least one of district or
        // sub-district still has to be picked.
        if (locationData != null) this.locationPresenter.fetchLoanEligibleCities(this::onCitiesResponse);

        setupContactSection();
        // Validates the contact section on every change while typing. Passing this layout checks
        // only the contact fields, plus the block-name rule that always runs when apartment is not
        // checked.
        newContactNumEdit.addTextWatcher(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateAddressFields(newContactNumEdit);
            }

            public void afterTextChanged(Editable s) { }
        });
        trackPageDisplay();
        // When hosted by DeepLinkActivity, an empty BACK_BTN_ACTION value is stored.
        if (getActivity() instanceof DeepLinkActivity) preferences2.putData("BACK_BTN_ACTION", "");
    }
}
