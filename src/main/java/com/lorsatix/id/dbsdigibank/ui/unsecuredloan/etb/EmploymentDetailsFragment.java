/*
 * Collects the employer details for an existing-customer loan application (company name, two
 * address lines, city, district, sub-district, postal code, department, office phone and, for some
 * offers, job tenure) and prefills them from the LoanApplicationData stored in preferences2 under
 * "LOAN_DATA". setUpFragmentUI reads a remote-config flag that picks between an
 * area-code-plus-number pair of fields and a single prefixed phone field, fills the form, then
 * wires the text watchers, pickers and location lookups. Losing focus validates one field through
 * validateFields, and Continue validates all of them with a null target. After that it writes the
 * entries back into loanData, stores an extra update request when the flag is on, and opens
 * MailingAddressSelectionFragment. District and sub-district choices are fetched by the location
 * presenter, shown in a SelectItemFragment and returned through onActivityResult under request
 * codes 2 and 3.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.StringUtils4;
import com.lorsatix.StringUtils2;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.AddressDetails;
import com.lorsatix.PhoneInfo;
import com.lorsatix.RemoteConfig;
import com.lorsatix.PhonePrefixWatcher;
import com.lorsatix.LoanFormUtils;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.AreaCodeBottomSheet;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ProfileUpdateLoansEmpDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateresempalt.UpdateResEmpAltRequest;
import com.lorsatix.EmploymentDetailsPresenter;
import com.lorsatix.CustomerDetails;
import com.lorsatix.ListenerContract;
import com.lorsatix.Tenure;
import com.lorsatix.UpdateResEmpAltPresenter;
import com.lorsatix.StringUtils;
import com.lorsatix.CustomerDataRequest;
import com.lorsatix.ValidationUtils;
import com.lorsatix.LoanApplicationData;
import com.lorsatix.LocationInfo2;
import com.lorsatix.EmploymentInfo2;
import com.lorsatix.LocationPresenter;
import com.lorsatix.DigitsOnlyInputFilter;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.AddressLookupData;
import com.lorsatix.LocationsGraphqlRequest;
import com.lorsatix.AreaCodeView;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Uses the EmploymentDetailsPresenter held in presenter only to compute the maximum loan amount
 * that decides whether tenure is shown. As an AreaCodeView it receives onAreaCodesLoaded from
 * locationPresenter, and as an AreaCodeSelectionListener it receives the code picked in the bottom
 * sheet.
 */
public class EmploymentDetailsFragment extends AppBaseFragment<EmploymentDetailsPresenter> implements AreaCodeView, AreaCodeBottomSheet.AreaCodeSelectionListener, ListenerContract {

    /**
     * Used here only to register with the base fragment in onCreate through setPresenters.
     */
    @Inject
    ProspectProfilePresenter contentHelper;

    /**
     * Serves the city, district, sub-district and area-code lookups. It also turns location lists
     * into display names and removes the prefix from a selected item.
     */
    @Inject
    LocationPresenter locationPresenter;

    /**
     * Its checkEligibility is called in both phone modes. A true result is turned into a
     * validation error, so true means the entered number must be rejected.
     */
    @Inject
    UpdateResEmpAltPresenter phoneValidator;

    /**
     * Holds 41 labels, for indexes 0 through 40, so the picker cannot go past the 40-year ceiling
     * enforced in validateTenureYear. The labels are rebuilt each time the picker opens.
     */
    String[] yearOptions = new String[41];
    /**
     * Holds 12 labels, for indexes 0 through 11, matching the upper bound of 11 checked in
     * validateTenureMonth.
     */
    String[] monthOptions = new String[12];
    @BindView(com.lorsatix.digiprime_extn.R.id.areaCodeEdit)
    DBSTextInputLayout areaCodeEdit;
    @BindView(com.lorsatix.digiprime_extn.R.id.newContactNumEdit)
    DBSTextInputLayout newContactNumEdit;
    @BindView(com.lorsatix.digiprime_extn.R.id.tenureYear)
    DBSTextInputLayout tenureYear;
    @BindView(com.lorsatix.digiprime_extn.R.id.tenureMonth)
    DBSTextInputLayout tenureMonth;
    @BindView(com.lorsatix.digiprime_extn.R.id.blockName)
    DBSTextInputLayout mBlockName;
    @BindView(com.lorsatix.digiprime_extn.R.id.companyName)
    DBSTextInputLayout companyName;
    @BindView(com.lorsatix.digiprime_extn.R.id.companyAddress)
    DBSTextInputLayout companyAddress;
    @BindView(com.lorsatix.digiprime_extn.R.id.companySubDistrict)
    DBSTextInputLayout companySubDistrict;
    @BindView(com.lorsatix.digiprime_extn.R.id.companyDistrict)
    DBSTextInputLayout companyDistrict;
    @BindView(com.lorsatix.digiprime_extn.R.id.companyPostalCode)
    DBSTextInputLayout companyPostalCode;
    @BindView(com.lorsatix.digiprime_extn.R.id.companyDepartment)
    DBSTextInputLayout companyDepartment;
    @BindView(com.lorsatix.digiprime_extn.R.id.companyPhone)
    DBSTextInputLayout companyPhone;
    @BindView(com.lorsatix.digiprime_extn.R.id.companyPhoneExtension)
    DBSTextInputLayout companyPhoneExtension;
    @BindView(com.lorsatix.digiprime_extn.R.id.companyCity)
    DBSTextInputLayout companyCity;
    @BindView(com.lorsatix.digiprime_extn.R.id.backgroundLayout)
    LinearLayout contactNumBg;
    @BindView(com.lorsatix.digiprime_extn.R.id.tenureLayout)
    LinearLayout tenureLayout;
    @BindView(com.lorsatix.digiprime_extn.R.id.contactNumError)
    TextView contactNumError;
    @BindView(com.lorsatix.digiprime_extn.R.id.text_hr_number_info)
    TextView contactNumInfo;
    @BindView(com.lorsatix.digiprime_extn.R.id.companyHrNumber)
    ConstraintLayout newContactNumComp;
    @BindView(com.lorsatix.digiprime_extn.R.id.contactNumSeparator)
    AppCompatImageView contactNumSeparator;
    @BindView(com.lorsatix.digiprime_extn.R.id.charCount)
    DBSTextView mCharCount;
    /**
     * ulPhoneNumberEnabled comes from the "enable_ul_phone_number" remote parameter. When true,
     * the separate areaCodeEdit and newContactNumEdit fields are used; when false, the single
     * companyPhone field is used. hasMultipleAreaCodes is true only when more than one area code
     * was loaded; it makes the area-code field untypeable and makes a tap open the sheet.
     */
    private boolean ulPhoneNumberEnabled, hasMultipleAreaCodes;
    private List<LocationInfo2> areaCodeList;
    private AreaCodeBottomSheet areaCodeSheet;
    /**
     * Comma-joined names of the loaded area codes, sent inside PhoneInfo. It stays empty when no
     * area codes have arrived.
     */
    private String mappedAreaCodes = "";
    LoanApplicationData loanData;
    /**
     * Non-null only when setUpFragmentUI finds the stored district or sub-district missing. That
     * makes it the gate for the city fetch and for both location pickers, and it caches the
     * fetched lists between those steps.
     */
    AddressLookupData addressLocations = null;
    /**
     * Set when the tenure layout is hidden, so validateFields skips both tenure checks.
     */
    boolean tenureHidden = false;
    /**
     * String copies of the picker values, starting at "0" and overwritten from stored loan data.
     * The tenure validators read these strings rather than the field text.
     */
    String tenureYears = "0", tenureMonths = "0";
    /**
     * Set by the two tenure click listeners before the picker opens, so the shared
     * pickerValueListener knows which field it is scrolling.
     */
    boolean pickingTenureYear = false;
    private AlertDialog pickerDialog;

