/*
 * Collects the extra details an existing customer needs for an unsecured loan: loan purpose,
 * monthly income, occupation, position, industry, home and work address, and an optional promo
 * code. setUpFragmentUI prefills fields from the stored loan data and the login response. Each
 * pick-list tap opens a SelectItemFragment whose choice comes back through onActivityResult, keyed
 * by request code. Address levels are fetched through presenter7 callbacks that cache each list in
 * residentialLocations or workLocations before opening the next picker, in the chain city,
 * district list, sub-district list, postal code. onClickContinue validates and submits an
 * ETBAdditionalDetailRequest; onAdditionalDetails then builds a LoanEligibilityRequest, and
 * onLoanAvailabilityChecked either opens LoanRequestFragment or shows an error dialog.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AddressLookupData;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.DialogCallback;
import com.lorsatix.DigibankUtils;
import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.EtbPresenterContract;
import com.lorsatix.FileUtils2;
import com.lorsatix.LoanApplicationData;
import com.lorsatix.LoanEligibilityRequest;
import com.lorsatix.LocationInfo2;
import com.lorsatix.LocationPresenter;
import com.lorsatix.PostalCodeItem;
import com.lorsatix.StringUtils4;
import com.lorsatix.UnsecuredLoanEtbCallback;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.PrivacyDetailsActivity;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LoanRequestFragment;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class AdditionalDetailsFragment extends AppBaseFragment<EtbPresenterContract> implements UnsecuredLoanEtbCallback, DialogCallback {
    /**
     * Re-entry guard for monthlyIncomeWatcher: true means the next afterTextChanged call may
     * reformat the field.
     */
    boolean updatingMonthlyIncome = true;
    /**
     * Digits-only income string taken from the formatted field; written by the watcher and by
     * validateMonthlyIncome, and sent in both outgoing requests.
     */
    String monthlyIncome;
    /**
     * Parsed from the asset loanlist.json in setUpFragmentUI; it supplies the loan-purpose pick
     * list and is null if the JSON cannot be parsed.
     */
    EducationListResponse educationList;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_additional_details_description)
    DBSTextView mAdditionalDetailsDescription;
    @BindView(com.lorsatix.digiprime_extn.R.id.et_education_list)
    DBSTextInputLayout mEducationList;
    @BindView(com.lorsatix.digiprime_extn.R.id.et_industry_list)
    DBSTextInputLayout mIndustryList;
    @BindView(com.lorsatix.digiprime_extn.R.id.et_occupation_list)
    DBSTextInputLayout mOccupationList;
    /**
     * Prefilled from the login response, then replaced by picker results 101, 105 and 104.
     * occupationStatus holds a presenter id, while positionId and industryId hold the raw selected
     * item and pass through presenter.getId only when a request is built.
     */
    private String occupationStatus, positionId, industryId;
    @BindView(com.lorsatix.digiprime_extn.R.id.et_position_list)
    DBSTextInputLayout mPositionList;
    /**
     * Set in setUpFragmentUI; its date of birth, gender and addresses feed the submitted request.
     */
    LoginResponse loginData;
    /**
     * Customer input taken from loanData; supplies name, phone, KTP number, email and mother's
     * maiden name for the eligibility request.
     */
    CustomerDataLoanResponse customerData;
    /**
     * Dedup result from loanData; its loan reference number goes into the eligibility request.
     */
    CFSIDedupResponse dedupData;
    /**
     * The first login address whose type is RES; stays null if there is none, and then the ID
     * address fields are left unset on submit.
     */
    LoginResponse.CustAddr residentialAddress;
    /**
     * Loan application state read from preferences under LOAN_DATA. Every later step needs it, so
     * setUpFragmentUI stops early when it is missing.
     */
    LoanApplicationData loanData;
    /**
     * Set when a submit starts and cleared only in onResume, so repeated Continue taps send just
     * one request while this screen stays resumed.
     */
    private boolean submitting = false;
    /**
     * Per-address cache of cities, districts, sub-districts and postal codes. The home and work
     * holders share the city list but keep the lower levels apart.
     */
    AddressLookupData residentialLocations = new AddressLookupData();
    AddressLookupData workLocations = new AddressLookupData();
    /**
     * Passed to setPresenters in onCreate; onAdditionalDetails uses it to parse the returned
     * customer input into loanData.
     */
    @Inject
    EtbLoanPresenter dataManager;

    /**
     * Location lookup presenter. Its fetch methods take a callback lambda plus the parent
     * selection, and getLocationNames turns a cached list into picker labels.
     */
    @Inject
    LocationPresenter presenter7;

    @BindView(com.lorsatix.digiprime_extn.R.id.et_monthly_income)
    DBSTextInputLayout mMonthlyIncome;

    @BindView(com.lorsatix.digiprime_extn.R.id.et_residental_address_city)
    DBSTextInputLayout mResidentialAddressCityTv;
    @BindView(com.lorsatix.digiprime_extn.R.id.et_residential_subdistrict)
    DBSTextInputLayout mResidentialSubDistrictTv;
    @BindView(com.lorsatix.digiprime_extn.R.id.et_residential_district)
    DBSTextInputLayout mResidentialDistrictTv;
    @BindView(com.lorsatix.digiprime_extn.R.id.et_residential_postcode)
    DBSTextInputLayout mResidentialPostCodeTv;
    @BindView(com.lorsatix.digiprime_extn.R.id.et_work_address_city)
    DBSTextInputLayout mWorkAddressCityTv;
    @BindView(com.lorsatix.digiprime_extn.R.id.et_work_subdistrict)
    DBSTextInputLayout mWorkSubDistrictTv;
    @BindView(com.lorsatix.digiprime_extn.R.id.et_work_district)
    DBSTextInputLayout mWorkDistrictTv;
    @BindView(com.lorsatix.digiprime_extn.R.id.et_work_postcode)
    DBSTextInputLayout mWorkPostCodeTv;
    @BindView(com.lorsatix.digiprime_extn.R.id.et_office_promo_code)
    DBSTextInputLayout mOfficePromoCode;

    /**
     * Reformats the income field as the user types and keeps the unformatted value in
     * monthlyIncome.
     */
    private final TextWatcher monthlyIncomeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The flag stops the reformatted text written back below from being formatted again
            if (updatingMonthlyIncome) {
                updatingMonthlyIncome = false;
                // The raw field text goes through formatRupiahNoPrefix and then
                // stripDotsAndSpecial. That value is stored as the income and formatted again with
                // formatRupiah for display.
                String wholeReceivedNumberPriorFormatting = DigibankUtils.stripDotsAndSpecial(DigibankUtils.formatRupiahNoPrefix(mMonthlyIncome.getText().toString()));
                final String transferAmount = monthlyIncome = wholeReceivedNumberPriorFormatting;
                mMonthlyIncome.setText(DigibankUtils.formatRupiah(transferAmount));
            }
            // If the setText above re-enters this watcher, the flag is false at that point, so the
            // nested call skips formatting. Setting it back to true here re-arms formatting for
            // the next user edit.
            updatingMonthlyIncome = true;
        }
    };

    public static AdditionalDetailsFragment newInstance() {
        return new AdditionalDetailsFragment();
    }

    /**
     * Returns eduValue of each education entry in list order, so index i of the array matches
     * entry i. Requires educationList to be loaded.
     */
    private String[] getEducationValues() {
        String[] strings = new String[educationList.getEducationList().size()];
        for (int i = 0; i < educationList.getEducationList().size(); i++) {
            strings[i] = educationList.getEducationList().get(i).getEduValue();
        }
        return strings;
    }

    /**
     * Adds title, ETBFlow, item list and the "others" label to the given bundle, which may already
     * hold the hint, searchable and text keys from createSelectionArguments. Setting this fragment
     * as target with requestCode routes the chosen item back to onActivityResult under that code.
     */
    private void showSelectionDialog(@NonNull Bundle bundle, String title, String others, boolean b, String[] strings, int requestCode) {
        SelectItemFragment fragment = SelectItemFragment.newInstance();
        bundle.putString("title", title);
        bundle.putBoolean("ETBFlow", b);
        bundle.putStringArray("itemsList", strings);
        bundle.putString("others", others);
        fragment.setArguments(bundle);
        fragment.setTargetFragment(this, requestCode);
        fragment.show(getFragmentManagerSafe(), fragment.getClass().getSimpleName());
    }

    /**
     * Shows the chosen description, clears any old error and puts the cursor after the last
     * character.
     */
    private void applySelection(DBSTextInputLayout textInput, String description) {
        textInput.setText(description);
        textInput.setErrorEnabled(false);
        textInput.setSelection(description.length());
    }

    /**
     * Clears the error first, so a field that has since been filled loses its old message. An
     * empty or null text shows the required-field message and returns false.
     */
    private boolean validateLayout(DBSTextInputLayout mLayout) {
        mLayout.setErrorEnabled(false);
        String error = StringUtils4.isEmptyOrNull(mLayout.getText().toString()) ? getString(2131893584) : null;
        if (error != null) {
            mLayout.setError(error);
            return false;
        }
        return true;
    }

    /**
     * Like validateLayout, but on success it also refreshes monthlyIncome from the current text,
     * so a submit uses what is shown even if the watcher state is stale.
     */
    private boolean validateMonthlyIncome() {
        mMonthlyIncome.setErrorEnabled(false);
        String text = mMonthlyIncome.getText().toString();
        String incomeError = StringUtils4.isEmptyOrNull(text) ? getString(2131893584) : null;
        if (incomeError != null) {
            mMonthlyIncome.setError(incomeError);
            return false;
        }
        monthlyIncome = DigibankUtils.stripDotsAndSpecial(DigibankUtils.formatRupiah(text));
        return true;
    }

    /**
     * Reads the bundled asset and parses it with Gson. Malformed JSON leads to a null return, so
     * callers must allow for a missing list.
     */
    private EducationListResponse loadEducationList(Context context) {
        try {
            String jsonString = FileUtils2.readAssetFile(context, "loanlist.json");
            final Gson gson = new Gson();
            return gson.fromJson(jsonString, EducationListResponse.class);
        } catch (JsonSyntaxException jex) {

        }
        return null;
    }

    /**
     * Decides whether a field takes part in validateAllFields. A null input matches every field;
     * otherwise the view ids are compared. For example, when focus leaves mIndustryList, only the
     * industry check returns true.
     */
    private boolean isSameLayout(DBSTextInputLayout input, DBSTextInputLayout inputCompare) {
        return input == null || inputCompare != null && input.getId() == inputCompare.getId();
    }

    // A null layout validates every field; otherwise only the given one
    private boolean validateAllFields(DBSTextInputLayout layout) {
        // Checks keep running after a failure, so every empty field shows its error at once.
        // Postcodes and the promo code are not checked here.
        boolean isValid = true;
        if (isSameLayout(layout, mMonthlyIncome)) {
            // Assigned directly because it is the first check; later checks can only turn isValid
            // to false.
            isValid = validateMonthlyIncome();
        }
        if (isSameLayout(layout, mEducationList) && !validateLayout(mEducationList)) {
            isValid = false;
        }
        if (isSameLayout(layout, mOccupationList) && !validateLayout(mOccupationList)) {
            isValid = false;
        }
        if (isSameLayout(layout, mPositionList) && !validateLayout(mPositionList)) {
            isValid = false;
        }
        if (isSameLayout(layout, mIndustryList) && !validateLayout(mIndustryList)) {
            isValid = false;
        }
        if (isSameLayout(layout, mResidentialAddressCityTv) && !validateLayout(mResidentialAddressCityTv)) {
            isValid = false;
        }
        if (isSameLayout(layout, mResidentialSubDistrictTv) && !validateLayout(mResidentialSubDistrictTv)) {
            isValid = false;
        }
        if (isSameLayout(layout, mResidentialDistrictTv) && !validateLayout(mResidentialDistrictTv)) {
            isValid = false;
        }
        if (isSameLayout(layout, mWorkAddressCityTv) && !validateLayout(mWorkAddressCityTv)) {
            isValid = false;
        }
        if (isSameLayout(layout, mWorkSubDistrictTv) && !validateLayout(mWorkSubDistrictTv)) {
            isValid = false;
        }
        if (isSameLayout(layout, mWorkDistrictTv) && !validateLayout(mWorkDistrictTv)) {
            isValid = false;
        }
        return isValid;
    }


    /**
     * The presenter delivers results as Object. Each of these callbacks casts to the expected list
     * type and passes it on; a result of another type would throw ClassCastException.
     */
    private void onResidentialCitiesLoaded(Object pLocations) throws Exception {
        List<LocationInfo2> locations = (List) pLocations;
        setCities(locations);
    }

    private void onResidentialDistrictsLoaded(Object pLocations) throws Exception {
        List<LocationInfo2> locations = (List) pLocations;
        setResidentialDistricts(locations);
    }

    private void onResidentialSubDistrictsLoaded(Object pLocations) throws Exception {
        List<LocationInfo2> locations = (List) pLocations;
        setResidentialSubDistricts(locations);
    }

    /**
     * Cities go to the shared setCities, so a fetch started from either address fills both caches.
     * No picker opens here; the next city tap finds the list cached and shows it.
     */
    private void onWorkCitiesLoaded(Object pLocations) throws Exception {
        List<LocationInfo2> locations = (List) pLocations;
        setCities(locations);
    }

    private void onWorkDistrictsLoaded(Object pLocations) throws Exception {
        List<LocationInfo2> locations = (List) pLocations;
        setWorkDistricts(locations);
    }

    private void onWorkSubDistrictsLoaded(Object pLocations) throws Exception {
        List<LocationInfo2> locations = (List) pLocations;
        setWorkSubDistricts(locations);
    }

    /**
     * Postal code results are cast to PostalCodeItem lists rather than LocationInfo2.
     */
    private void onResidentialPostalCodesLoaded(Object pPostalCodes) throws Exception {
        List<PostalCodeItem> postalCodes = (List) pPostalCodes;
        setResidentialPostalCodes(postalCodes);
    }

    private void onWorkPostalCodesLoaded(Object pPostalCodes) throws Exception {
        List<PostalCodeItem> postalCodes = (List) pPostalCodes;
        setWorkPostalCodes(postalCodes);
    }

    /**
     * One list object is stored in both holders, so a single fetch (also started in onCreate)
     * serves both city pickers.
     */
    public void setCities(List<LocationInfo2> locations) {
        residentialLocations.setCities(locations);
        workLocations.setCities(locations);
    }

    /**
     * Caches the residential sub-district list and opens a searchable picker of its names with
     * request code 2. That result is handled in onActivityResult case 2, which then fetches postal
     * codes.
     */
    public void setResidentialSubDistricts(List<LocationInfo2> locations) {
        residentialLocations.setSubDistricts(locations);
        final Bundle bundle = createSelectionArguments(getString(2131890123), mResidentialDistrictTv.getText().toString());
        showSelectionDialog(bundle, getString(2131890123), getString(2131886361), true,
                presenter7.getLocationNames(residentialLocations.getSubDistricts()), 2);
    }

    /**
     * Caches the codes and writes the first entry's postalCode into the field. The list must not
     * be empty, or get(0) throws.
     */
    public void setResidentialPostalCodes(List<PostalCodeItem> postalCodes) {
        residentialLocations.setPostalCode(postalCodes);
        mResidentialPostCodeTv.setText(residentialLocations.getPostalCode().get(0).postalCode);
    }

    /**
     * Caches the residential district list and opens its picker with request code 3, handled in
     * onActivityResult case 3.
     */
    public void setResidentialDistricts(List<LocationInfo2> locations) {
        residentialLocations.setDistricts(locations);
        final Bundle bundle = createSelectionArguments(getString(2131890122), mResidentialSubDistrictTv.getText().toString());
        showSelectionDialog(bundle, getString(2131890122), getString(2131886536), true,
                presenter7.getLocationNames(residentialLocations.getDistricts()), 3);
    }

    /**
     * Work counterpart of setResidentialSubDistricts, using request code 5.
     */
    public void setWorkSubDistricts(List<LocationInfo2> locations) {
        workLocations.setSubDistricts(locations);
        final Bundle bundle = createSelectionArguments(getString(2131890123), mWorkDistrictTv.getText().toString());
        showSelectionDialog(bundle, getString(2131890123), getString(2131886361), true,
                presenter7.getLocationNames(workLocations.getSubDistricts()), 5);
    }

    /**
     * Work counterpart of setResidentialPostalCodes; it likewise needs at least one entry.
     */
    public void setWorkPostalCodes(List<PostalCodeItem> postalCodes) {
        workLocations.setPostalCode(postalCodes);
        mWorkPostCodeTv.setText(workLocations.getPostalCode().get(0).postalCode);
    }

    /**
     * Work counterpart of setResidentialDistricts, using request code 6.
     */
    public void setWorkDistricts(List<LocationInfo2> locations) {
        workLocations.setDistricts(locations);
        final Bundle bundle = createSelectionArguments(getString(2131890122), mWorkSubDistrictTv.getText().toString());
        showSelectionDialog(bundle, getString(2131890122), getString(2131886536), true,
                presenter7.getLocationNames(workLocations.getDistricts()), 6);
    }

    /**
     * Base arguments for a searchable picker: the hint and the field's current text.
     * showSelectionDialog adds further keys to the same bundle.
     */
    public Bundle createSelectionArguments(String title, String selectedItem) {
        Bundle bundle = new Bundle();
        bundle.putString("hint", title);
        bundle.putBoolean("searchable", true);
        bundle.putString("text", selectedItem);
        return bundle;
    }

    /**
     * Both dialog buttons lead to the same removeFragment call, which runs only while a fragment
     * manager is attached.
     */
    @Override
    public void onConfirm(int dialogId, int position) {
        if (getFragmentManager() != null) {
            removeFragment(3, getFragmentManager());
        }
    }

    /**
     * Progress and timer are stopped before branching, so both outcomes leave the screen idle.
     * Success requires an offer string, a final decision and a routing that are each non-empty and
     * not DECLINE in any letter case. For example, finalDecision APPROVE with routing decline goes
     * to the error branch.
     */
    @Override
    public void onLoanAvailabilityChecked(CheckLoanAvailablityResponse data) {
        setProgressVisible(false);
        cancelTimer();
        if (data.getEligibleOfferString() != null && !StringUtils4.isEmptyOrNull(data.getFinalDecision())
                && !data.getFinalDecision().equalsIgnoreCase("DECLINE")
                && !StringUtils4.isEmptyOrNull(data.getApplicationRouting())
                && !data.getApplicationRouting().equalsIgnoreCase("DECLINE")) {
            // Every backslash is removed from the first offer entry before parsing, so an escaped
            // string such as {\"a\":1} becomes {"a":1}, which Gson can read as an EligibleOffer.
            String replaceAllSlash = data.getEligibleOfferString().get(0).replace("\\", "");
            data.setEligibleOffer(new Gson().fromJson(replaceAllSlash, CheckLoanAvailablityResponse.EligibleOffer.class));

            // The offer is stored in loanData and saved back under LOAN_DATA, the same key
            // setUpFragmentUI reads from.
            loanData.setLoanOfferResponse(data);
            preferences2.putData("LOAN_DATA", loanData);
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_MENU", false);
            bundle.putString("title", "ETB");
            bundle.putString("ul_user_type", "ONDEMAND");
            // Clears the back stack by the landing fragment's name before the loan request screen
            // replaces the content frame. Nothing happens if no fragment manager is attached.
            if (getFragmentManager() != null) {
                clearBackStackByName(ETBLoanLandingFragment.class.getSimpleName(), getFragmentManager());
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoanRequestFragment.newInstance(bundle), getFragmentManager(),
                        true, false);
            }
        } else {
            // Decline or incomplete data: tracks the error analytics and shows an error dialog
            // with id 5.
            trackAdobeAnalytic(getString(2131892803));
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(2131892803));
            showErrorDialogWithBundle2(getString(2131889959), getString(2131889956), getString(2131890925), 5, bundle);
        }
    }

    @Override
    public void onBack(int dialogId, int position) {
        if (getFragmentManager() != null) {
            removeFragment(3, getFragmentManager());
        }
    }

    /**
     * Stops the timer started in onClickContinue and hides progress. Status S996 gets its own
     * dialog (id 6); any other response goes to the base class handler.
     */
    @Override
    public void handleResponse(BaseResponse response) {
        cancelTimer();
        setProgressVisible(false);
        if ("S996".equalsIgnoreCase(response.getStatusCode())) {
            showDialog(getString(2131889958), getString(2131889957), getString(com.lorsatix.qris.R.string.ok), 6);
        } else {
            super.handleResponse(response);
        }
    }

    /**
     * Runs after the additional-detail submit. It merges the returned customer input into
     * loanData, then builds the eligibility request from customerData, loginData and the current
     * field texts.
     */
    @Override
    public void onAdditionalDetails(final AdditionalDetailsResponse response) {
        dataManager.parseCustomerInput(loanData, response.getCustomerInputData());
        LoanEligibilityRequest loanRequest = new LoanEligibilityRequest();
        loanRequest.setPhoneNumber(customerData.getPersonalMobileNumber());
        loanRequest.seteKTPNumber(customerData.getPersonalKtpNo());
        loanRequest.setFullName(customerData.getPersonalFullName());
        loanRequest.setEmailAddress(customerData.getPersonalEmail());
        loanRequest.setDateOfBirth(loginData.getDob());
        loanRequest.setLoanPurpose(mEducationList.getText().toString());
        loanRequest.setOccupationMonthlyIncome(monthlyIncome);
        // Position and department are converted with presenter.getId, as in onClickContinue,
        // because the stored values are raw picker items.
        loanRequest.setOccupationPosition(presenter.getId(positionId));
        loanRequest.setOccupationDepartment(presenter.getId(industryId));
        // The company name field takes the occupationStatus id.
        loanRequest.setOccupationCompanyName(occupationStatus);
        loanRequest.setMothersMaidenName(customerData.getPersonalMotherMaidenName());
        loanRequest.setPersonalCity(mResidentialAddressCityTv.getText().toString());
        loanRequest.setPersonalDistrict(mResidentialDistrictTv.getText().toString());
        loanRequest.setPersonalSubDistrict(mResidentialSubDistrictTv.getText().toString());
        loanRequest.setPersonalCurrentResidencePostalCode(mResidentialPostCodeTv.getText().toString());
        loanRequest.setOccupationCity(mWorkAddressCityTv.getText().toString());
        loanRequest.setOccupationDistrict(mWorkDistrictTv.getText().toString());
        loanRequest.setOccupationSubDistrict(mWorkSubDistrictTv.getText().toString());
        loanRequest.setOccupationOfficePostalCode(mWorkPostCodeTv.getText().toString());
        // The reference number comes from dedupData, which setUpFragmentUI captured from loanData.
        loanRequest.setLoanRefNumber(dedupData.getLoanRefNumber());
        presenter.setResultListener(loanRequest);
    }

    @Override
    public void onListReceived(List<LocationInfo2> list) {

    }

    @Override
    public void onBaseResponse(BaseResponse response) {

    }

    /**
     * The bound views must be DBSTextInputLayout for this cast to work. Losing focus validates
     * only that field through validateAllFields; gaining focus hides its error.
     */
    @OnFocusChange
    public void doFocusChangeAction(View v, boolean gainfocus) {
        final DBSTextInputLayout mInput = (DBSTextInputLayout) v;
        if (!gainfocus) {
            validateAllFields(mInput);
        } else {
            mInput.setErrorEnabled(false);
        }
    }

    /**
     * Industry picker with request code 104; its labels come from presenter.getLabels.
     */
    @OnClick
    public void doIndustrySelection() {
        showSelectionDialog(new Bundle(), getString(2131889610), getString(2131886387), true, presenter.getLabels(), 104);
    }

    /**
     * Loan purpose picker with request code 106, built from educationList. It has no "others"
     * label.
     */
    @OnClick
    public void doLoanSelection() {
        showSelectionDialog(new Bundle(), getString(2131889563), null, true, getEducationValues(), 106);
    }

    /**
     * Occupation picker with request code 101, built from presenter.getTitles.
     */
    @OnClick
    public void doOccupationSelection() {
        showSelectionDialog(new Bundle(), getString(2131890884), null, true, presenter.getTitles(), 101);
    }

    /**
     * Position options depend on the current occupationStatus, which is why choosing an occupation
     * (case 101) clears this field.
     */
    @OnClick
    public void doPositionSelection() {
        showSelectionDialog(new Bundle(), getString(2131891233), getString(2131886490), true, presenter.getOptionsByKey(occupationStatus), 105);
    }

    /**
     * If the city cache is empty, this tap only fetches the cities; the picker with request code 1
     * opens on a later tap.
     */
    @OnClick
    public void doResidentialCitySelection() {
        if (CollectionUtils.isEmpty(residentialLocations.getCities())) {
            presenter7.fetchLoanEligibleCities(result -> onResidentialCitiesLoaded(result));
        } else {
            final Bundle bundle = createSelectionArguments(getString(2131892222), mResidentialAddressCityTv.getText().toString());
            showSelectionDialog(bundle, getString(2131888240), getString(2131886398), true,
                    presenter7.getLocationNames(residentialLocations.getCities()), 1);
        }
    }

    /**
     * Fetches districts for the city text shown, matched against the cached cities. The callback
     * opens the picker with request code 3.
     */
    @OnClick
    public void doResidentialDistrictSelection() {
        presenter7.fetchDistricts(result -> onResidentialDistrictsLoaded(result),
                mResidentialAddressCityTv.getText().toString(), residentialLocations.getCities());
    }

    /**
     * Fetches sub-districts for the text in mResidentialSubDistrictTv, matched against the cached
     * districts. The callback opens the picker with request code 2.
     */
    @OnClick
    public void doResidentialSubDistrictSelection() {
        presenter7.fetchSubDistricts(result -> onResidentialSubDistrictsLoaded(result),
                mResidentialSubDistrictTv.getText().toString(), residentialLocations.getDistricts());
    }

    /**
     * Work counterpart of doResidentialSubDistrictSelection; its picker uses request code 5.
     */
    @OnClick
    public void doWordSubDistrictSelection() {
        presenter7.fetchSubDistricts(result -> onWorkSubDistrictsLoaded(result),
                mWorkSubDistrictTv.getText().toString(), workLocations.getDistricts());
    }

    /**
     * Work counterpart of doResidentialCitySelection, using request code 4.
     */
    @OnClick
    public void doWorkCitySelection() {
        if (CollectionUtils.isEmpty(workLocations.getCities())) {
            presenter7.fetchLoanEligibleCities(result -> onWorkCitiesLoaded(result));
        } else {
            final Bundle bundle = createSelectionArguments(getString(2131892222), mWorkAddressCityTv.getText().toString());
            showSelectionDialog(bundle, getString(2131888240), getString(2131886398), true,
                    presenter7.getLocationNames(workLocations.getCities()), 4);
        }
    }

    /**
     * Work counterpart of doResidentialDistrictSelection; its picker uses request code 6.
     */
    @OnClick
    public void doWorkDistrictSelection() {
        presenter7.fetchDistricts(result -> onWorkDistrictsLoaded(result),
                mWorkAddressCityTv.getText().toString(), workLocations.getCities());
    }

    @Override
    public int layoutId() {
        return 2131558844;
    }

    /**
     * There are two kinds of OK result. If selectedItem is present, it updates fields by request
     * code. If only BACK_BUTTON_CLICKED is present, it just records analytics for the address
     * pickers.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        final String selectedItem = data.getStringExtra("selectedItem");
        if (resultCode == Activity.RESULT_OK && StringUtils4.isNotEmpty(selectedItem)) {
            if (data.getExtras() == null) {
                return;
            }
            switch (requestCode) {
                // New home city: the fields below it are cleared. mResidentialSubDistrictTv is
                // shown at full opacity as the next field to pick, while mResidentialDistrictTv
                // stays dimmed at 0.5 and the postcode is emptied.
                case 1:
                    applySelection(mResidentialAddressCityTv, presenter.getDescription(selectedItem));
                    mResidentialSubDistrictTv.setText("");
                    mResidentialSubDistrictTv.setAlpha(1f);
                    mResidentialDistrictTv.setText("");
                    mResidentialDistrictTv.setAlpha(0.5f);
                    mResidentialPostCodeTv.setText("");
                    break;
                // The code-2 choice is shown in mResidentialDistrictTv. Its text is then used to
                // find the matching cached sub-district and fetch that sub-district's postal
                // codes, which fill the postcode field.
                case 2:
                    trackEvents(String.format(getString(2131892485),
                            SelectItemFragment.class.getSimpleName(),
                            getString(2131886361)), "button click",
                            getString(2131887085) + selectedItem.toLowerCase());
                    applySelection(mResidentialDistrictTv, presenter.getDescription(selectedItem));
                    presenter7.fetchPostalCodes(result -> onResidentialPostalCodesLoaded(result),
                            mResidentialDistrictTv.getText().toString(), residentialLocations.getSubDistricts());
                    break;
                // The code-3 choice is shown in mResidentialSubDistrictTv. mResidentialDistrictTv
                // is cleared and brought to full opacity, and the postcode is emptied because it
                // depends on that field.
                case 3:
                    trackEvents(String.format(getString(2131892485),
                            SelectItemFragment.class.getSimpleName(),
                            getString(2131886536)), "button click",
                            getString(2131887085) + selectedItem.toLowerCase());
                    applySelection(mResidentialSubDistrictTv, presenter.getDescription(selectedItem));
                    mResidentialDistrictTv.setText("");
                    mResidentialDistrictTv.setAlpha(1f);
                    mResidentialPostCodeTv.setText("");
                    break;
                // Same reset as case 1, applied to the work address fields.
                case 4:
                    applySelection(mWorkAddressCityTv, presenter.getDescription(selectedItem));
                    mWorkSubDistrictTv.setText("");
                    mWorkSubDistrictTv.setAlpha(1f);
                    mWorkDistrictTv.setText("");
                    mWorkDistrictTv.setAlpha(0.5f);
                    mWorkPostCodeTv.setText("");
                    break;
                // Same as case 2 for work: mWorkDistrictTv is filled and the work postal codes are
                // fetched.
                case 5:
                    trackEvents(String.format(getString(2131892485),
                            SelectItemFragment.class.getSimpleName(),
                            getString(2131886361)), "button click",
                            getString(2131887085) + selectedItem.toLowerCase());
                    applySelection(mWorkDistrictTv, presenter.getDescription(selectedItem));
                    presenter7.fetchPostalCodes(result -> onWorkPostalCodesLoaded(result),
                            mWorkDistrictTv.getText().toString(), workLocations.getSubDistricts());
                    break;
                // Same as case 3 for work: mWorkSubDistrictTv is filled, and mWorkDistrictTv and
                // the postcode are reset.
                case 6:
                    trackEvents(String.format(getString(2131892485),
                            SelectItemFragment.class.getSimpleName(),
                            getString(2131886536)), "button click",
                            getString(2131887085) + selectedItem.toLowerCase());
                    applySelection(mWorkSubDistrictTv, presenter.getDescription(selectedItem));
                    mWorkDistrictTv.setText("");
                    mWorkDistrictTv.setAlpha(1f);
                    mWorkPostCodeTv.setText("");
                    break;
                // Stores the occupation as a presenter id, then enables and empties the position
                // field, since its options are keyed by occupation.
                case 101:
                    occupationStatus = presenter.getId(selectedItem);
                    applySelection(mOccupationList, presenter.getDescription(selectedItem));
                    mPositionList.setEnabled(true);
                    mPositionList.setText("");
                    break;
                // Keeps the raw item; presenter.getId converts it when a request is built.
                case 104:
                    industryId = selectedItem;
                    applySelection(mIndustryList, presenter.getDescription(selectedItem));
                    break;
                case 105:
                    mPositionList.setEnabled(true);
                    positionId = selectedItem;
                    applySelection(mPositionList, presenter.getDescription(selectedItem));
                    break;
                // Only the text is set; the loan purpose sent is read back from this field.
                case 106:
                    applySelection(mEducationList, presenter.getDescription(selectedItem));
                    break;
            }
        } else if (resultCode == Activity.RESULT_OK && StringUtils4.isNotEmpty(data.getStringExtra("BACK_BUTTON_CLICKED"))) {
            final String backclickvalue = data.getStringExtra("BACK_BUTTON_CLICKED");
            switch (requestCode) {
                case 2:
                case 5:
                    trackEvents(String.format(getString(2131892485),
                            SelectItemFragment.class.getSimpleName(),
                            getString(2131886361)), "button click",
                            getString(2131887085) + backclickvalue);
                    break;
                case 3:
                case 6:
                    trackEvents(String.format(getString(2131892485),
                            SelectItemFragment.class.getSimpleName(),
                            getString(2131886536)), "button click",
                            getString(2131887085) + backclickvalue);
                    break;
            }
        }
    }

    @OnClick
    public void onClickContinue() {
        // Hides the keyboard before validating, so error messages are not covered.
        hideKeyboard(Objects.requireNonNull(getView()).getRootView().getWindowToken());
        // Validation runs first with a null layout, which checks all fields. The submitting flag
        // then blocks a second request until onResume clears it.
        if (validateAllFields(null) && !submitting) {
            submitting = true;
            String promoCode = "";
            if (StringUtils4.isNotEmpty(mOfficePromoCode.getText().toString())) {
                promoCode = mOfficePromoCode.getText().toString();
            }
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            // With promo code ABC the campaign name becomes internal-ABC; with no code it is just
            // internal-.
            analyticsEvent.setInternalCampaignName("internal-"+promoCode);
            analyticsEvent.setAppScreeninfoName(analyticsEvent.getAppScreeninfoName());
            analyticsEvent.setAppCtaType("button click");
            analyticsEvent.setAppCtaName(getString(2131886919));
            trackWithVb(getScreenName(),analyticsEvent,"");
            // The countdown started here is cancelled in handleResponse and
            // onLoanAvailabilityChecked.
            startCountdownTimer(1);
            showActivityProgress();
            trackAdobeAnalytic(getString(2131892769));
            setProgressVisible(true);
            ETBAdditionalDetailRequest detailRequest = new ETBAdditionalDetailRequest();
            // Address values are the texts shown in the fields, not ids.
            detailRequest.setPersonalCity(mResidentialAddressCityTv.getText().toString());
            detailRequest.setPersonalDistrict(mResidentialDistrictTv.getText().toString());
            detailRequest.setPersonalSubDistrict(mResidentialSubDistrictTv.getText().toString());
            detailRequest.setPersonalCurrentResidencePostalCode(mResidentialPostCodeTv.getText().toString());

            detailRequest.setOccupationCity(mWorkAddressCityTv.getText().toString());
            detailRequest.setOccupationDistrict(mWorkDistrictTv.getText().toString());
            detailRequest.setOccupationSubDistrict(mWorkSubDistrictTv.getText().toString());
            detailRequest.setOccupationOfficePostalCode(mWorkPostCodeTv.getText().toString());

            detailRequest.setDateOfBirth(loginData.getDob());
            detailRequest.setLoanPurpose(mEducationList.getText().toString());
            // monthlyIncome holds the digits-only value set during validation.
            detailRequest.setOccupationMonthlyIncome(monthlyIncome);
            // Position and department go through presenter.getId; occupationStatus is already an
            // id.
            detailRequest.setOccupationPosition(presenter.getId(positionId));
            detailRequest.setOccupationStatus(occupationStatus);
            detailRequest.setOccupationDepartment(presenter.getId(industryId));
            detailRequest.setPersonalMaritalStatus("true");
            // An empty gender is sent as an empty string rather than null.
            detailRequest.setGender(StringUtils4.isNotEmpty(loginData.getGender()) ? loginData.getGender() : "");
            detailRequest.setBirthPlace("Indonesia");
            detailRequest.setFullName(customerData.getPersonalFullName());
            detailRequest.setEKTPName(customerData.getPersonalFullName());
            // Email, phone, reference number and KTP number come from loanData, not from the
            // customerData field used in onAdditionalDetails.
            detailRequest.setEmailAddress(loanData.getCustomerInputData().getPersonalEmail());
            detailRequest.setPhoneNumber(loanData.getCustomerInputData().getPersonalMobileNumber());
            detailRequest.setLoanRefNumber(loanData.getDedupResponse().getLoanRefNumber());
            detailRequest.seteKTPNumber(StringUtils4.isNotEmpty(loanData.getCustomerInputData().getPersonalKtpNo())
                    ? loanData.getCustomerInputData().getPersonalKtpNo() : "");
            if (residentialAddress != null) {
                String addrLine2 = StringUtils4.isNotEmpty(residentialAddress.getAddrLine2()) ?
                        StringUtils4.isNotEmpty(residentialAddress.getAddrLine3()) ? residentialAddress.getAddrLine2() + residentialAddress.getAddrLine3()
                                : residentialAddress.getAddrLine2() : null;
                detailRequest.setIDCompanyAddress(String.format(getString(2131892485), residentialAddress.getAddrLine1(), addrLine2));
                detailRequest.setIDCity(residentialAddress.getCity());
                detailRequest.setIDPostalCode(residentialAddress.getPostalCode());
            }
            detailRequest.setBirthPlace("Indonesia");
            // The promotion code is set only when one was entered.
            if (StringUtils4.isNotEmpty(mOfficePromoCode.getText().toString())){
                detailRequest.setPromotionCode(mOfficePromoCode.getText().toString());
            }
            // The response arrives in onAdditionalDetails on success, or in handleResponse
            // otherwise.
            presenter.submitAdditionalDetail(detailRequest);
        }
    }

    /**
     * Registers both presenters and starts the city fetch at creation, so the first city tap
     * usually finds the list cached. Pan mode keeps the focused field visible without resizing the
     * window.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(presenter7, dataManager);
        presenter7.fetchLoanEligibleCities(result -> onCitiesLoaded(result));
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * The activity window is shared with other screens, so leaving this one sets the input mode
     * back to resize and clears the no-limits layout flag.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Lets Continue submit again after the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        submitting = false;
    }


    /**
     * Callback for the onCreate fetch; it fills both city caches.
     */
    private void onCitiesLoaded(Object pLocations) throws Exception {
        List<LocationInfo2> locations = (List<LocationInfo2>) pLocations;
        setCities(locations);
    }

    /**
     * Loads the education list, then requires loanData. If it is missing, dialog 15 is shown and
     * nothing else is set up, leaving fields unfilled, dependent fields undimmed and no income
     * watcher attached.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent pIntent, @Nullable Bundle savedInstanceState, @NonNull View pView) {
        educationList = loadEducationList(getActivity());
        loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
        if (loanData == null) {
            showDialog(getString(2131889443), getString(2131887534),
                    getString(2131887542), 15);
            return;
        }
        dedupData = loanData.getDedupResponse();
        customerData = loanData.getCustomerInputData();

        loginData = getLoginResponse();
        occupationStatus = loginData.getOccupation();
        positionId = loginData.getJobNature();
        industryId = loginData.getIndustry();
        AppInitResponse appInitResponse = getAppInitResponse();
        String occupationValues = appInitResponse == null ? null : appInitResponse.getLoanoccupationValues();
        // The occupation is prefilled only if the app-init occupation value string contains the
        // customer's code as a substring. For example, values A,B contain the code B.
        if (StringUtils4.isNotEmpty(occupationValues) && occupationValues.contains(occupationStatus)) {
            mOccupationList.setText(presenter.getValueFor(occupationStatus));
        }
        mIndustryList.setText(presenter.getLabelFor(loginData.getIndustry()));
        mPositionList.setText(presenter.getMappedValue(positionId, occupationStatus));

        // Takes the first address of type RES, ignoring letter case.
        for (LoginResponse.CustAddr custAddr : loginData.getCustAddr()) {
            if (custAddr.getAddrType().equalsIgnoreCase("RES")) {
                residentialAddress = custAddr;
                break;
            }
        }

        // Dims the district and sub-district fields until a parent level is picked; the
        // onActivityResult cases then raise them to full opacity.
        mWorkDistrictTv.setAlpha(0.5f);
        mWorkSubDistrictTv.setAlpha(0.5f);
        mResidentialDistrictTv.setAlpha(0.5f);
        mResidentialSubDistrictTv.setAlpha(0.5f);

        // The watcher is attached after prefilling, so later edits are reformatted as the user
        // types.
        mMonthlyIncome.getEditText().addTextChangedListener(monthlyIncomeWatcher);
        // Makes part of the description a link that opens the privacy details screen.
        DigibankUtils.setClickableLink(getContext(), getString(2131890639), getString(2131891393), mAdditionalDetailsDescription, 2131099959, 2131099959, v -> launchActivity(PrivacyDetailsActivity.class));
        // When the host activity is a DeepLinkActivity, the stored back-button action is cleared
        // to an empty string.
        if (getActivity() instanceof DeepLinkActivity) {
            preferences2.putData("BACK_BTN_ACTION", "");
        }
    }
}
