/*
 * Collects an alternate or emergency contact for a loan application: a name, a relationship, a
 * structured address and a phone number. It checks the input field by field and submits it by one
 * of three requests. setUpFragmentUI reads a remote-config phone flag, the stored loan data and
 * the saved emergency address. It then wires text watchers that keep the street-address and
 * block-name length limits and the character counter in step, and prefills the form outside the
 * top-up flow. Focus changes and the continue button both go through validateLayout, which checks
 * one field or, given null, every field. On success, the top-up flow sends an offer request;
 * otherwise phoneNumberEnabled chooses between the customer-data update and the flat
 * alternate-address request, and replies arrive through the view callbacks that navigate on or
 * close the screen.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.StringUtils4;
import com.lorsatix.StringUtils2;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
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
import com.lorsatix.AllowedCharsFilter;
import com.lorsatix.AlternateContactRequest;
import com.lorsatix.BaseFlowFragment;
import com.lorsatix.Beneficiary;
import com.lorsatix.CityListView;
import com.lorsatix.ContactInformation;
import com.lorsatix.CustomerDataRequest;
import com.lorsatix.CustomerInfo;
import com.lorsatix.DataTraceLogger;
import com.lorsatix.DigibankUtils;
import com.lorsatix.DigitsOnlyInputFilter;
import com.lorsatix.Document;
import com.lorsatix.EmailContact;
import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.InputFieldView;
import com.lorsatix.ListenerContract;
import com.lorsatix.LoanApplicationData;
import com.lorsatix.LoanContract;
import com.lorsatix.LoanFormUtils;
import com.lorsatix.LoanOffersRequest;
import com.lorsatix.LoanPresenter;
import com.lorsatix.LocationInfo2;
import com.lorsatix.LocationPresenter;
import com.lorsatix.PhoneInfo;
import com.lorsatix.PhoneInfo2;
import com.lorsatix.PhonePrefixWatcher;
import com.lorsatix.DateMaskWatcher;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.RemoteConfig;
import com.lorsatix.StringUtils;
import com.lorsatix.TopupLoanOfferPlansView;
import com.lorsatix.TopupLoanOfferPresenter;
import com.lorsatix.UpdateResEmpAltPresenter;
import com.lorsatix.ValidationUtils;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ULDetailsUpdateResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.UpdateLoanAlterAdrsDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopUpRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanOfferPlansResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateresempalt.UpdateResEmpAltRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateresempalt.UpdateResEmpAltResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Acts as the view for several injected presenters at once: city list, top-up offers, generic data
 * callbacks and the RT/RW input field. The callbacks it implements are how each asynchronous
 * request reports back to this screen.
 */
public class AlternateContactDetailsFragment extends BaseFlowFragment<LoanContract> implements LoanPresenter, CityListView, TopupLoanOfferPlansView, InputFieldView, ListenerContract {
    /**
     * Used only to turn a picked city item into the description text shown in the city field.
     */
    @Inject
    ProspectProfilePresenter cityLookup;
    /**
     * Sends the top-up offer request; its answer comes back through showTopupLoanOfferPlans.
     */
    @Inject
    TopupLoanOfferPresenter updatePresenter;
    /**
     * Merges the customer input and loan details of a successful address-update reply into
     * loanData.
     */
    @Inject
    EtbLoanPresenter loanDataMapper;
    /**
     * Submits the customer-data update when phone entry is enabled, and decides through matchesAny
     * whether an entered number repeats one already on file.
     */
    @Inject
    UpdateResEmpAltPresenter contactPresenter;
    /**
     * Starts the city fetch in onCreate and turns the loaded list into the name array shown by the
     * city picker.
     */
    @Inject
    LocationPresenter cityListPresenter;
    /**
     * Read from preferences under LOAN_DATA in setUpFragmentUI. The request builders and duplicate
     * checks dereference it and its customer input data, so it must have been stored before this
     * screen opens.
     */
    LoanApplicationData loanData;
    /**
     * Filled asynchronously by onCitiesLoaded and stays null until the fetch started in onCreate
     * delivers, so opening the city picker earlier hands null to getLocationNames.
     */
    private List<LocationInfo2> cityList;
    /**
     * topupFlow comes from the isTopupFlow argument and phoneNumberEnabled from remote config,
     * both fixed in setUpFragmentUI. rtRwFlag is written through setInputEnabled and read only by
     * validateRtRw, where true means the RT/RW entry is rejected.
     */
    private boolean topupFlow, rtRwFlag, phoneNumberEnabled;
    /**
     * Emergency address taken from loanData; used by the initial prefill and again by
     * updateAddressFields whenever the building type radio changes.
     */
    private CustomerDataLoanResponse.AddressDetails savedAddress;

    /**
     * Switches between landline and mobile entry; its listener is attached only when phone entry
     * is enabled.
     */
    @BindView(R.id.rg_mobile_landline)
    RadioGroup contactTypeRadioGroup;

    /**
     * Its id, radio1, is what createPhone checks to build a LANDLINE phone.
     */
    @BindView(R.id.radio1)
    RadioButton landlineRadioBtn;

    /**
     * Its id, rb_country, is what onContactTypeChanged and validateContactNumbers treat as the
     * mobile choice.
     */
    @BindView(R.id.rb_country)
    RadioButton mobileRadioBtn;

    @BindView(R.id.et_full_name)
    DBSTextInputLayout mfullName;

    @BindView(R.id.et_rel_cust)
    DBSTextInputLayout relationShip;

    @BindView(R.id.et_address)
    DBSTextInputLayout mStreetAddress;

    @BindView(R.id.et_block_no)
    DBSTextInputLayout mBlockName;

    @BindView(R.id.et_house_no)
    DBSTextInputLayout mHouseNo;

    /**
     * Shows the combined street-address and block-name length against MAX_ADDRESS_LENGTH; both
     * address watchers refresh it.
     */
    @BindView(R.id.tv_street_address_info)
    DBSTextView mCharCount;

    @BindView(R.id.et_city)
    DBSTextInputLayout mAlternateContactCity;

    @BindView(R.id.et_postal_code)
    DBSTextInputLayout postalCode;

    @BindView(R.id.et_district_kec)
    DBSTextInputLayout mEditDistrict;

    @BindView(R.id.et_sub_district_kel)
    DBSTextInputLayout mEditSubDistrict;

    @BindView(R.id.et_rw_rt)
    DBSTextInputLayout mRTRW;

    @BindView(R.id.rb_landed_house)
    AppCompatRadioButton mLandedHouse;

    @BindView(R.id.rb_apartment_flat)
    AppCompatRadioButton mApartment;

    /**
     * Its change listener rebuilds the address inputs through updateAddressFields, which clears
     * what was typed.
     */
    @BindView(R.id.rg_building_type)
    RadioGroup mBuildingType;

    /**
     * Used only when phone entry is disabled. Validation drops the first four characters of its
     * text, matching the "+62 " prefix that the prefill writes.
     */
    @BindView(R.id.et_old_contact_number)
    DBSTextInputLayout oldContactNumEdit;

    /**
     * Paired with areaCodeEdit and used only when phone entry is enabled; every text change
     * revalidates the pair.
     */
    @BindView(R.id.et_update_contact_number)
    DBSTextInputLayout newContactNumEdit;

    @BindView(R.id.et_update_area_code)
    DBSTextInputLayout areaCodeEdit;

    @BindView(R.id.contact_info_change_textView)
    TextView contactNumInfo;

    @BindView(R.id.imv_contact_info)
    AppCompatImageView contactNumSeparator;

    @BindView(R.id.contact_info_bg)
    LinearLayout contactNumBg;

    /**
     * Shared error line for the area code and number pair; validateContactNumbers fills it with
     * newline-joined messages.
     */
    @BindView(R.id.new_contact_number_error)
    TextView contactNumError;

    /**
     * Container for the area code and new number inputs, made visible only when phone entry is
     * enabled.
     */
    @BindView(R.id.new_contact_number_comp)
    ConstraintLayout newContactNumComp;