    /**
     * Attached to companyAddress in setUpFragmentUI. It keeps the shared character counter current
     * and caps mBlockName to the length left after the address.
     */
    private final TextWatcher blockLengthWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The counter shows the combined length of both address lines against
            // MAX_PHONE_LENGTH. For example, 20 address characters plus 5 block characters display
            // as 25 over that limit, followed by a label string.
            mCharCount.setText(String.format("%s / %s %s", companyAddress.getText().length() + mBlockName.getText().length(), ValidationUtils.MAX_PHONE_LENGTH, getString(2131888161)));

            // A non-empty address enables the block field and caps it at MAX_PHONE_LENGTH minus
            // the address length. For example, a 30-character address leaves MAX_PHONE_LENGTH - 30
            // for the block. A LengthFilter only limits new input and does not cut text already
            // present.
            if (s.toString().length() > 0) {
                mBlockName.setEnabled(true);
                mBlockName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter((ValidationUtils.MAX_PHONE_LENGTH - s.toString().length()))});
            } else {
                // An empty address disables and clears the block field and gives it back the full
                // limit, so the block line cannot be filled without a first line.
                mBlockName.setEnabled(false);
                mBlockName.setText("");
                mBlockName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_PHONE_LENGTH)});

            }
        }
    };

    /**
     * Attached to mBlockName. It refreshes the same counter and caps companyAddress at
     * MAX_PHONE_LENGTH minus the block length, so together the two lines never accept more than
     * the limit through typing.
     */
    private final TextWatcher addressLengthWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mCharCount.setText(String.format("%s / %s %s", companyAddress.getText().length() + mBlockName.getText().length(), ValidationUtils.MAX_PHONE_LENGTH, getString(2131888161)));
            companyAddress.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter((ValidationUtils.MAX_PHONE_LENGTH - s.toString().length()))});
        }
    };


    /**
     * Fires while the wheel scrolls, before the dialog's button is pressed. For the year, only
     * tenureYears changes here; the year field text is written when the positive button is
     * pressed. For the month, both the string and the field are updated at once.
     */
    NumberPicker.OnValueChangeListener pickerValueListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            if (pickingTenureYear) {
                tenureYears = String.valueOf(picker.getValue());
                if (validateFields(tenureYear)) {
                    // Once a valid year reaches the 40 maximum, the months are forced to 0 and the
                    // month field is disabled and greyed, so tenure cannot exceed 40 years. Any
                    // other valid year re-enables the month field.
                    if (picker.getValue() == 40) {
                        tenureMonths = "0";
                        tenureMonth.setText(tenureMonths);
                        tenureMonth.setEnabled(false);
                        tenureMonth.getEditText().setTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.hintColor));
                    } else {
                        tenureMonth.setEnabled(true);
                        tenureMonth.getEditText().setTextColor(getResources().getColor(com.lorsatix.digiRM.R.color.colorPrimaryText));
                    }
                }
            } else {
                tenureMonths = String.valueOf(picker.getValue());
                tenureMonth.setText(String.valueOf(picker.getValue()));
            }
        }
    };

    /**
     * The location presenter delivers untyped results. The cast assumes a List<LocationInfo2>.
     */
    private void onDistrictsResult(Object result) throws Exception {
        List<LocationInfo2> locationList = (List<LocationInfo2>) result;
        onDistrictsLoaded(locationList);
    }

    /**
     * Callback given to fetchSubDistricts in onSubDistrictSelection. It casts the untyped result
     * and hands it to onSubDistrictsLoaded, which caches the list and opens the picker.
     */
    private void onSubDistrictsResult(Object result) throws Exception {
        List<LocationInfo2> locationList = (List<LocationInfo2>) result;
        onSubDistrictsLoaded(locationList);
    }

    /**
     * Callback given to fetchLoanEligibleCities in setUpFragmentUI. The cities cached here are
     * later passed to fetchDistricts.
     */
    private void onCitiesResult(Object result) throws Exception {
        List<LocationInfo2> locationList = (List<LocationInfo2>) result;
        onCitiesLoaded(locationList);
    }

    /**
     * The extras become the fragment arguments, and getPageType later reads the "others" and
     * "title" keys from them.
     */
    public static EmploymentDetailsFragment newInstance(Bundle extras) {
        EmploymentDetailsFragment fragment = new EmploymentDetailsFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Gives the sheet its own ArrayList built from areaCodeList and passes this as the selection
     * listener. The sheet is kept in a field so onAreaCodeSubmitted can dismiss it after a choice.
     * It is reached only when hasMultipleAreaCodes is set, so areaCodeList is non-null here.
     */
    private void showAreaCodeSheet() {
        ArrayList<LocationInfo2> areaCodes = new ArrayList(this.areaCodeList);
        this.areaCodeSheet = new AreaCodeBottomSheet(getActivity(), areaCodes, this);
        this.areaCodeSheet.show();
    }

    /**
     * Runs once from setUpPhoneFields, usually before any area codes exist, and again from
     * onAreaCodesLoaded when they arrive. Each run recomputes whether the area-code field is typed
     * or picked and reapplies the stored office landline.
     */
    private void setUpContactNumber() {
        // The validating watcher is removed while the fields are filled below and reattached at
        // the end, so the setText calls here run with no validating watcher in place.
        newContactNumEdit.setExternalTextWatcher(null);
        // Looks up the stored LANDLINE phone of type OFFICE. Index 0 is used as the number and
        // index 1 as the area code.
        String[] contacts = LoanFormUtils.getPhoneNumber("LANDLINE", loanData, "OFFICE");
        if (!CollectionUtils.isEmpty(this.areaCodeList)) {
            buildMappedAreaCodes(this.areaCodeList);
            // With several area codes the field cannot be focused and a tap opens the sheet
            // through onAreaCodeClicked. With exactly one code the field stays typeable and is
            // prefilled with that code's name. With none, typing is left as it was and
            // multiple-code mode is off.
            if (this.areaCodeList.size() > 1) {
                areaCodeEdit.setFocusableInTouchMode(false);
                areaCodeEdit.setFocusable(false);
                this.hasMultipleAreaCodes = true;
            } else {
                areaCodeEdit.setFocusableInTouchMode(true);
                areaCodeEdit.setFocusable(true);
                this.hasMultipleAreaCodes = false;
                areaCodeEdit.setText(this.areaCodeList.get(0).locationName);
            }
        } else {
            this.hasMultipleAreaCodes = false;
        }

        // Runs after the single-code prefill, so a stored office area code replaces the one that
        // was just filled in.
        if (contacts != null) {
            newContactNumEdit.setText(contacts[0]);
            areaCodeEdit.setText(contacts[1]);
        }
        this.newContactNumEdit.setExternalTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke in the number field re-runs the combined area-code and number
                // check, so the shared error line updates while typing.
                validateFields(newContactNumEdit);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Called when a field loses focus. It recomputes the cap on the other address line from the
     * text of the field that lost focus. For example, leaving companyAddress with 25 characters
     * limits mBlockName to MAX_PHONE_LENGTH - 25. Any other field leaves both caps unchanged.
     */
    private void applyLengthFilter(DBSTextInputLayout firstLayout) {
        if(isSameLayout(firstLayout, companyAddress)) {
            mBlockName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter((ValidationUtils.MAX_PHONE_LENGTH - companyAddress.getText().length()))});
        } else if(isSameLayout(firstLayout, mBlockName)) {
            companyAddress.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter((ValidationUtils.MAX_PHONE_LENGTH - mBlockName.getText().length()))});
        }
    }

    /**
     * Requires a non-empty list because the first element is read directly; setUpContactNumber
     * checks for emptiness before calling it. Names A, B and C give "A,B,C".
     */
    private void buildMappedAreaCodes(List<LocationInfo2> areaCodes) {
        StringBuilder concatMappedAreaCodes = new StringBuilder();
        concatMappedAreaCodes.append(areaCodes.get(0).getLocationName());
        for (int i = 1; i < areaCodes.size(); i++) {
            concatMappedAreaCodes.append(String.format(",%s", areaCodes.get(i).getLocationName()));
        }
        this.mappedAreaCodes = concatMappedAreaCodes.toString();
    }

    /**
     * Writes title, ETBFlow, itemsList and others into the caller's bundle and passes it to the
     * picker. Setting this fragment as the target with REQUEST_CODE sends the picked item back to
     * onActivityResult; only codes 2 and 3 are used.
     */
    private void openSelectItem(@NonNull Bundle extras, String title, String screenName, boolean isEtbFlow, String[] resArray, int REQUEST_CODE) {

        SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();
        extras.putString("title", title);
        extras.putBoolean("ETBFlow", isEtbFlow);
        extras.putStringArray("itemsList", resArray);
        extras.putString("others", screenName);
        selectItemFragment.setArguments(extras);

        selectItemFragment.setTargetFragment(this, REQUEST_CODE);


        selectItemFragment.show(getFragmentManagerSafe(), selectItemFragment.getClass().getSimpleName());
    }

    /**
     * Expects a non-null value because its length places the cursor at the end. It also clears any
     * earlier error, since a picked value replaces the invalid text.
     */
    private void setTextAndCursor(DBSTextInputLayout view, String value) {
        view.setText(value);
        view.setErrorEnabled(false);
        view.setSelection(value.length());
    }


    /**
     * The month error is chosen in order: empty, below 0, above 11, then zero years together with
     * zero months. For example, years "0" and months "0" pass the first three tests and get the
     * last error. Non-numeric strings make Integer.parseInt throw NumberFormatException.
     */
    private boolean validateTenureMonth(DBSTextInputLayout field) {
        field.setErrorEnabled(false);
        String error = null;

        if (StringUtils4.isEmptyOrNull(tenureMonths))
            error = getString(2131893584);
        else if (Integer.parseInt(tenureMonths.trim()) < 0)
            error = getString(2131889002);
        else if (Integer.parseInt(tenureMonths.trim()) > 11)
            error = getString(2131888999);
        else if (StringUtils2.isNotEmpty(tenureYears.trim()) && (Integer.parseInt(tenureYears.trim()) == 0) && (Integer.parseInt(tenureMonths.trim()) == 0))
            error = getString(2131889001);

        // These year checks only set an error on tenureYear. The returned result depends solely on
        // the month error computed above.
        if (StringUtils4.isEmptyOrNull(tenureYears))
            tenureYear.setError(getString(2131893584));
        else if (Integer.parseInt(tenureYears) > 40)
            tenureYear.setError(getString(2131889000));

        if (error != null) {
            field.setError(error);
            return false;
        }

        return true;
    }

    /**
     * Accepts a non-empty year string no greater than 40, which matches the 41 picker entries.
     * Only the upper bound is tested here.
     */
    private boolean validateTenureYear(DBSTextInputLayout field) {
        field.setErrorEnabled(false);
        String error = null;

        if (StringUtils4.isEmptyOrNull(tenureYears.trim()))
            error = getString(2131893584);
        else if (Integer.parseInt(tenureYears.trim()) > 40)
            error = getString(2131889000);

        if (error != null) {
            field.setError(error);
            return false;
        }

        return true;
    }

    /**
     * The area code and the number share one error line (contactNumError) and one background
     * instead of having separate errors. Two empty fields give a single required message.
     * Otherwise the area-code error and the number error are joined with a newline; for example,
     * area "12" with number "1234" shows both messages.
     */
    private boolean validateContactNumber() {
        StringBuilder error = new StringBuilder();

        if (areaCodeEdit.getText().length() == 0 && newContactNumEdit.getText().length() == 0) {
            error.append(getString(2131888948));
        } else {
            error.append(getAreaCodeError());
            String phoneError = getContactNumberError();
            if (phoneError.length() > 0) {
                error.append(error.length() == 0 ? "" : "\n");
                error.append(phoneError);
            }
        }
        // The eligibility check runs only when neither format check failed. It compares the
        // entered number against the home address phone, passing null when there is no home
        // address.
        CustomerDataLoanResponse.AddressDetails address = LoanFormUtils.getHomeAddress(loanData);
        if (error.length() == 0 && phoneValidator.checkEligibility(address == null ? null : address.getPhone(), newContactNumEdit.getText().toString())) {
            error.append(getString(2131889004));
        }

        // Swaps the container background between the default and error drawables, because the
        // inner fields do not show their own errors here.
        if (error.length() == 0) {
            contactNumBg.setBackgroundResource(com.lorsatix.changepin.R.drawable.layer_default_textinputlayout);
            contactNumError.setVisibility(View.GONE);
            return true;
        } else {
            contactNumBg.setBackgroundResource(com.lorsatix.digiRM.R.drawable.layer_error_textinputlayout);
            contactNumError.setText(error.toString());
            contactNumError.setVisibility(View.VISIBLE);
            return false;
        }
    }


    /**
     * Used for district and sub-district. The field must be non-empty and must also pass
     * ValidationUtils.isValidText.
     */
    private boolean validateAlpha(DBSTextInputLayout field) {
        field.setErrorEnabled(false);
        String error = null;

        if (StringUtils4.isEmptyOrNull(field.getText().toString())) {
            error = getString(2131893584);
        } else if (!ValidationUtils.isValidText(field.getText().toString())) {
            error = getString(2131889676);
        }

        if (error != null) {
            field.setError(error);
            return false;
        }

        return true;
    }

    /**
     * Clears the old error first, so a field that is now filled loses a stale message. Most other
     * checks build on this one and run only when it passes.
     */
    private boolean validateRequired(DBSTextInputLayout field) {
        field.setErrorEnabled(false);
        String error = null;

        if (StringUtils4.isEmptyOrNull(field.getText().toString())) {
            error = getString(2131893584);
        }

        if (error != null) {
            field.setError(error);
            return false;
        }

        return true;
    }

    private AddressDetails buildAddress() {
        AddressDetails address = new AddressDetails();
        address.setAddressType("OFFICE");
        address.setCity(companyCity.getText().toString());
        address.setDistrict(companyDistrict.getText().toString());
        address.setSubDistrict(companySubDistrict.getText().toString());
        address.setLine1(companyAddress.getText().toString());
        address.setLine2(mBlockName.getText().toString());
        address.setZip(companyPostalCode.getText().toString());

        return address;
    }

    /**
     * First link of the chain used by buildUpdateRequest: customer data wraps employment details,
     * which hold employer details (name, department, address, phone) plus tenure.
     */
    private CustomerDataRequest buildCustomerData() {
        CustomerDataRequest customerData = new CustomerDataRequest();
        customerData.setEmploymentDetails(buildEmploymentDetails());
        return customerData;
    }

    /**
     * The occupation status is copied from the stored customer input rather than from the form,
     * because the form has no field for it.
     */
    private EmploymentInfo2 buildEmploymentDetails() {
        EmploymentInfo2 employmentInfo = new EmploymentInfo2();
        employmentInfo.setEmployerDetails(buildEmployerDetails());
        employmentInfo.setOccupationStatus(loanData.getCustomerInputData().getOccupationStatus());
        employmentInfo.setTenure(buildTenure());
        return employmentInfo;
    }

    private CustomerDetails buildEmployerDetails() {
        CustomerDetails customerDetails = new CustomerDetails();
        customerDetails.setName(companyName.getText().toString());
        customerDetails.setDepartment(companyDepartment.getText().toString());
        customerDetails.setAddress(buildAddress());
        customerDetails.setPhone(buildPhoneDetails());
        customerDetails.setOccupationDescription(loanData.getCustomerInputData().getOccupationPosition());
        customerDetails.setOccupationStatus(loanData.getCustomerInputData().getOccupationStatus());
        return customerDetails;
    }

    /**
     * Called only from onClickContinue when ulPhoneNumberEnabled is set; the result is saved under
     * "UPDATE_EMPLOYMENT_DETAILS". The application id is the loan reference number from the dedup
     * response.
     */
    private UpdateResEmpAltRequest buildUpdateRequest() {
        UpdateResEmpAltRequest requestBody = new UpdateResEmpAltRequest();

        requestBody.setApplicationId(loanData.getDedupResponse().getLoanRefNumber());
        requestBody.setCustomerData(buildCustomerData());
        requestBody.setEvent("UPDATE_EMPLOYMENT_DETAILS");

        return requestBody;
    }

    /**
     * Sends the area code and the number as separate values, together with the comma-joined list
     * of loaded codes in mappedAreaCodes.
     */
    private PhoneInfo buildPhoneDetails() {
        PhoneInfo phoneDetails = new PhoneInfo();
        phoneDetails.setMappedAreaCodes(this.mappedAreaCodes);
        phoneDetails.setPhoneNumber(newContactNumEdit.getText().toString());
        phoneDetails.setPhoneType("LANDLINE");
        phoneDetails.setAreaCode(areaCodeEdit.getText().toString());
        phoneDetails.setExtensionNumber(companyPhoneExtension.getText().toString());
        return phoneDetails;
    }

    // Tenure is only sent for on-demand offers above the loan amount threshold.
    private Tenure buildTenure() {
        Tenure tenure = new Tenure();

        // Uses the same test as onClickContinue and setUpFragmentUI, and it reads the field text
        // rather than the tenureYears and tenureMonths strings. When the test fails it sends "0"
        // for both, which matches the hidden tenure layout.
        if (("ONDEMAND").equalsIgnoreCase(loanData.getPreApprovedResponseData().getPreApprovedResult())
                && presenter.getMaxLoanAmount(loanData.getLoanOfferResponse().getEligibleOffer().getPricingMatrix()) > 30000000) {
            tenure.setYears(tenureYear.getText().toString().trim());
            tenure.setMonths(tenureMonth.getText().toString().trim());
        } else {
            tenure.setYears("0");
            tenure.setMonths("0");
        }

        return tenure;
    }

    /**
     * Returns an empty string when the code is valid. The pattern needs a leading 0, a non-zero
     * second digit and one or two more digits, so 3 or 4 digits in total, which fits the
     * 4-character filter. "021" and "0211" pass, while "011" and "21" get the format error.
     */
    private String getAreaCodeError() {
        String error;
        String areaRegEx = "^[0]([1-9]{1})([0-9]{1,2})$";
        Pattern pattern = Pattern.compile(areaRegEx);

        if (this.areaCodeEdit.getText().length() == 0) {
            error = getString(2131888948);
        } else if (!pattern.matcher(this.areaCodeEdit.getText()).matches() && this.areaCodeEdit.getText().length() > 0) {
            error = getString(2131887188);
        } else {
            error = "";
        }

        return error;
    }

    /**
     * Returns an empty string when valid. A first digit of 0 or 1 gets its own message before the
     * general check. The pattern then needs a first digit from 2 to 9 followed by 5 to 8 digits,
     * so 6 to 9 digits in all. "123456" gets the first-digit message and "23456" gets the pattern
     * message.
     */
    private String getContactNumberError() {
        String error;
        String numbersRegEx = "^([2-9])\\d{5,8}";
        Pattern pattern = Pattern.compile(numbersRegEx);

        if (this.newContactNumEdit.getText().length() == 0) {
            error = getString(2131888948);
        } else {
            String telReplace = this.newContactNumEdit.getText().toString();

            // The digits-only filter keeps the first character a digit, so subtracting '0' gives
            // its value and only 0 or 1 fall below 2.
            if (telReplace.charAt(0) - '0' < 2) {
                error = getString(2131888277);
            } else if (!pattern.matcher(telReplace).matches()) {
                error = getString(2131888276);
            } else {
                error = "";
            }
        }

        return error;
    }


    /**
     * Sets up one of two phone modes. In the split mode both fields take digits only, with limits
     * of 4 and 9, and the area codes for the postal code are requested; the reply arrives
     * asynchronously in onAreaCodesLoaded. It must run after the postal code is prefilled, because
     * that value drives the lookup.
     */
    private void setUpPhoneFields() {
        if (this.ulPhoneNumberEnabled) {
            areaCodeEdit.setOnClickListener(this::onAreaCodeClicked);
            newContactNumComp.setVisibility(View.VISIBLE);
            areaCodeEdit.getEditText().setFilters(new InputFilter[]{new DigitsOnlyInputFilter(), new InputFilter.LengthFilter(4)});
            areaCodeEdit.setHintForTextInputLayout(this.getString(2131887183));
            contactNumSeparator.setImageResource(2131232051);
            newContactNumEdit.getEditText().setFilters(new InputFilter[]{new DigitsOnlyInputFilter(), new InputFilter.LengthFilter(9)});
            newContactNumEdit.setHintForTextInputLayout(this.getString(2131889559));
            contactNumInfo.setText(getString(2131889846));
            setUpContactNumber();
            String postalCodeId = companyPostalCode.getText().toString().trim();
            // The trimmed postal code is placed directly into the query text, so the request is
            // sent only when it is an optionally negative integer or an identifier of letters,
            // digits and underscores. An empty code sends nothing and leaves the area-code list
            // unloaded.
            if (Pattern.compile("-?\\d+|[_A-Za-z][_0-9A-Za-z]*").matcher(postalCodeId).matches()) {
                this.locationPresenter.fetchAreaCodes(new LocationsGraphqlRequest(String.format("query { areaCodes(postalCodeId:%s) { id, name } }", postalCodeId)));
            }
        } else {
            // In the single-field mode the raw phone field is shown with a MAX_ADDRESS_LENGTH cap.
            // PhonePrefixWatcher is attached after any prefill.
            this.companyPhone.setVisibility(View.VISIBLE);
            this.companyPhone.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_ADDRESS_LENGTH)});

            if (StringUtils2.isNotEmpty(loanData.getCustomerInputData().getOccupationBusinessPhone())) {
                String phoneNumber;
                // The stored business phone loses its first character and gets the "+62 " prefix.
                // For example, "0XYZ" becomes "+62 XYZ". The span colours the first three
                // characters, the "+62", with a separate colour resource.
                phoneNumber = StringUtils4.format("+62 %s", loanData.getCustomerInputData().getOccupationBusinessPhone().substring(1));
                SpannableString spannableString = new SpannableString(phoneNumber);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(2131100035)), 0, 3, 0);
                SpannableStringBuilder text = new SpannableStringBuilder();
                text.append(spannableString);

                companyPhone.getEditText().setText(text, TextView.BufferType.SPANNABLE);
            }

            this.companyPhone.setExternalTextWatcher(new PhonePrefixWatcher(this.companyPhone, getActivity()));
        }
    }

    /**
     * Compares view ids. It returns false when either side is null, which is why every caller in
     * validateFields also tests onlyVerify == null to mean validate everything.
     */
    private boolean isSameLayout(DBSTextInputLayout firstLayout, DBSTextInputLayout secondLayout) {
        return firstLayout != null && secondLayout != null && firstLayout.getId() == secondLayout.getId();
    }

    // Validates only the given field, or every field when it is null.
    private boolean validateFields(DBSTextInputLayout onlyVerify) {
        // Every applicable check runs with no early return, so a full validation marks every bad
        // field at once. valid only ever goes from true to false.
        boolean valid = true;

        if (isSameLayout(onlyVerify, companyName) || onlyVerify == null) {
            if (validateRequired(companyName)) {
                if (!ValidationUtils.isAlphaSpace(companyName.getText().toString())) {
                    companyName.setError(this.getString(2131889677));
                    valid = false;
                }
            } else {
                valid = false;
            }
        }

        if (isSameLayout(onlyVerify, companyAddress) || onlyVerify == null) {
            if (validateRequired(companyAddress)) {
                if (!ValidationUtils.isValidAddressLine(companyAddress.getText().toString())) {
                    companyAddress.setError(this.getString(2131889676));
                    valid = false;
                }
            } else {
                valid = false;
            }
        }
        // The block line is optional and is checked only when it has text. The check runs whenever
        // the target is not companyAddress, so a single-field check of another field, such as
        // companyCity, also re-checks the block line.
        if ((!isSameLayout(onlyVerify, companyAddress) || onlyVerify == null) && StringUtils2.isNotEmpty(mBlockName.getText().toString())) {
            if (!ValidationUtils.isValidAddressLine(mBlockName.getText().toString())) {
                mBlockName.setError(this.getString(2131889676));
                valid = false;
            }
        }

        // District and sub-district both use validateAlpha, either when they are the target or
        // during full validation.
        if (isSameLayout(onlyVerify, companyDistrict)) {
            if (!validateAlpha(companyDistrict)) {
                valid = false;
            }
        } else {
            if (onlyVerify == null) {
                if (!validateAlpha(companyDistrict)) {
                    valid = false;
                }
            }
        }

        if (isSameLayout(onlyVerify, companySubDistrict)) {
            if (!validateAlpha(companySubDistrict)) {
                valid = false;
            }
        } else {
            if (onlyVerify == null) {
                if (!validateAlpha(companySubDistrict)) {
                    valid = false;
                }
            }
        }

        if (isSameLayout(onlyVerify, this.companyCity) || onlyVerify == null) {
            if (!validateRequired(this.companyCity)) {
                valid = false;
            }
        }

        if (isSameLayout(onlyVerify, companyPostalCode) || onlyVerify == null) {
            if (!validateRequired(companyPostalCode)) {
                valid = false;
            }
        }
        // Tenure is skipped entirely when its layout is hidden, so missing tenure values cannot
        // block Continue.
        if (!tenureHidden) {
            if (isSameLayout(onlyVerify, this.tenureYear) || onlyVerify == null) {
                if (!validateTenureYear(tenureYear)) {
                    valid = false;
                }
            }
            if (isSameLayout(onlyVerify, tenureMonth) || onlyVerify == null) {
                // The year error is cleared before the month check because validateTenureMonth may
                // set the year error again as a side effect.
                tenureYear.setErrorEnabled(false);
                if (!validateTenureMonth(tenureMonth)) {
                    valid = false;
                }
            }
        }
        if (ulPhoneNumberEnabled) {
            // A change to either the area code or the number triggers the combined check, since
            // both share one error display.
            if (isSameLayout(onlyVerify, this.areaCodeEdit) || isSameLayout(onlyVerify, this.newContactNumEdit) || onlyVerify == null) {
                if (!validateContactNumber()) {
                    valid = false;
                }
            }
        } else {

            if (isSameLayout(onlyVerify, this.companyPhone) || onlyVerify == null) {
                // An empty field gets the required message. More than three characters, meaning
                // anything beyond the "+62" itself, goes on to number validation. Exactly "+62" or
                // shorter gets the invalid-number message.
                if (StringUtils4.isEmptyOrNull(this.companyPhone.getText().toString().trim())) {
                    this.companyPhone.setError(this.getString(2131893584));
                    valid = false;
                } else if (this.companyPhone.getText().toString().trim().length() > 3) {
                    // Strip the "+62 " prefix before validating the number
                    String phoneWithoutPrefix = this.companyPhone.getText().toString().trim().substring(4, this.companyPhone.getText().toString().length());
                    if (!ValidationUtils.isValidPhone(phoneWithoutPrefix, true)) {
                        // An invalid number that starts with 0 or 8 gets a different message from
                        // other invalid input.
                        if (phoneWithoutPrefix.charAt(0) == '0' || phoneWithoutPrefix.charAt(0) == '8') {
                            this.companyPhone.setError(this.getString(2131893591));
                        } else {
                            this.companyPhone.setError(this.getString(2131893590));
                        }
                        valid = false;
                    } else if (this.phoneValidator.checkEligibility(loanData.getCustomerInputData().getPersonalNpwpHomePhoneNumber(), String.format("0%s", phoneWithoutPrefix))) {
                        this.companyPhone.setError(this.getString(2131889004));
                        valid = false;
                    }
                } else {
                    this.companyPhone.setError(this.getString(2131893590));
                    valid = false;
                }
            }

        }

        // The department must be non-empty and contain only letters, digits and spaces.
        if (isSameLayout(onlyVerify, companyDepartment) || onlyVerify == null) {
            if (!validateRequired(companyDepartment)) {
                valid = false;
            } else {
                if (!ValidationUtils.isAlnumSpace(companyDepartment.getText().toString())) {
                    companyDepartment.setError(this.getString(2131888989));
                    valid = false;
                }
            }
        }
        return valid;
    }

    /**
     * Reads the "IS_NTB_FLOW" preference, which defaults to false. It picks the screen-name
     * strings and the inverted ETBFlow flag sent to the picker.
     */
    private boolean isNtbFlow() {
        return preferences2.getBoolean("IS_NTB_FLOW", false);
    }

    /**
     * Opens the sheet only when several codes were loaded. With one code or none the tap does
     * nothing and the field is typed instead.
     */
    private void onAreaCodeClicked(View view) {
        if (hasMultipleAreaCodes) {
            showAreaCodeSheet();
        }
    }

    /**
     * Caches the eligible cities, which onDistrictSelection later passes to fetchDistricts. It is
     * reached only through a fetch that is started when addressLocations is non-null.
     */
    public void onCitiesLoaded(List<LocationInfo2> locationList) {
        addressLocations.setCities(locationList);
    }

    /**
     * Caches the list and opens the picker with request code 2. The search text is prefilled from
     * companyDistrict, and the chosen item is written into companyDistrict in onActivityResult.
     */
    public void onSubDistrictsLoaded(List<LocationInfo2> locationList) {
        addressLocations.setSubDistricts(locationList);
        openSelectItem(createSearchArguments(getString(2131890123), companyDistrict.getText().toString()), getString(2131890123), getString(isNtbFlow() ? 2131886362 : 2131886361), !isNtbFlow(), locationPresenter.getLocationNames(addressLocations.getSubDistricts()), 2);
    }

    /**
     * Caches the list and opens the picker with request code 3. The search text is prefilled from
     * companySubDistrict. In onActivityResult the chosen item goes into companySubDistrict and
     * companyDistrict is cleared.
     */
    public void onDistrictsLoaded(List<LocationInfo2> locationList) {
        addressLocations.setDistricts(locationList);
        openSelectItem(createSearchArguments(getString(2131890122), companySubDistrict.getText().toString()), getString(2131890122), getString(isNtbFlow() ? 2131886537 : 2131886536), !isNtbFlow(), locationPresenter.getLocationNames(addressLocations.getDistricts()), 3);
    }

    /**
     * Fills only the search keys (hint, searchable, text); openSelectItem adds the title, the item
     * list and the flow flags to the same bundle.
     */
    public Bundle createSearchArguments(String hint, String selectedText) {
        Bundle searchBundle = new Bundle();
        searchBundle.putString("hint", hint);
        searchBundle.putBoolean("searchable", true);
        searchBundle.putString("text", selectedText);
        return searchBundle;
    }

    /**
     * The field id picks the 41-entry year list or the 12-entry month list. Each label is the
     * index followed by a unit string, so the picker value equals the number of years or months.
     * With setCancelable(false), back presses and outside taps do not close the dialog, leaving
     * the positive button as the only way out.
     */
    public void showTenurePicker(DBSTextInputLayout field, DBSEditText editText) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this.getSafeContext());
        View pickerLayout = getLayoutInflater().inflate(2131559742, null);
        builder.setView(pickerLayout);
        final NumberPicker picker = (NumberPicker) pickerLayout.findViewById(2131365290);
        picker.setOnValueChangedListener(pickerValueListener);
        if (field.getId() == 2131363046) {
            for (int i = 0; i < yearOptions.length; i++) {
                yearOptions[i] = i + getString(2131893686);
            }
            picker.setMinValue(0);
            picker.setMaxValue(yearOptions.length - 1);
            picker.setDisplayedValues(yearOptions);
        } else if (field.getId() == 2131363045) {
            for (int i = 0; i < monthOptions.length; i++) {
                monthOptions[i] = i + getString(2131890585);
            }
            picker.setMinValue(0);
            picker.setMaxValue(monthOptions.length - 1);
            picker.setDisplayedValues(monthOptions);
        }

        picker.setWrapSelectorWheel(true);
        builder.setCancelable(false).setPositiveButton(getString(2131890925), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The year is written and validated when the button is pressed. A year of 0 also
                // re-checks the month, because the zero-years-and-zero-months error depends on
                // both values.
                if (field.getId() == 2131363046) {
                    tenureYears = String.valueOf(picker.getValue());
                    tenureYear.setText(tenureYears);
                    validateFields(tenureYear);
                    if (Integer.parseInt(tenureYears) == 0) {
                        validateFields(tenureMonth);
                    }
                } else if (field.getId() == 2131363045) {
                    tenureMonths = String.valueOf(picker.getValue());
                    tenureMonth.setText(tenureMonths);
                    validateFields(tenureMonth);
                }

            }
        });
        pickerDialog = builder.create();
        // Anchors the dialog to the bottom centre of the window, and it must be set before show().
        pickerDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        pickerDialog.show();
    }

    /**
     * Called by the location presenter with the area codes for the postal code. Re-running
     * setUpContactNumber switches between typed and picked area-code entry and reapplies the
     * stored office number.
     */
    @Override
    public void onAreaCodesLoaded(List<LocationInfo2> locationList) {
        this.areaCodeList = locationList;
        setUpContactNumber();
    }

    /**
     * Assumes every view bound to this handler is a DBSTextInputLayout. When focus is lost the
     * address caps are rebalanced and only that field is validated; when focus is gained its error
     * is hidden while the user edits.
     */
    @OnFocusChange
    public void doFocusChangeAction(View fieldChanged, boolean hasFocus) {

        DBSTextInputLayout firstLayout = (DBSTextInputLayout) fieldChanged;
        if (!hasFocus) {
            applyLengthFilter(firstLayout);
            validateFields(firstLayout);
        } else {
            firstLayout.setErrorEnabled(false);
        }
    }

    /**
     * Prefers the "others" argument and falls back to "title". It returns null when neither is set
     * or there are no arguments.
     */
    @Override
    public String getPageType() {
        String pageType = null;

        if (getArguments() != null) {
            pageType = getArguments().getString("others");
        }
        if (pageType == null && getArguments() != null)
            pageType = getArguments().getString("title");

        return pageType;
    }

    /**
     * Hides the keyboard before a picker opens, so the dialog is not covered.
     */
    public void hideSoftKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public int layoutId() {
        return 2131558950;
    }

    /**
     * data is read before any check, so a non-null Intent is expected. A non-empty "selectedItem"
     * fills the matching location field. Failing that, a non-empty "BACK_BUTTON_CLICKED" is only
     * tracked. Any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        String selected = data.getStringExtra("selectedItem");
        if (resultCode == Activity.RESULT_OK && StringUtils2.isNotEmpty(selected)) {
            if (data.getExtras() == null)
                return;

            switch (requestCode) {
                case 2: {
                    trackEvents(String.format("%s%s", SelectItemFragment.class.getSimpleName(), (isNtbFlow() ? getString(2131886362) : getString(2131886361))), "button click", getString(2131887085) + selected.toLowerCase());

                    // The presenter's prefix stripping is applied before display, so the field
                    // holds the bare location name.
                    setTextAndCursor(companyDistrict, locationPresenter.stripPrefix(selected));
                    break;
                }

                case 3: {
                    trackEvents(String.format("%s%s", SelectItemFragment.class.getSimpleName(), (isNtbFlow() ? getString(2131886537) : getString(2131886536))), "button click", getString(2131887085) + selected.toLowerCase());

                    setTextAndCursor(companySubDistrict, locationPresenter.stripPrefix(selected));
                    // Choosing a sub-district clears the district and re-enables its picker, so a
                    // district chosen earlier cannot remain.
                    companyDistrict.setText("");
                    companyDistrict.setClickable(true);
                    companyDistrict.setAlpha(1.0f);
                    companyDistrict.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230951, 0);
                    break;
                }
            }
        } else if (resultCode == Activity.RESULT_OK && StringUtils2.isNotEmpty(data.getStringExtra("BACK_BUTTON_CLICKED"))) {
            String selectedItem = data.getStringExtra("BACK_BUTTON_CLICKED");
            switch (requestCode) {
                case 2: {
                    trackEvents(String.format("%s%s", SelectItemFragment.class.getSimpleName(), getString(2131886361)), "button click", getString(2131887085) + selectedItem);
                    break;
                }
                case 3: {
                    trackEvents(String.format("%s%s", SelectItemFragment.class.getSimpleName(), getString(2131886536)), "button click", getString(2131887085) + selectedItem);
                    break;
                }
            }
        }
    }

    @OnClick
    public void onClickContinue() {

        // The keyboard is hidden first so validation errors below are not hidden behind it.
        // Nothing is saved or opened unless every field passes.
        hideKeyboard(requireView().getRootView().getWindowToken());
        Bundle bundle = new Bundle();


        if (validateFields(null)) {
            trackEvents(getScreenName(), "button click", getString(2131886975));
            trackButtonClick(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), "_", "lanjut"));

            // In the split-phone mode a separate structured update request is stored as well,
            // built from the same form state.
            if (this.ulPhoneNumberEnabled) {
                UpdateResEmpAltRequest request = this.buildUpdateRequest();
                preferences2.putData("UPDATE_EMPLOYMENT_DETAILS", request);
            }

            ProfileUpdateLoansEmpDetailsRequest occupationRequest = new ProfileUpdateLoansEmpDetailsRequest();
            LoginResponse loginData = getLoginResponse();
            occupationRequest.setLoanRefNumber(loanData.getDedupResponse().getLoanRefNumber());
            occupationRequest.setFullName(loginData.getFullName());
            occupationRequest.setEmailAddress(loanData.getCustomerInputData().getPersonalEmail());
            occupationRequest.seteKTPNumber(loanData.getCustomerInputData().getPersonalKtpNo());
            occupationRequest.setPhoneNumber(loanData.getCustomerInputData().getPersonalMobileNumber());

            // Of the five profile-update flags, only the O flag is set for this screen.
            occupationRequest.setProfileUpdateLoansP(false);
            occupationRequest.setProfileUpdateLoansO(true);
            occupationRequest.setProfileUpdateLoansB(false);
            occupationRequest.setSignatureDateFlag(false);
            occupationRequest.setProfileUpdateLoansA(false);

            occupationRequest.setOccupationCompanyName(companyName.getText().toString());
            occupationRequest.setOccupationCompanyAddress(companyAddress.getText().toString());
            occupationRequest.setOccupationAddressLine2(mBlockName.getText().toString());
            occupationRequest.setOccupationCity(companyCity.getText().toString());
            occupationRequest.setOccupationDistrict(companyDistrict.getText().toString());
            occupationRequest.setOccupationSubDistrict(companySubDistrict.getText().toString());
            occupationRequest.setOccupationOfficePostalCode(companyPostalCode.getText().toString());
            // In split mode the business phone is the area code and the number joined with no
            // separator. Otherwise it is the companyPhone text passed through formatAccountSuffix.
            occupationRequest.setOccupationBusinessPhone(this.ulPhoneNumberEnabled ? String.format("%s%s", this.areaCodeEdit.getText().toString(), this.newContactNumEdit.getText().toString()) : AnalyticsTracker.formatAccountSuffix(companyPhone.getText().toString()));
            occupationRequest.setOccupationDepartment(companyDepartment.getText().toString());
            occupationRequest.setOccupationPhoneExtension(companyPhoneExtension.getText().toString());
            occupationRequest.setOccupationStatus(loanData.getCustomerInputData().getOccupationStatus());
            occupationRequest.setOccupationPosition(loanData.getCustomerInputData().getOccupationPosition());

            // Tenure is parsed from the field text as integers. Zeros are sent when the offer test
            // fails, matching the hidden layout.
            if (loanData.getPreApprovedResponseData().getPreApprovedResult().equalsIgnoreCase("ONDEMAND") && presenter.getMaxLoanAmount(loanData.getLoanOfferResponse().getEligibleOffer().getPricingMatrix()) > 30000000) {
                occupationRequest.setOccupationTenureYears(Integer.parseInt(tenureYear.getText().toString().trim()));
                occupationRequest.setOccupationTenureMonths(Integer.parseInt(tenureMonth.getText().toString().trim()));
            } else {
                occupationRequest.setOccupationTenureYears(0);
                occupationRequest.setOccupationTenureMonths(0);
            }
            // The updated loanData is saved before the next screen is pushed, so that screen reads
            // the new employment details from preferences. The title tells it which flow, NTB or
            // ETB, is active.
            loanData.setEmployeeDetails(occupationRequest);

            preferences2.putData("LOAN_DATA", loanData);
            bundle.putBoolean("IS_MENU", false);
            if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                bundle.putString("title", "NTB");
            } else {
                bundle.putString("title", "ETB");
            }
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MailingAddressSelectionFragment.newInstance(bundle), getFragmentManager(), true, false);
        }
    }

    /**
     * Switches the window to pan while this screen is shown; onDestroy switches it back to resize.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setPresenters(contentHelper, locationPresenter, phoneValidator);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Does nothing until setUpFragmentUI has created addressLocations. The city text and cached
     * cities go to fetchDistricts, and the result passes through onDistrictsResult to the picker.
     */
    @OnClick
    public void onDistrictSelection() {
        if (addressLocations != null) {
            locationPresenter.fetchDistricts(result -> onDistrictsResult(result), companyCity.getText().toString(), addressLocations.getCities());
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // Boolean.parseBoolean gives false for null or any value other than "true" in any letter
        // case, so a missing parameter selects the single-field phone mode.
        ulPhoneNumberEnabled = Boolean.parseBoolean(RemoteConfig.getInstance().getParameters().get("enable_ul_phone_number"));
        loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
        CustomerDataLoanResponse.AddressDetails address = LoanFormUtils.getWorkAddress(loanData);
        // The caps and counter are set before prefilling. The prefill later adjusts them by hand.
        companyAddress.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_PHONE_LENGTH)});
        mBlockName.setEnabled(false);
        mCharCount.setText(String.format("%s / %s %s", companyAddress.getText().length() + mBlockName.getText().length(), ValidationUtils.MAX_PHONE_LENGTH, getString(2131888161)));
        companyDistrict.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_REFERENCE_LENGTH)});
        companySubDistrict.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_REFERENCE_LENGTH)});

        // With no stored loan data, none of the prefill or tenure setup runs, and tenureHidden
        // stays false.
        if (loanData != null) {
            if (address != null) {
                if (StringUtils2.isNotEmpty(address.getCity())) {
                    companyCity.setText(address.getCity());
                }

                if (StringUtils2.isNotEmpty(address.getZip())) {
                    companyPostalCode.setText(address.getZip());
                }

                // District, sub-district and both address lines are prefilled only when the stored
                // mother's maiden name is non-empty.
                if (StringUtils2.isNotEmpty(loanData.getCustomerInputData().getPersonalMotherMaidenName())) {

                    // A missing sub-district enables its picker and creates the lookup cache. A
                    // stored one fills the field and locks it.
                    if (StringUtils4.isEmptyOrNull(address.getSubDistrict())) {
                        companySubDistrict.setClickable(true);
                        companySubDistrict.setAlpha(1.0f);
                        companySubDistrict.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230951, 0);
                        if (addressLocations == null)
                            addressLocations = new AddressLookupData();
                    } else {
                        companySubDistrict.setClickable(false);
                        companySubDistrict.setOnClickListener(null);
                        companySubDistrict.setText(address.getSubDistrict());
                    }

                    // The district picker is enabled only when a sub-district is already known.
                    // Either missing value creates the lookup cache.
                    if (StringUtils4.isEmptyOrNull(address.getDistrict())) {
                        if (StringUtils2.isNotEmpty(address.getSubDistrict())) {
                            companyDistrict.setClickable(true);
                            companyDistrict.setAlpha(1.0f);
                            companyDistrict.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230951, 0);
                        }
                        if (addressLocations == null)
                            addressLocations = new AddressLookupData();
                    } else {
                        companyDistrict.setClickable(false);
                        companyDistrict.setOnClickListener(null);
                        companyDistrict.setText(address.getDistrict());
                    }


                    // The cross-caps are set by hand here, so each line's cap reflects the
                    // prefilled length of the other.
                    if (StringUtils2.isNotEmpty(address.getAddressLine1())) {
                        companyAddress.setText(address.getAddressLine1());
                        mBlockName.setEnabled(true);
                        mBlockName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter((ValidationUtils.MAX_PHONE_LENGTH - companyAddress.getText().length()))});
                    }

                    if (StringUtils2.isNotEmpty(address.getAddressLine2())) {
                        mBlockName.setText(address.getAddressLine2());
                        companyAddress.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter((ValidationUtils.MAX_PHONE_LENGTH - mBlockName.getText().length()))});
                    }
                }

                // The counter is recomputed after the prefill so it shows the loaded lengths.
                mCharCount.setText(String.format("%s / %s %s", companyAddress.getText().length() + mBlockName.getText().length(), ValidationUtils.MAX_PHONE_LENGTH, getString(2131888161)));
                companyName.setText(loanData.getCustomerInputData().getOccupationCompanyName());


                if (StringUtils2.isNotEmpty(loanData.getCustomerInputData().getOccupationPhoneExtension())) {
                    companyPhoneExtension.setText(loanData.getCustomerInputData().getOccupationPhoneExtension());
                }
                companyDepartment.setText(loanData.getCustomerInputData().getOccupationDepartment());

            }
            // Tenure is shown only for this offer test, and stored tenure values replace the "0"
            // defaults before both fields are filled.
            if (loanData.getPreApprovedResponseData().getPreApprovedResult().equalsIgnoreCase("ONDEMAND") && presenter.getMaxLoanAmount(loanData.getLoanOfferResponse().getEligibleOffer().getPricingMatrix()) > 30000000) {
                tenureLayout.setVisibility(View.VISIBLE);
                if (StringUtils2.isNotEmpty(loanData.getCustomerInputData().getOccupationTenureYears())) {
                    tenureYears = loanData.getCustomerInputData().getOccupationTenureYears();
                }
                if (StringUtils2.isNotEmpty(loanData.getCustomerInputData().getOccupationTenureMonths())) {
                    tenureMonths = loanData.getCustomerInputData().getOccupationTenureMonths();
                }
                tenureYear.setText(tenureYears);
                tenureMonth.setText(tenureMonths);
            } else {
                tenureHidden = true;
                tenureLayout.setVisibility(View.GONE);
            }

        }
        // Cities are fetched only when the district or sub-district must be picked, as signalled
        // by addressLocations.
        if (addressLocations != null) {
            locationPresenter.fetchLoanEligibleCities(result -> onCitiesResult(result));
        }
        setUpPhoneFields();

        // Attached after the prefill; the counter and caps for prefilled text were set above.
        companyAddress.setExternalTextWatcher(blockLengthWatcher);
        mBlockName.setExternalTextWatcher(addressLengthWatcher);

        // Both listeners set pickingTenureYear before the picker opens, so the shared value
        // listener updates the right field.
        tenureYear.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingTenureYear = true;
                hideSoftKeyboard(tenureYear);
                showTenurePicker(tenureYear, (DBSEditText) v);
            }
        });

        tenureMonth.getEditText().setOnClickListener(v -> {
            pickingTenureYear = false;
            hideSoftKeyboard(tenureMonth);
            showTenurePicker(tenureMonth, (DBSEditText) v);
        });


        trackPageDisplay();

        // When the host is DeepLinkActivity, the stored back-button action is reset to an empty
        // string.
        if (getActivity() instanceof DeepLinkActivity) {
            preferences2.putData("BACK_BTN_ACTION", "");
        }
    }

    /**
     * Like onDistrictSelection, it waits for addressLocations. It passes the current sub-district
     * text and the cached districts to fetchSubDistricts.
     */
    @OnClick
    public void onSubDistrictSelection() {
        if (addressLocations != null) {
            locationPresenter.fetchSubDistricts(result -> onSubDistrictsResult(result), companySubDistrict.getText().toString(), addressLocations.getDistricts());
        }
    }

    /**
     * Called by the sheet with the chosen code. It fills the field and closes the sheet if one is
     * open.
     */
    @Override
    public void onAreaCodeSubmitted(String areaCode) {
        areaCodeEdit.setText(areaCode);
        if (areaCodeSheet != null) {
            areaCodeSheet.dismiss();
        }
    }

}