    @BindView(R.id.btnNext)
    DBSButton btnNext;

    /**
     * Set in trackPageDisplay. When true, both the page load and a successful continue click log a
     * data-trace event.
     */
    private boolean autoTaggingFlow = false;

    /**
     * Holds the saved number as [number, area code] from loadSavedContactType. The first
     * setAutoTaggingFlowInputs call consumes it and then clears it, so later radio switches start
     * empty.
     */
    private String[] savedContactNumber = null;

    /**
     * The offer response is not read. Success only closes the screen, which in the top-up flow
     * returns to the dashboard.
     */
    @Override
    public void showTopupLoanOfferPlans(TopupLoanOfferPlansResponse response) {
        onBtnBackClick();
    }

    public void setCityList(List<LocationInfo2> cityList) {
        this.cityList = cityList;
    }

    /**
     * Cities reach this screen through the callback passed in onCreate rather than through this
     * method.
     */
    @Override
    public void onCitiesUpdated(List<LocationInfo2> locations) {
        // no op
    }

    /**
     * Part of the InputFieldView contract. The value only marks the RT/RW field as invalid for
     * validateRtRw; it does not enable or disable any view.
     */
    @Override
    public void setInputEnabled(boolean inputEnabled) {
        this.rtRwFlag = inputEnabled;
    }

    public void setAutoTaggingFlow(boolean autoTaggingFlow) {
        this.autoTaggingFlow = autoTaggingFlow;
    }

    public boolean isAutoTaggingFlow() {
        return this.autoTaggingFlow;
    }

    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
        // The flag is true only when the stored sub type equals "manual time correction", ignoring
        // case. The emptiness test only guards the comparison.
        setAutoTaggingFlow(StringUtils.isNotEmpty(preferences2.getString("auto tagging sub type flow", ""))
                && "manual time correction".equalsIgnoreCase(preferences2.getString("auto tagging sub type flow", "")));
        if (isAutoTaggingFlow()) {
            // Logged on every page display while the flag holds; onClickContinue logs the matching
            // click event and removes the preference.
            trackWithContextHelper("IDSFROULLoadAltCnt", "IDUFROULClkAltCntOK", session, requireContext());
        }
    }

    /**
     * Only an UpdateResEmpAltResponse, the reply to the customer-data update sent from
     * onClickContinue, moves the flow on; any other object is ignored.
     */
    @Override
    public void onData(final Object data) {
        if (data instanceof UpdateResEmpAltResponse) {
            navigateToNextScreen();
        }
    }

    /**
     * Gives the RT/RW edit text to the mask watcher, which is created with this fragment in
     * setUpFragmentUI.
     */
    @Override
    public EditText getInputField() {
        return mRTRW.getEditText();
    }

    /**
     * Every listed id is cast to DBSTextInputLayout, so a view of another type bound here would
     * throw ClassCastException.
     */
    @OnFocusChange({R.id.et_district_kec, R.id.et_sub_district_kel, R.id.et_city, R.id.et_postal_code, R.id.et_rw_rt, R.id.et_address, R.id.et_full_name, R.id.et_rel_cust, R.id.et_house_no, R.id.et_block_no, R.id.et_old_contact_number, R.id.et_update_contact_number, R.id.et_update_area_code})
    public void doFocusChangeAction(final View v, final boolean hasFocus) // NOSONAR
    {
        DBSTextInputLayout v1 = (DBSTextInputLayout) v;
        if (!hasFocus) {
            updateBlockNameFilter(v1); // refresh address length filters on focus out
            // Passing the widget limits validateLayout to that field, plus the block-name check
            // that it runs on every call when apartment is not selected.
            validateLayout(v1);
        } else {
            // On focus in, the field's error is hidden so the user edits without the old message.
            v1.setErrorEnabled(false);
        }
    }

    /**
     * Opens the education-level list. onActivityResult writes the choice, returned under request
     * code 0, into relationShip.
     */
    @OnClick(R.id.rl_educ_level)
    public void doLatestEducationSelection() {
        SelectItemFragment selectEducationLevelFragment = SelectItemFragment.newInstance();
        Bundle arguments = new Bundle();
        arguments.putBoolean("screenRef", topupFlow);
        arguments.putStringArray("itemsList", getResources().getStringArray(R.array.list_educ_level));
        // Title precedence: the NTB preference wins; otherwise topupFlow chooses between the other
        // two titles.
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            String title = getString(R.string.ntb_learn_item);
            arguments.putString("title", title);
        } else {
            if (!topupFlow) {
                arguments.putString("title", getString(R.string.select_education_level));
            } else {
                arguments.putString("title", getString(R.string.tab5_latest_education_qualification));
            }
        }
        selectEducationLevelFragment.setArguments(arguments);
        // Request code 0 routes the selection back to the case of that number in onActivityResult.
        selectEducationLevelFragment.setTargetFragment(this, 0);
        selectEducationLevelFragment.show(getFragmentManagerSafe(), selectEducationLevelFragment.getClass().getSimpleName());
    }

    @OnClick(R.id.rl_sr_city)
    public void doOfficeCitySelection() {
        SelectItemFragment selectCityFragment = SelectItemFragment.newInstance();
        Bundle arguments = new Bundle();
        // Names come from cityList, which may still be null if the cities fetch has not finished.
        arguments.putStringArray("itemsList", cityListPresenter.getLocationNames(cityList));
        arguments.putString("hint", getString(R.string.label_select_office_city));
        arguments.putBoolean("searchable", true);
        arguments.putBoolean("screenRef", topupFlow);
        arguments.putString("", mAlternateContactCity.getText().toString());
        selectCityFragment.setArguments(arguments);
        // Request code 103 is the case onActivityResult uses to fill the city field.
        selectCityFragment.setTargetFragment(this, 103);
        selectCityFragment.show(getFragmentManagerSafe(), selectCityFragment.getClass().getSimpleName());
    }

    @Override
    public void onDetailsUpdated(ULDetailsUpdateResponse response) {
        // no op
    }

    @Override
    public void onAddressUpdated(UpdateLoanAlterAdrsDetailsResponse response) {
        // Status code "0" means success; anything else leaves loanData untouched and shows the
        // generic error dialog.
        if (response.getStatusCode().equals("0")) {
            // Both parse calls return the updated object. The result is reassigned and then
            // written back under LOAN_DATA before navigating, so later screens read the merged
            // data.
            loanData = loanDataMapper.parseCustomerInput(loanData, response.getCustomerInputData());
            loanData = loanDataMapper.parseLoanDetails(loanData, response.getLoanDetails());
            preferences2.putData("LOAN_DATA", loanData);
            navigateToNextScreen();
        } else {
            showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(R.string.ul_alt_contact_general_error), getString(com.lorsatix.qris.R.string.ok), 2);// NOSONAR
        }
    }

    /**
     * Prefers the "others" argument and falls back to "title"; with no arguments at all it returns
     * null.
     */
    @Override
    public String getPageType() {
        if (getArguments() != null) {
            String pageType = getArguments().getString("others");
            return pageType == null ? getArguments().getString("title") : pageType;
        }
        return null;
    }

    /**
     * Empty text fails first with the empty-input message; otherwise isValidAddressLine decides.
     * The error is cleared before checking, so a passing value leaves no stale message.
     */
    private boolean validateRequiredAddressField(final DBSTextInputLayout input) {
        String errorMessage = null;
        input.setErrorEnabled(false);
        if (StringUtils4.isEmptyOrNull(input.getText().toString())) {
            errorMessage = getString(R.string.empty_input_error);
        } else if (!ValidationUtils.isValidAddressLine(input.getText().toString())) {
            errorMessage = getString(R.string.invalid_address);
        }
        if (errorMessage != null) {
            input.setError(errorMessage);
            return false;
        }
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_alternate_contact_details;
    }

    /**
     * Handles results from the two pickers; a non-OK result or an intent without extras does
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data.getExtras() == null) {
                return;
            }
            String selectedItem = null;
            switch (requestCode) {
                case 103:
                    selectedItem = data.getStringExtra("selectedItem");
                    if (selectedItem != null) {
                        // The picker returns an item string, which cityLookup maps to display
                        // text. The cursor is then moved to the end of that text.
                        mAlternateContactCity.setText(cityLookup.getDescription(selectedItem));
                        mAlternateContactCity.setErrorEnabled(false);
                        mAlternateContactCity.setSelection(mAlternateContactCity.getText().toString().length());
                    }
                    break;
                case 0:
                    selectedItem = data.getStringExtra("selectedItem");
                    // The selected item is written even when null; only the top-up tracking label
                    // below substitutes a placeholder for null.
                    relationShip.setText(selectedItem);

                    // The analytics event follows the same NTB-preference and topupFlow precedence
                    // as the picker title.
                    if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                        trackEvents(getString(R.string.ntb_learn_event), "button click", getString(R.string.ntb_learn_qualification_label) + selectedItem);
                    } else {
                        if (topupFlow)
                            trackEvents(getString(R.string.topup_alternate_contact_title), "button click", getString(R.string.ntb_learn_qualification_label) + (selectedItem == null ? getString(R.string.topup_select_relation) : selectedItem));
                        else
                            trackEvents(getString(R.string.ntb_personal_event), "button click", getString(R.string.ntb_learn_qualification_label) + selectedItem);
                    }

                    trackAdobeAnalytic(getScreenName());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Also reached from showTopupLoanOfferPlans, so a finished top-up request closes the screen by
     * this same path.
     */
    @OnClick(R.id.button_back)
    public void onBtnBackClick() {
        // The close event is tracked only in the top-up flow or when hosted in DashBoardActivity;
        // any other case is a plain back press.
        if (topupFlow || getActivity() instanceof DashBoardActivity) {
            trackEvents(getScreenName(), "button click", getString(R.string.screen_close_btn_text));
            if (getActivity() instanceof DeepLinkActivity) {
                // When hosted in DeepLinkActivity, the session data is cleared before leaving.
                preferences2.clearSessionData();
            }
            if (topupFlow) {
                // Top-up exits to the dashboard and finishes the host activity instead of popping
                // the back stack.
                navigateTo(DashBoardActivity.class);
                getActivity().finish();
            } else {
                super.handleBackPressed();
            }
        } else {
            super.handleBackPressed();
        }
    }

    @OnClick(R.id.btnNext)
    public void onClickContinue() {
        DigibankUtils.hideSoftInput(new WeakReference<>(getView().getRootView()), new WeakReference<>(getActivity()));
        trackEvents(getScreenName(), "button click", getString(R.string.continue_btn_text));
        // Null runs every field check and shows all errors at once; nothing is tracked as a click
        // or sent unless every check passes.
        if (validateLayout(null)) {
            final String PATTERN = "%s";
            // The pattern is built by repeating the placeholder three times. It takes three
            // values, filled next with the screen name, "_" and "lanjut".
            final String EVENT = StringUtils4.repeat(Integer.parseInt("3"), PATTERN);
            String clickEvent = String.format(EVENT, getScreenNameValue(), "_", "lanjut");
            trackButtonClick(clickEvent);
            // throwing data tracker event if at corrections
            if (isAutoTaggingFlow()) {
                // Logged only while the flag holds. Removing the preference afterwards means the
                // next trackPageDisplay finds no sub type and resets the flag to false.
                DataTraceLogger.logEvent(requireContext(), session, "IDUFROULClkAltCntOK");
                preferences2.removeData("auto tagging sub type flow");
            }
            if (topupFlow) {
                // The version string follows phoneNumberEnabled: "2.0.0" when the structured phone
                // is included in the payload, "1.0" when the old single number is sent.
                updatePresenter.showOfferDetails(buildTopupRequest(), phoneNumberEnabled ? "2.0.0" : "1.0");
            } else {
                if (phoneNumberEnabled) {
                    // The username passed with the update is LOAN-NTB or LOAN-ETB, following the
                    // NTB preference.
                    final String username = preferences2.getBoolean("IS_NTB_FLOW", false) ? "LOAN-NTB" : "LOAN-ETB";
                    contactPresenter.submitUpdateRequest(username, buildUpdateRequest());
                } else {
                    // Without phone entry, the flat alternate-address request goes through the
                    // base presenter instead.
                    presenter.updateAlternateAddress(buildEmergencyAddressRequest());
                }
            }
        }
    }

    /**
     * Only emptiness is checked; the text is not compared with cityList.
     */
    private boolean validateCityNotEmpty(final DBSTextInputLayout input) {
        String errorMessage = null;
        input.setErrorEnabled(false);
        if (StringUtils4.isEmptyOrNull(input.getText().toString())) {
            errorMessage = getString(R.string.empty_input_error);
        }

        if (errorMessage != null) {
            input.setError(errorMessage);
            return false;
        }
        return true;
    }

    /**
     * Records the support button click, then runs the base launch.
     */
    @Override
    public void onLaunchKasisto() {
        trackEvents(getScreenName(), "button click", getString(R.string.support_btn_text));
        super.onLaunchKasisto();
    }

    /**
     * Switches the window to pan mode while this fragment exists; onDestroy switches it back to
     * resize.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Registers the injected presenters with the base class before the cities fetch starts.
        setPresenters(cityLookup, cityListPresenter, updatePresenter, loanDataMapper, contactPresenter);
        // The fetch result arrives in onCitiesLoaded, which stores it as cityList.
        cityListPresenter.fetchEContactCities(this::onCitiesLoaded);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Order matters here. phoneNumberEnabled, loanData and savedAddress are read first because
     * setupContactNumberInput and prefillFromSavedData depend on them. The watchers and the
     * building type listener are attached before prefilling, so prefilled text updates the
     * counter, enables the block name and applies the length filters.
     */
    @Override
    @SuppressLint("StringFormatMatches")
    public void setUpFragmentUI(@NonNull final Intent bundle, @Nullable Bundle savedInstanceState, @NonNull View containerView) {
        String charCountFormat = getString(R.string.address_char_counter_text);
        // A missing or non-"true" config value parses as false, which hides the structured phone
        // inputs.
        phoneNumberEnabled = Boolean.parseBoolean(RemoteConfig.getInstance().getValues().get("enable_ul_phone_number"));
        loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
        // Null here means prefillFromSavedData and updateAddressFields have no address to restore.
        savedAddress = LoanFormUtils.getEmergencyAddress(loanData);
        mBuildingType.setOnCheckedChangeListener(this::onBuildingTypeChanged);
        topupFlow = getArguments().getBoolean("isTopupFlow");
        // setting screen title
        setTitle(getString(R.string.ul_alternate_contact_title));

        // The street address starts with the full MAX_ADDRESS_LENGTH; the watchers below then
        // share that budget with the block name.
        mStreetAddress.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_ADDRESS_LENGTH)});
        // The block name stays disabled until the street address has text.
        mBlockName.setEnabled(false);
        mHouseNo.getEditText().setLongClickable(false);
        // Long-press is turned off, which removes the text selection menu, alongside the character
        // filter and the house-number length limit.
        mHouseNo.getEditText().setFilters(new InputFilter[]{new AllowedCharsFilter(getActivity()), new InputFilter.LengthFilter(ValidationUtils.MAX_HOUSE_NUMBER_LENGTH)});
        // With both fields empty, the counter starts at 0 of MAX_ADDRESS_LENGTH.
        mCharCount.setText(String.format(charCountFormat, mStreetAddress.getText().length() + mBlockName.getText().length(), ValidationUtils.MAX_ADDRESS_LENGTH, getString(R.string.char_left)));
        mEditDistrict.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_DISTRICT_LENGTH)});
        mEditSubDistrict.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_DISTRICT_LENGTH)});

        mStreetAddress.setExternalTextWatcher(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // no op
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no op
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the sum of both fields: for example, 30 street characters and
                // 12 block characters display 42 against MAX_ADDRESS_LENGTH.
                mCharCount.setText(String.format(charCountFormat, mStreetAddress.getText().length() + mBlockName.getText().length(), ValidationUtils.MAX_ADDRESS_LENGTH, getString(R.string.char_left)));
                // A non-empty street enables the block name and caps it at the remaining budget; a
                // 60-character street leaves MAX_ADDRESS_LENGTH minus 60. An empty street disables
                // and clears the block name.
                if (mStreetAddress.getText().length() > 0) {
                    mBlockName.setEnabled(true);
                    // updating block name max char limit based on street addr len
                    mBlockName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_ADDRESS_LENGTH - s.toString().length())});
                } else {
                    mBlockName.setEnabled(false);
                    // Clearing the block name fires its own watcher, which refreshes the counter
                    // and the street filter.
                    mBlockName.setText(""); // clearing inputs
                }
            }
        });
        mBlockName.setExternalTextWatcher(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // no op
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no op
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After a block-name change, the street limit is recalculated so the two fields
                // together stay within the address budget.
                mCharCount.setText(String.format(charCountFormat, mStreetAddress.getText().length() + mBlockName.getText().length(), ValidationUtils.MAX_ADDRESS_LENGTH, getString(R.string.char_left)));
                updateStreetAddressFilter();
            }
        });

        // Long-press is also turned off on RT/RW, so text only enters by typing through the mask
        // watcher.
        mRTRW.getEditText().setLongClickable(false);
        // Must run after phoneNumberEnabled and loanData are set, because it may check a radio
        // whose listener copies the saved number into the inputs.
        setupContactNumberInput();

        // Top-up shows a close icon and a done label and starts empty; only the other flows
        // prefill from saved data.
        if (topupFlow) {
            Objects.requireNonNull(mBtnBack).setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
            btnNext.setText(getString(com.lorsatix.digiRM.R.string.done));
        } else
            prefillFromSavedData();

        newContactNumEdit.setExternalTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke in the new number revalidates the pair, so the shared error line
                // updates live.
                validateLayout(newContactNumEdit);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // no op
            }
        });

        // The watcher receives this fragment, which gives it getInputField and setInputEnabled.
        mRTRW.setExternalTextWatcher(new DateMaskWatcher(this));
        trackPageDisplay();
        if (getActivity() instanceof DeepLinkActivity)
            preferences2.putData("BACK_BTN_ACTION", "");
    }

    /**
     * Shared by district and sub-district: empty text fails first, then isValidNoPlainDigits
     * decides.
     */
    private boolean validateDistrictField(final DBSTextInputLayout input) {
        String errorMessage = null;
        input.setErrorEnabled(false);
        if (StringUtils4.isEmptyOrNull(input.getText().toString())) {
            errorMessage = getString(R.string.empty_input_error);
        } else if (!ValidationUtils.isValidNoPlainDigits(input.getText().toString())) {
            errorMessage = getString(R.string.invalid_district_input);
        }

        if (errorMessage != null) {
            input.setError(errorMessage);
            return false;
        }
        return true;
    }

    /**
     * Sets its own empty-input error; validateRtRw then applies the same message again.
     */
    private boolean validateRtRwNotEmpty(final DBSTextInputLayout input) {
        String errorMessage = null;
        input.setErrorEnabled(false);
        if (StringUtils4.isEmptyOrNull(input.getText().toString())) {
            errorMessage = getString(R.string.empty_input_error);
        }
        if (errorMessage != null) {
            input.setError(errorMessage);
            return false;
        }
        return true;
    }

    /**
     * Checks run in order: empty, then a minimum-length rule applied only in the top-up flow, then
     * isValidNameAlpha. The first failure sets the message.
     */
    private boolean validateFullName() {
        String errorMessage = null;
        mfullName.setErrorEnabled(false);
        if (StringUtils4.isEmptyOrNull(mfullName.getText().toString())) {
            errorMessage = getString(R.string.empty_input_error);
        } else if (topupFlow && !ValidationUtils.isGreater(3, mfullName.getText().toString().length())) {
            // adding topup full name min length validation
            errorMessage = getString(R.string.ul_alt_contact_name_length_error); // error for min length
        } else if (!ValidationUtils.isValidNameAlpha(mfullName.getText().toString())) {
            errorMessage = getString(R.string.invalid_name_input);
        }

        if (errorMessage != null) {
            mfullName.setError(errorMessage);
            return false;
        }
        return true;
    }

    /**
     * Only emptiness is checked; the value comes from the picker result handled in
     * onActivityResult.
     */
    private boolean validateRelationship() {
        String errorMessage = null;
        relationShip.setErrorEnabled(false);
        if (StringUtils4.isEmptyOrNull(relationShip.getText().toString())) {
            errorMessage = getString(R.string.empty_input_error);
        }

        if (errorMessage != null) {
            relationShip.setError(errorMessage);
            return false;
        }
        return true;
    }

    /**
     * Checks run in order: empty, then containsDigit, then isValidAddressLine. The first failure
     * decides the message.
     */
    private boolean validateHouseNumber(final DBSTextInputLayout layout) {
        String errorMessage = null;
        layout.setErrorEnabled(false);
        if (StringUtils4.isEmptyOrNull(layout.getText().toString())) {
            errorMessage = getString(R.string.empty_input_error);
        } else if (!ValidationUtils.containsDigit(layout.getText().toString())) {
            errorMessage = getString(R.string.house_number_validate_error);
        } else if (!ValidationUtils.isValidAddressLine(layout.getText().toString())) {
            errorMessage = getString(R.string.invalid_address);
        }
        if (errorMessage != null) {
            layout.setError(errorMessage);
            return false;
        }
        return true;
    }

    /**
     * Empty text gets the generic message; any other failure of isValidFiveDigitCode gets the
     * postal-code message.
     */
    private boolean validatePostalCode(final DBSTextInputLayout layout) {
        String errorMessage = null;
        layout.setErrorEnabled(false);
        if (StringUtils4.isEmptyOrNull(layout.getText().toString())) {
            errorMessage = getString(R.string.empty_input_error);
        } else if (!ValidationUtils.isValidFiveDigitCode(layout.getText().toString())) {
            errorMessage = getString(R.string.alternate_contact_invalid_postal);
        }

        if (errorMessage != null) {
            layout.setError(errorMessage);
            return false;
        }
        return true;
    }

    /**
     * Any id other than rb_country, including the landline button, sets up the landline inputs.
     */
    private void onContactTypeChanged(final RadioGroup radioGroup, final int checkedId) {
        final boolean isMobile = checkedId == R.id.rb_country;
        setAutoTaggingFlowInputs(isMobile);
    }

    /**
     * Unchecked cast: the fetch result is assumed to be a list of LocationInfo2.
     */
    private void onCitiesLoaded(final Object cities) throws Exception {
        setCityList((List<LocationInfo2>) cities);
    }

    /**
     * Any building-type change resets the address lines and refills them when the saved type
     * matches.
     */
    private void onBuildingTypeChanged(final RadioGroup radioGroup, final int i) {
        updateAddressFields();
    }

    /**
     * NTB continues to SourceOfFundsFragment; other flows go to ConfirmationFragment under the
     * CONFIRMATION_PAGE_ALT_TAG tag. Both receive IS_MENU false and a matching NTB or ETB title.
     */
    private void navigateToNextScreen() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_MENU", false);
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            bundle.putString("title", "NTB");
        } else {
            bundle.putString("title", "ETB");
        }

        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SourceOfFundsFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);
        } else {
            replaceFragment(com.lorsatix.fd_create.R.id.content_frame, ConfirmationFragment.newInstance(bundle), getFragmentManagerSafe(), true, false, "CONFIRMATION_PAGE_ALT_TAG");
        }
    }

    /**
     * Arguments should carry isTopupFlow, and LOAN_ACCT_ID in the top-up flow; setUpFragmentUI
     * reads getArguments without a null check.
     */
    public static AlternateContactDetailsFragment newInstance(Bundle bundle) {
        AlternateContactDetailsFragment fragment = new AlternateContactDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean checkDuplicateContact(final boolean isValidated, final String contact) {
        boolean duplicateContact = false; // duplicate contact number is not validated in topup flow
        // Compares against the stored NPWP home, business and personal mobile numbers.
        if (!topupFlow && contactPresenter.matchesAny(contact,
                loanData.getCustomerInputData().getPersonalNpwpHomePhoneNumber(),
                loanData.getCustomerInputData().getOccupationBusinessPhone(),
                loanData.getCustomerInputData().getPersonalMobileNumber())) {
            duplicateContact = true;
        }

        // A match sets the duplicate error and forces false; otherwise the incoming result passes
        // through unchanged.
        if (duplicateContact) {
            return setOldContactNumberDuplicateError(isValidated);
        }
        return isValidated;
    }

    /**
     * A saved LANDLINE number wins; otherwise the MOBILE lookup is stored, possibly as null, and
     * mobile is checked. Checking a radio fires onContactTypeChanged, which copies
     * savedContactNumber into the inputs.
     */
    private void loadSavedContactType() {
        savedContactNumber = LoanFormUtils.getPhoneNumber("LANDLINE", loanData,
                "Emergency", "ALTERNATE");
        if (savedContactNumber != null) {
            landlineRadioBtn.setChecked(true);
        } else {
            savedContactNumber = LoanFormUtils.getPhoneNumber("MOBILE", loanData,
                    "Emergency", "ALTERNATE");
            mobileRadioBtn.setChecked(true);
        }
    }

    /**
     * Builds the address part of the top-up payload. The single old-style phone is added only when
     * structured phone entry is off, because buildTopupRequest adds the structured phone from
     * createPhone otherwise.
     */
    private TopUpRequest.AddressDetails buildTopupAddress() {
        TopUpRequest.AddressDetails address = new TopUpRequest.AddressDetails();
        address.setAddressLine1(mStreetAddress.getText().toString());
        address.setAddressLine2(mBlockName.getText().toString());
        address.setAddressType("ECON");
        // Any state other than landed, including no selection, is sent as apartment.
        address.setBuildingType(mLandedHouse.isChecked() ? "landed" : "apartment");
        address.setCity(mAlternateContactCity.getText().toString());
        address.setDistrict(mEditDistrict.getText().toString());
        address.setSubDistrict(mEditSubDistrict.getText().toString());
        address.setHouseNumber(mHouseNo.getText().toString());
        if (!phoneNumberEnabled) {
            address.setPhone(DigibankUtils.formatAccountSuffix(oldContactNumEdit.getText().toString()));
        }
        address.setRegionsUnit(mRTRW.getText().toString());
        address.setZip(postalCode.getText().toString());
        return address;
    }

    /**
     * Wraps the JSON-serialised TopUpRequest with the loan account id from the arguments. The
     * reference number comes from the offers response stored under getLoanOffersAndPlans, so that
     * entry must exist.
     */
    private LoanOffersRequest buildTopupRequest() {
        TopUpRequest topUpRequest = new TopUpRequest();
        topUpRequest.setRequestType("TOPUP");
        topUpRequest.setEvent("ECON_UPDATE");
        topUpRequest.setRefNo(((TopupLoanOfferPlansResponse) preferences2.getData("getLoanOffersAndPlans")).getRefNo());
        TopUpRequest.EmergencyContact contactDetail = new TopUpRequest.EmergencyContact();
        contactDetail.setName(mfullName.getText().toString());
        contactDetail.setRelationship(relationShip.getText().toString());
        contactDetail.setAddress(buildTopupAddress());
        if (phoneNumberEnabled) {
            contactDetail.setPhone(createPhone());
        }
        topUpRequest.setEmergencyContactDetail(contactDetail);
        return new LoanOffersRequest(gson.toJson(topUpRequest, TopUpRequest.class),
                getArguments().getString("LOAN_ACCT_ID"), "ECON_UPDATE");
    }

    /**
     * Prepares exactly one of the two phone UIs: either the area code and number pair with the
     * contact type radio, or the single old number field with numeric input, MAX_PHONE_LENGTH and
     * the prefix watcher.
     */
    private void setupContactNumberInput() {
        if (phoneNumberEnabled) {
            newContactNumComp.setVisibility(View.VISIBLE);
            // The listener is attached before loadSavedContactType checks a radio, so that first
            // change loads the saved number.
            contactTypeRadioGroup.setOnCheckedChangeListener(this::onContactTypeChanged);
            loadSavedContactType();
        } else {
            oldContactNumEdit.setVisibility(View.VISIBLE);
            oldContactNumEdit.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_PHONE_LENGTH)});// NOSONAR
            oldContactNumEdit.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
            oldContactNumEdit.setExternalTextWatcher(new PhonePrefixWatcher(oldContactNumEdit, getActivity()));
        }
    }

    /**
     * Returns false whatever isValidated is.
     */
    private boolean setOldContactNumberDuplicateError(final boolean isValidated) {
        oldContactNumEdit.setError(getString(R.string.ul_personal_details_duplicate_contact_number));
        return false;
    }

    /**
     * Compares view ids. Either side being null counts as different, so a null widget never
     * matches a field.
     */
    private boolean isSameLayout(final DBSTextInputLayout first, final DBSTextInputLayout second) {
        return first != null && second != null && first.getId() == second.getId();
    }

    /**
     * With a widget, only the checks for that field run; with null, every check runs. Each check
     * clears and resets its own error, and any failure turns result false without stopping the
     * later checks, so all errors show together.
     */
    private boolean validateLayout(final DBSTextInputLayout widget) {
        boolean result = true;

        // The ternary runs the validator when widget is this field, and otherwise only when widget
        // is null; in every other case the condition is false and result is untouched.
        if (isSameLayout(widget, mfullName) ? !validateFullName() : widget == null && !validateFullName()) {
            result = false;
        }

        if (isSameLayout(widget, relationShip) ? !validateRelationship() : widget == null && !validateRelationship()) {
            result = false;
        }

        if (isSameLayout(widget, mStreetAddress) ? !validateRequiredAddressField(mStreetAddress) : widget == null && !validateRequiredAddressField(mStreetAddress)) {
            result = false;
        }

        if (isSameLayout(widget, mHouseNo) || widget == null) {
            if (!validateHouseNumber(mHouseNo)) {
                result = false;
            }
        }

        // Apartment makes the block name required. For any other selection, a non-empty block name
        // is still checked as an address line, and that branch runs on every call whatever the
        // widget.
        if (mApartment.isChecked()) // NOSONAR
        {
            if (isSameLayout(widget, mBlockName) ? !validateRequiredAddressField(mBlockName) : widget == null && !validateRequiredAddressField(mBlockName)) {
                result = false;
            }
        } else if (StringUtils2.isNotEmpty(mBlockName.getText().toString()) && !ValidationUtils.isValidAddressLine(mBlockName.getText().toString())) {
            mBlockName.setError(getString(R.string.invalid_address));
            result = false;
        }

        if (isSameLayout(widget, mRTRW) || widget == null) {
            // validateRtRw returns the incoming result when the field passes, so it folds in the
            // earlier outcome rather than testing alone.
            result = validateRtRw(result);
        }

        if (isSameLayout(widget, mEditDistrict) ? !validateDistrictField(mEditDistrict) : widget == null && !validateDistrictField(mEditDistrict)) {
            result = false;
        }
        if (isSameLayout(widget, mEditSubDistrict) ? !validateDistrictField(mEditSubDistrict) : widget == null && !validateDistrictField(mEditSubDistrict)) {
            result = false;
        }

        // Phone checks follow phoneNumberEnabled: either the area code and number pair, or the
        // single old number.
        if (phoneNumberEnabled) {
            if (isSameLayout(widget, areaCodeEdit)
                    || isSameLayout(widget, newContactNumEdit)
                    || widget == null) {
                if (!validateContactNumbers()) {
                    result = false;
                }
            }
        } else if (isSameLayout(widget, oldContactNumEdit) || widget == null) {
            if (StringUtils4.isEmptyOrNull(oldContactNumEdit.getText().toString().trim())) {
                oldContactNumEdit.setError(getString(R.string.empty_input_error));
                result = false;
            } else if (oldContactNumEdit.getText().toString().trim().length() > 3) {
                final String oldContactNum = oldContactNumEdit.getText().toString().trim().substring(4, oldContactNumEdit.getText().toString().length());
                if (!ValidationUtils.isValidPhone(oldContactNum, false)) {
                    // A leading zero after the prefix gets its own message; other failures get the
                    // generic invalid-number text.
                    if (oldContactNum.charAt(0) == '0') {
                        oldContactNumEdit.setError(getString(R.string.check_form_not_start_zero));
                    } else {
                        oldContactNumEdit.setError(getString(R.string.invalid_phone_number_input));
                    }
                    result = false;
                }
                // The duplicate check runs even when the format already failed; it can only turn
                // result false.
                result = checkDuplicateContact(result, oldContactNum);
            } else {
                oldContactNumEdit.setError(getString(R.string.empty_input_error));
                result = false;
            }
        }

        if (isSameLayout(widget, mAlternateContactCity) ? !validateCityNotEmpty(mAlternateContactCity) : widget == null && !validateCityNotEmpty(mAlternateContactCity)) {
            result = false;
        }
        if (isSameLayout(widget, postalCode) ? !validatePostalCode(postalCode) : widget == null && !validatePostalCode(postalCode)) {
            result = false;
        }
        return result;
    }

    /**
     * Runs on focus loss. Leaving the street field caps the block name at 100 minus the street
     * length, so 35 street characters leave 65. Leaving the block name recalculates the street
     * filter.
     */
    private void updateBlockNameFilter(DBSTextInputLayout widget) {
        if (isSameLayout(widget, AlternateContactDetailsFragment.this.mStreetAddress)) {
            AlternateContactDetailsFragment.this.mBlockName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(100 - AlternateContactDetailsFragment.this.mStreetAddress.getText().length())});
        } else if (isSameLayout(widget, AlternateContactDetailsFragment.this.mBlockName)) {
            updateStreetAddressFilter();
        }
    }

    /**
     * Runs only outside the top-up flow. Each field is set only when its saved value is non-empty,
     * so blank saved values leave the field as it was.
     */
    private void prefillFromSavedData() {
        // populating values from saved loan data
        if (savedAddress != null) {
            if (StringUtils2.isNotEmpty(savedAddress.getCity())) {
                mAlternateContactCity.setText(savedAddress.getCity());
            }
            if (StringUtils2.isNotEmpty(savedAddress.getDistrict())) {
                mEditDistrict.setText(savedAddress.getDistrict());
            }
            if (StringUtils2.isNotEmpty(savedAddress.getSubDistrict())) {
                mEditSubDistrict.setText(savedAddress.getSubDistrict());
            }
            // Checking a building radio fires onBuildingTypeChanged, which resets and refills the
            // address lines before the lines below set them again.
            if (StringUtils2.isNotEmpty(savedAddress.getBuildingType())) {
                if (savedAddress.getBuildingType().equalsIgnoreCase("landed")) {
                    mLandedHouse.setChecked(true);
                } else {
                    mApartment.setChecked(true);
                }
            }
            if (StringUtils2.isNotEmpty(savedAddress.getAddressLine1())) {
                mStreetAddress.setText(savedAddress.getAddressLine1());
            }
            if (StringUtils2.isNotEmpty(savedAddress.getAddressLine2())) {
                mBlockName.setText(savedAddress.getAddressLine2());
            }
            if (StringUtils2.isNotEmpty(savedAddress.getHouseNumber())) {
                mHouseNo.setText(savedAddress.getHouseNumber());
            }
            if (StringUtils2.isNotEmpty(savedAddress.getZip())) {
                postalCode.setText(savedAddress.getZip());
            }
            // RT and RW are joined only when both exist: "003" and "005" give "003/005", the form
            // the request builders split on "/".
            if (StringUtils2.isNotEmpty(savedAddress.getRt()) && StringUtils2.isNotEmpty(savedAddress.getRw())) {
                mRTRW.setText(String.format("%s/%s", savedAddress.getRt(), savedAddress.getRw()));
            }
            if (!phoneNumberEnabled) {
                // A saved phone "08123456789" becomes "+62 8123456789": the first character is
                // dropped and the prefix added. The first three characters, "+62", are then
                // coloured with colorPrimary.
                if (savedAddress.getPhone() != null && savedAddress.getPhone().length() > 1) {
                    String fullContact = String.format("%s %s", "+62", savedAddress.getPhone().substring(1));
                    SpannableString ss1 = new SpannableString(fullContact);
                    ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, 3, 0);
                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    ssb.append(ss1);
                    oldContactNumEdit.getEditText().setText(ssb, TextView.BufferType.SPANNABLE);
                }
            }
        }
        // The name and relationship come from the customer input data, not from the saved address.
        if (loanData != null) {
            if (StringUtils2.isNotEmpty(loanData.getCustomerInputData().getEconFullName())) {
                mfullName.setText(loanData.getCustomerInputData().getEconFullName());
            }

            if (StringUtils2.isNotEmpty(loanData.getCustomerInputData().getEconRelationship())) {
                relationShip.setText(loanData.getCustomerInputData().getEconRelationship());
            }
        }
    }

    /**
     * Builds the address of the customer-data update. RT/RW is split on "/", so "003/005" gives rT
     * "003" and rW "005"; the house number goes into unit.
     */
    private AddressDetails buildAddressRequest() {
        AddressDetails address = new AddressDetails();
        address.setAddressType("ALTERNATE");
        address.setLine1(mStreetAddress.getText().toString());
        address.setCity(mAlternateContactCity.getText().toString());
        address.setDistrict(mEditDistrict.getText().toString());
        address.setSubDistrict(mEditSubDistrict.getText().toString());
        String[] rtrw = mRTRW.getText().toString().split("/");
        address.setrT(rtrw[0]);
        address.setrW(rtrw[1]);
        address.setZip(postalCode.getText().toString());
        address.setLine2(mBlockName.getText().toString());
        address.setUnit(mHouseNo.getText().toString());
        address.setBuildingType(mLandedHouse.isChecked() ? "landed" : "apartment");
        return address;
    }

    /**
     * The alternate contact carries the address, name, relationship and the structured phone from
     * createPhone.
     */
    private Beneficiary buildAlternateContactRequest() {
        Beneficiary alternateContactRequest = new Beneficiary();
        alternateContactRequest.setAddress(buildAddressRequest());
        alternateContactRequest.setFullName(mfullName.getText().toString());
        alternateContactRequest.setRelationship(relationShip.getText().toString());
        alternateContactRequest.setPhone(createPhone());
        return alternateContactRequest;
    }

    /**
     * Holds the applicant's own details: email and home phone from loanData, the ID document, and
     * the full name from the login response.
     */
    private CustomerInfo buildBasicDetailsRequest() {
        CustomerInfo basicDetails = new CustomerInfo();
        basicDetails.setCommunicationModes(buildCommunicationModes());
        basicDetails.setDocuments(createIdDocuments());
        basicDetails.setFullName(getLoginResponse().getFullName());
        return basicDetails;
    }

    private ContactInformation buildCommunicationModes() {
        ContactInformation contactInformation = new ContactInformation();
        contactInformation.setEmailInformation(createEmailInformation());
        contactInformation.setPhoneInformation(createHomePhoneInformation());
        return contactInformation;
    }

    /**
     * Top of the customer-data payload: the applicant's details plus the alternate contact.
     */
    private CustomerDataRequest buildCustomerDataRequest() {
        CustomerDataRequest customerDataRequest = new CustomerDataRequest();
        customerDataRequest.setBasicDetails(buildBasicDetailsRequest());
        customerDataRequest.setAlternateContactDetails(buildAlternateContactRequest());
        return customerDataRequest;
    }

    /**
     * Returns false when RT/RW is empty or rtRwFlag is set, each with its own message; otherwise
     * it returns the incoming result unchanged.
     */
    private boolean validateRtRw(boolean result) {
        String errorMessage = null;
        boolean isValid = false;

        if (!validateRtRwNotEmpty(mRTRW)) {
            errorMessage = getString(R.string.empty_input_error);
        } else if (rtRwFlag) {
            errorMessage = getString(R.string.invalid_rtrw_input); // invalid numbers error
        } else {
            isValid = result;
        }

        if (errorMessage != null) {
            mRTRW.setError(errorMessage);

        }
        return isValid;
    }

    /**
     * Builds one error text for the pair. If both fields are empty, one message is used; otherwise
     * the area code and number messages are joined by a newline. The duplicate check runs only
     * when the format passed and outside the top-up flow, against the personal mobile, home and
     * office phones.
     */
    private boolean validateContactNumbers() {
        boolean isMobileNumber = this.contactTypeRadioGroup.getCheckedRadioButtonId() == R.id.rb_country;

        StringBuilder errorBuilder = new StringBuilder();
        // In mobile mode the area code holds the fixed "+62 " text, so this branch is taken only
        // for landline input or a cleared area code.
        if (areaCodeEdit.getText().length() == 0 && newContactNumEdit.getText().length() == 0) {
            errorBuilder.append(getString(2131888948));
        } else {
            errorBuilder.append(validateAreaCode(isMobileNumber));
            String newContactNumberError = validateContactNumber(isMobileNumber);
            if (newContactNumberError.length() > 0) {// NOSONAR
                errorBuilder.append(errorBuilder.length() == 0 ? "" : "\n");
                errorBuilder.append(newContactNumberError);
            }
        }

        CustomerDataLoanResponse.AddressDetails home = LoanFormUtils.getHomeAddress(loanData);
        CustomerDataLoanResponse.AddressDetails office = LoanFormUtils.getWorkAddress(loanData);
        if (errorBuilder.length() == 0 && !topupFlow && contactPresenter.matchesAny(newContactNumEdit.getText().toString(), loanData.getCustomerInputData().getPersonalMobileNumber(), home == null ? null : home.getPhone(), office == null ? null : office.getPhone())) {
            errorBuilder.append(getString(R.string.ul_personal_details_duplicate_contact_number));
        }

        // Success restores the default background and hides the error line; failure below switches
        // to the error background and shows the joined text.
        if (errorBuilder.length() == 0) {
            contactNumBg.setBackgroundResource(com.lorsatix.changepin.R.drawable.layer_default_textinputlayout);
            contactNumError.setVisibility(View.GONE);
            return true;
        }

        contactNumBg.setBackgroundResource(com.lorsatix.digiRM.R.drawable.layer_error_textinputlayout);
        contactNumError.setText(errorBuilder.toString());
        contactNumError.setVisibility(View.VISIBLE);

        return false;
    }

    /**
     * Mobile numbers skip the area code check entirely.
     */
    private String validateAreaCode(boolean isMobileNumber) {
        if (isMobileNumber) {
            return "";
        } else if (areaCodeEdit.getText().length() == 0) {
            return getString(2131888948);
        } else if (Pattern.compile("^[0]([1-9]{1})([0-9]{1,2})$").matcher(areaCodeEdit.getText()).matches()) {
            return "";
        } else {
            return getString(R.string.invalid_area_code);
        }

    }

    /**
     * Empty text is rejected first, then a leading 0 or 1 with its own message, then the pattern
     * for the chosen type decides.
     */
    private String validateContactNumber(boolean isMobileNumber) {
        if (newContactNumEdit.getText().length() == 0) {
            return getString(2131888948);
        }
        String newContactNumber = newContactNumEdit.getText().toString();
        // A digit value below 2 means the number starts with 0 or 1, so "0812..." fails here
        // before any pattern is tried.
        if (newContactNumber.charAt(0) - '0' < 2) {
            return getString(R.string.invalid_contact_number_starting_with_number);
        }

        // Whole-string match. A landline needs 6 to 9 digits starting with 2 to 9, a mobile 9 to
        // 14: mobile "81234567890" (11 digits) passes, landline "2345" fails.
        if (!isMobileNumber && Pattern.compile("^([2-9])\\d{5,8}").matcher(newContactNumber).matches()
                || isMobileNumber && Pattern.compile("^([2-9])\\d{8,13}").matcher(newContactNumber).matches()) {
            return "";
        } else {
            return getString(R.string.invalid_contact_number);
        }
    }

    /**
     * Called on each contact type change. It clears both inputs and the error state, then applies
     * that type's filters, hints, icon and info text.
     */
    private void setAutoTaggingFlowInputs(boolean isMobileNumber) {
        DigibankUtils.hideSoftInput(new WeakReference<>(contactTypeRadioGroup), new WeakReference<>(getActivity()));
        contactNumBg.setBackgroundResource(com.lorsatix.changepin.R.drawable.layer_default_textinputlayout);
        contactNumError.setVisibility(View.GONE);
        areaCodeEdit.clearFocus();
        newContactNumEdit.clearFocus();
        areaCodeEdit.setText("");
        newContactNumEdit.setText("");
        if (isMobileNumber) {
            areaCodeEdit.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            areaCodeEdit.setHintForTextInputLayout(getString(R.string.country_code_alt_hint));
            // Mobile fixes the area code to "+62 " and disables it. The number gets up to 14
            // digits, the longest the mobile pattern accepts.
            areaCodeEdit.setText("+62 ");
            areaCodeEdit.setEnabled(false);
            contactNumSeparator.setImageResource(R.drawable.ic_plus_sign);
            newContactNumEdit.getEditText().setFilters(new InputFilter[]{new DigitsOnlyInputFilter(), new InputFilter.LengthFilter(14)});
            newContactNumEdit.setHintForTextInputLayout(getString(R.string.contact_new_mandatory));
            contactNumInfo.setText(getString(R.string.country_code_alt_info));
            if (savedContactNumber != null) {
                // createPhone later prepends "0" to this mobile number.
                newContactNumEdit.setText(savedContactNumber[0]);
            }
        } else {
            // Landline allows up to 4 area-code digits and 9 number digits, the longest lengths
            // the area-code and landline patterns accept.
            areaCodeEdit.getEditText().setFilters(new InputFilter[]{new DigitsOnlyInputFilter(), new InputFilter.LengthFilter(4)});
            areaCodeEdit.setHintForTextInputLayout(getString(R.string.ul_area_code_hint));
            areaCodeEdit.setEnabled(true);
            contactNumSeparator.setImageResource(R.drawable.ic_hyphen);
            newContactNumEdit.getEditText().setFilters(new InputFilter[]{new DigitsOnlyInputFilter(), new InputFilter.LengthFilter(9)});
            newContactNumEdit.setHintForTextInputLayout(getString(R.string.ul_new_contact_number_hint_ac));
            contactNumInfo.setText(getString(R.string.ulUpdateHomeLine_hint));
            if (savedContactNumber != null) {
                newContactNumEdit.setText(savedContactNumber[0]);
                areaCodeEdit.setText(savedContactNumber[1]);
            }
        }

        // Cleared so that only the first type selection restores saved values.
        savedContactNumber = null;
        contactNumBg.setBackgroundResource(com.lorsatix.changepin.R.drawable.layer_default_textinputlayout);
        contactNumError.setVisibility(View.GONE);
        areaCodeEdit.setErrorEnabled(false);
        newContactNumEdit.setErrorEnabled(false);
    }

    /**
     * Clears street, block and house number and disables the block name. Saved lines return only
     * when the saved building type matches the checked one; saved "landed" with apartment checked
     * leaves them empty.
     */
    private void updateAddressFields() {
        mStreetAddress.setText("");
        mBlockName.setText("");
        mBlockName.setEnabled(false);
        mHouseNo.setText("");
        if (savedAddress != null && StringUtils2.isNotEmpty(savedAddress.getBuildingType()) && savedAddress.getBuildingType().equalsIgnoreCase(mLandedHouse.isChecked() ? "landed" : "apartment")) {
            if (StringUtils2.isNotEmpty(savedAddress.getAddressLine1())) {
                mStreetAddress.setText(savedAddress.getAddressLine1());
                mBlockName.setEnabled(true);
            }
            if (StringUtils2.isNotEmpty(savedAddress.getAddressLine2())) {
                mBlockName.setText(savedAddress.getAddressLine2());
            }
            if (StringUtils2.isNotEmpty(savedAddress.getHouseNumber())) {
                mHouseNo.setText(savedAddress.getHouseNumber());
            }
        }
        // Recomputes the street limit against the possibly refilled block name before the hints
        // are switched for the building type.
        updateStreetAddressFilter();
        if (mLandedHouse.isChecked()) {
            mBlockName.setHintForTextInputLayout(getString(R.string.ul_sub_address_hint));
            mHouseNo.setHintForTextInputLayout(getString(R.string.ul_house_no));
        } else {
            mBlockName.setHintForTextInputLayout(getString(R.string.tab2_residence_flat_number));
            mHouseNo.setHintForTextInputLayout(getString(R.string.residence_apartment_name));
        }
    }

    /**
     * Landed: the street gets the budget left after the block name. Apartment with an empty block:
     * MAX_STREET_ADDRESS_LENGTH. Apartment with a block: the same remaining budget as landed.
     */
    private void updateStreetAddressFilter() {
        if (mLandedHouse.isChecked()) {
            mStreetAddress.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_ADDRESS_LENGTH - mBlockName.getText().length())});
        } else if (StringUtils4.isEmptyOrNull(mBlockName.getText().toString())) {
            mStreetAddress.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_STREET_ADDRESS_LENGTH)});
        } else {
            mStreetAddress.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils.MAX_ADDRESS_LENGTH - mBlockName.getText().length())});
        }
    }

    /**
     * A single EKTP document carrying the stored KTP number.
     */
    private List<Document> createIdDocuments() {
        List<Document> documents = new ArrayList<>();
        Document idNo = new Document();
        idNo.setId(loanData.getCustomerInputData().getPersonalKtpNo());
        idNo.setType("EKTP");
        documents.add(idNo);
        return documents;
    }

    /**
     * A single PERSONAL email from the stored customer input.
     */
    private List<EmailContact> createEmailInformation() {
        List<EmailContact> emailContacts = new ArrayList<>();
        EmailContact email = new EmailContact();
        email.setEmail(loanData.getCustomerInputData().getPersonalEmail());
        email.setEmailType("PERSONAL");
        emailContacts.add(email);
        return emailContacts;
    }

    /**
     * Landline (radio1) sends the number and area code as typed. Otherwise the phone is MOBILE and
     * "0" is prepended, so "81234567890" becomes "081234567890".
     */
    private PhoneInfo createPhone() {
        PhoneInfo phoneInfo = new PhoneInfo();
        if (this.contactTypeRadioGroup.getCheckedRadioButtonId() == R.id.radio1) {
            phoneInfo.setPhoneNumber(this.newContactNumEdit.getText().toString());
            phoneInfo.setPhoneType("LANDLINE");
            phoneInfo.setAreaCode(this.areaCodeEdit.getText().toString());
        } else {
            phoneInfo.setPhoneNumber("0" + this.newContactNumEdit.getText().toString());
            phoneInfo.setPhoneType("MOBILE");
        }
        return phoneInfo;
    }

    /**
     * One HOME entry, built from the applicant's personal mobile number.
     */
    private List<PhoneInfo2> createHomePhoneInformation() {
        List<PhoneInfo2> phoneContacts = new ArrayList<>();
        PhoneInfo2 mobileNumber = new PhoneInfo2();
        mobileNumber.setPhone(createHomePhone());
        mobileNumber.setPhoneType("HOME");
        phoneContacts.add(mobileNumber);
        return phoneContacts;
    }

    private PhoneInfo createHomePhone() {
        PhoneInfo phoneInfo = new PhoneInfo();
        final String mobileNumber = loanData.getCustomerInputData().getPersonalMobileNumber();
        // Adds a leading "0" only when missing: "8123" becomes "08123", while "08123" stays as it
        // is. An empty number makes charAt(0) throw StringIndexOutOfBoundsException.
        phoneInfo.setPhoneNumber(mobileNumber.charAt(0) == '0' ? mobileNumber : "0" + mobileNumber);
        return phoneInfo;
    }

    /**
     * Keyed by the loan reference number from the dedup response, with the event
     * ALTERNATE_ADDRESS_UPDATE.
     */
    private UpdateResEmpAltRequest buildUpdateRequest() {
        UpdateResEmpAltRequest updateRequest = new UpdateResEmpAltRequest();
        updateRequest.setApplicationId(loanData.getDedupResponse().getLoanRefNumber());
        updateRequest.setCustomerData(buildCustomerDataRequest());
        updateRequest.setEvent("ALTERNATE_ADDRESS_UPDATE");
        return updateRequest;
    }

    /**
     * The flat request used when structured phone entry is off; the phone comes from the old
     * number field through formatAccountSuffix.
     */
    private AlternateContactRequest buildEmergencyAddressRequest() {
        AlternateContactRequest updateRequest = new AlternateContactRequest();
        updateRequest.setLoanRefNumber(loanData.getDedupResponse().getLoanRefNumber());
        updateRequest.setEmerCurrentAddress(mStreetAddress.getText().toString());
        updateRequest.setEmerAddressLine2(mBlockName.getText().toString());
        updateRequest.setEmerHouseNumber(mHouseNo.getText().toString());
        updateRequest.setEmerBuildingType(mLandedHouse.isChecked() ? "landed" : "apartment");
        updateRequest.setEmerCity(mAlternateContactCity.getText().toString());
        updateRequest.setEmerDistrict(mEditDistrict.getText().toString());
        updateRequest.setEmerSubDistrict(mEditSubDistrict.getText().toString());
        updateRequest.setEmerMobileNumber(DigibankUtils.formatAccountSuffix(oldContactNumEdit.getText().toString()));
        String[] rtrw = mRTRW.getText().toString().split("/");
        updateRequest.setEmerRT(rtrw[0]);
        updateRequest.setEmerRW(rtrw[1]);
        updateRequest.setEmerCurrentResidencePostalCode(postalCode.getText().toString());
        updateRequest.setEconFullName(mfullName.getText().toString());
        updateRequest.setEconRelationship(relationShip.getText().toString());
        // Tenure prefers the customer input strings, each parsed only when non-empty; a
        // non-numeric string makes Integer.parseInt throw NumberFormatException. With neither
        // string set, the employee details supply both values, and without them tenure stays
        // unset.
        if ((StringUtils2.isNotEmpty(loanData.getCustomerInputData().getOccupationTenureYears()) || StringUtils2.isNotEmpty(loanData.getCustomerInputData().getOccupationTenureMonths()))) {
            if (StringUtils2.isNotEmpty(loanData.getCustomerInputData().getOccupationTenureYears())) {
                updateRequest.setOccupationTenureYears(Integer.parseInt(loanData.getCustomerInputData().getOccupationTenureYears()));
            }
            if (StringUtils2.isNotEmpty(loanData.getCustomerInputData().getOccupationTenureMonths())) {
                updateRequest.setOccupationTenureMonths(Integer.parseInt(loanData.getCustomerInputData().getOccupationTenureMonths()));
            }
        } else if (loanData.getEmployeeDetails() != null) {
            updateRequest.setOccupationTenureYears(loanData.getEmployeeDetails().getOccupationTenureYears());
            updateRequest.setOccupationTenureMonths(loanData.getEmployeeDetails().getOccupationTenureMonths());
        }
        return updateRequest;
    }

}
