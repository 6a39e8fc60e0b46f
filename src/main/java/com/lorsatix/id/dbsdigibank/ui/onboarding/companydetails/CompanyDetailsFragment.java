/*
 * Collects a prospect's company details, checks them through the presenter and submits them as a
 * ProspectProfileRequest passed to presenter.attachListener. Text fields are filled by picker
 * dialogs whose choices come back through onActivityResult under request codes 100 to 105; each
 * choice updates both the visible field and the shared profileRequest. setUpFragmentUI must run
 * first, because it creates profileRequest and reads nonEarner, which decides whether occupation
 * and income are shown, validated and sent along with the Sof fields. onData handles two kinds of
 * payload: a postal code response fills the postal code, and a profile response opens the
 * declaration screen.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.CompositeRequest;
import com.lorsatix.EtbPresenterContract;
import com.lorsatix.FatcaDeclarationFragment;
import com.lorsatix.LoanApplicationData;
import com.lorsatix.ProspectProfileRequest;
import com.lorsatix.StringUtils2;
import com.lorsatix.UnsecuredLoanEtbCallback;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PlacesResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PostalCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;

public class CompanyDetailsFragment extends AppBaseFragment<EtbPresenterContract> implements UnsecuredLoanEtbCallback {

    @BindView(R.id.et_address) DBSTextInputLayout mEditTextAddress;
    @BindView(R.id.et_city) DBSTextInputLayout mEditTextCity;
    @BindView(R.id.et_zip) DBSTextInputLayout mEditTextCode;
    @BindView(R.id.et_income) DBSTextInputLayout mEditTextIncome;
    @BindView(R.id.et_industry) DBSTextInputLayout mEditTextIndustry;
    @BindView(R.id.edt_mmn) DBSTextInputLayout mEditTextMotherMaidenName;
    @BindView(R.id.et_company_name) DBSTextInputLayout mEditTextName;
    @BindView(R.id.et_occupation) DBSTextInputLayout mEditTextOccupation;
    @BindView(R.id.et_employee_position) DBSTextInputLayout mEditTextPosition;
    @BindView(R.id.pageHeaderView) DBSPageHeaderView mPageHeaderView;
    @BindView(R.id.scrollView) ScrollView mScrollView;
    @BindView(R.id.tv_additionalInfo) DBSTextView mTextViewAdditionalInfo;
    @BindView(R.id.tv_mmn) DBSTextView mTextViewCompanyDetails;
    @BindView(R.id.tv_mmn_foot_note) DBSTextView mTextViewMMNfootNote;
    /**
     * Display names of the last picked occupation, city, industry and position; logCustomerInfo
     * joins them with '|' into the stored customer info string.
     */
    String occupationName = "" ;
   String cityName = "";
   String industryName = "";
   String  positionName ="";
    /**
     * Refreshed from preferences in transform, then passed back to logCustomerInfo on submit as
     * the prefix of the value it stores next.
     */
    private String customerInfo="";
    /**
     * Starts from the 'occupation_id' argument and is replaced when an occupation is picked; it
     * selects the position options and takes part in the high-risk check on submit.
     */
    private String occupationId;
    /**
     * Set only from a position picker result (request 105); the submit check compares it with a
     * fixed code.
     */
    private String positionId;
    /**
     * Taken from the industry picker's 'othersSelected' extra; when true, submit shows the warning
     * sheet instead of saving at once.
     */
    private boolean industryOthersSelected;
    /**
     * Read from the 'LOAN_DATA' preference at setup; saveCompanyDetails checks it for null before
     * using it.
     */
    LoanApplicationData loanData;

    /**
     * Read from the 'non_earner' argument; when true, occupation and income are shown and
     * validated, and the Sof fields are copied into the request.
     */
    private boolean nonEarner;
    /**
     * Shared by every picker result and by saveCompanyDetails; it is null until setUpFragmentUI
     * creates it, and it is recreated each time setup runs.
     */
    private ProspectProfileRequest profileRequest;
    private AppInitResponse appInitResponse;
    /**
     * Set in setUpFragmentUI to true only when the page key equals 'digisavings', ignoring case.
     */
    private boolean digiSavingsFlow = false;

    /**
     * Listener for the high-risk warning sheet: only option 0 goes on to save. Any other option or
     * cancel sends nothing, and the high-risk flag stays set on the request.
     */
    private final DBSBottomSheetDialog.OptionListener optionListener = new DBSBottomSheetDialog.OptionListener() {

        @Override
        public void optionClicked(String operatorName, int position) {
            if (position == 0) {
                onOptionConfirmed();
            }
        }

        @Override
        public void cancelButtonClicked() {

        }
    };

    private void onOptionConfirmed() {
        saveCompanyDetails();
    }

    /**
     * Copies the company name and postal code text into the request, marks it as an industry flow,
     * adds flow-specific fields, and finally hands the request to presenter.attachListener.
     */
    private void saveCompanyDetails() {
        profileRequest.setCompanyName(mEditTextName.getText()
                .toString());
        // The field text is read at save time, so it replaces any postal code that onData or an
        // earlier step put into the request.
        profileRequest.setPostalCode(mEditTextCode.getText()
                .toString());
        profileRequest.setIndustryFlow(true);
        // The document type, number and instruction code are set only when the 'IS_NTB_FLOW'
        // preference is true, getIsAssetXSellEnabled returns true, and loan data with a non-null
        // NPWP exists; otherwise the request carries none of them.
        if (preferences2.getBoolean("IS_NTB_FLOW",
                false)) {
            if (appInitResponse.getIsAssetXSellEnabled()) {
                if (null != loanData && null != loanData.getPersonalDetails().getNPWP()) {
                    profileRequest.setDocType("26");
                    profileRequest.setDocNum(loanData.getPersonalDetails().getNPWP());
                    profileRequest.setInstructionCode("do05");
                }
            }
        }
        if (nonEarner) {
         // For non-earners the Sof contact fields come from the CompositeRequest in the arguments,
         // and the company name, picked position id and address text go in as employer fields.
         CompositeRequest compositeRequest = (CompositeRequest) getArguments().getSerializable("CompositeRequest");
            profileRequest.setSOFCompanyDetails(true);
            profileRequest.setSofContactName(compositeRequest.getSofContactName());
            profileRequest.setSofRelationShip(compositeRequest.getSofRelationShip());
            profileRequest.setSofGender(compositeRequest.getSofGender());
            profileRequest.setSofDOB(compositeRequest.getSofDOB());
            profileRequest.setSofPhoneNumber(compositeRequest.getSofPhoneNumber());
            profileRequest.setEmpName(mEditTextName.getText()
                    .toString());
            profileRequest.setJobTitle(positionId);
            profileRequest.setFullAddress(mEditTextAddress.getText()
                    .toString());
        }
        // Sent only when the same feature switch that showed and validated the field in
        // setUpFragmentUI and validateField is on.
        if (AnalyticsTracker.isMmnFeatureEnabled()) {
            profileRequest.setMothersMaidenName(mEditTextMotherMaidenName.getText()
                    .toString());
        }
        presenter.attachListener(profileRequest);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_company_details;
    }

    /**
     * Compares view ids so that the view handed to the focus callback matches its bound field. A
     * null on either side gives false, which is why validateField(null) passes every early return.
     */
    private boolean isSameLayout(DBSTextInputLayout layout1,
            DBSTextInputLayout layout2) {
        return (layout1 != null) && (layout2 != null)
                && (layout1.getId() == layout2.getId());
    }

    // Validates only the given field, or every field when textInputLayout is null.
    private boolean validateField(@Nullable DBSTextInputLayout textInputLayout) {

        // When the argument is null, each validator runs and its result is ANDed with the
        // validator call placed first, so no check is skipped. For example, an empty name and a
        // bad city both show their errors, and the result is false.
        boolean isValid = true;
        // When a specific field is given, the first matching check returns that field's result
        // alone, and the later checks are never reached.
        if (isSameLayout(textInputLayout, mEditTextName)) {
            return validateName();
        }
        if (textInputLayout == null) {
            isValid = validateName();
        }

        if (isSameLayout(textInputLayout, mEditTextAddress)) {
            return validateAddress();
        }
        if (textInputLayout == null) {
            isValid = validateAddress() && isValid;
        }

        if (isSameLayout(textInputLayout, mEditTextCity)) {
            return validateCity();
        }
        if (textInputLayout == null) {
            isValid = validateCity() && isValid;
        }

        if (isSameLayout(textInputLayout, mEditTextCode)) {
            return validatePostalCode();
        }
        if (textInputLayout == null) {
            isValid = validatePostalCode() && isValid;
        }

        if (isSameLayout(textInputLayout, mEditTextIndustry)) {
            return validateIndustry();
        }
        if (textInputLayout == null) {
            isValid = validateIndustry() && isValid;
        }

        if (isSameLayout(textInputLayout, mEditTextPosition)) {
            return validatePosition();
        }
        if (textInputLayout == null) {
            isValid = validatePosition() && isValid;
        }

        // Checked only when the feature is on; otherwise the field stays hidden and plays no part
        // in the result.
        if (AnalyticsTracker.isMmnFeatureEnabled()) {
            if (isSameLayout(textInputLayout, mEditTextMotherMaidenName)) {
                return validateMotherMaidenName();
            }
            if (textInputLayout == null) {
                isValid = validateMotherMaidenName() && isValid;
            }
        }


        // Earners stop here, so the occupation and income fields, which are hidden for them, are
        // never checked; passing one of those layouts returns true.
        if (!nonEarner) {
            return isValid;
        }

        if (isSameLayout(textInputLayout, mEditTextOccupation)) {
            return validateOccupation();
        }
        if (textInputLayout == null) {
            isValid = validateOccupation() && isValid;
        }
        if (isSameLayout(textInputLayout, mEditTextIncome)) {
            return validateIncome();
        }
        if (textInputLayout == null) {
            isValid = validateIncome() && isValid;
        }

        return isValid;

    }
    /**
     * The bundle becomes the arguments: setUpFragmentUI reads 'non_earner' and 'occupation_id',
     * and saveCompanyDetails reads 'CompositeRequest' for non-earners.
     */
    public static CompanyDetailsFragment newInstance(Bundle bundle) {
        CompanyDetailsFragment compointmentFragment = new CompanyDetailsFragment();
        compointmentFragment.setArguments(bundle);
        return compointmentFragment;
    }
    private void logCustomerInfo(String adobeInfo)
    {
        String info = adobeInfo + occupationName + "|" + cityName + "|"+ industryName + "|" + positionName + "|";
        preferences2.putData("BcapCustomerInfo", info);
    }
    /**
     * Each validator follows one pattern: clear the old error, pass the trimmed text to a
     * presenter method, and treat a non-null return as the message to show and a failed check.
     */
    private boolean validateAddress() {
        // Clearing first means a field that now passes loses its earlier message.
        mEditTextAddress.setErrorEnabled(false);
        String error = presenter.getHint2(mEditTextAddress.getText()
                .toString()
                .trim());
        if (error != null) {
            mEditTextAddress.setError(error);
            return false;
        }
        return true;
    }

    private boolean validateCity() {
        mEditTextCity.setErrorEnabled(false);
        String error = presenter.getMessage(mEditTextCity.getText()
                .toString()
                .trim());
        if (error != null) {
            mEditTextCity.setError(error);
            return false;
        }
        return true;
    }

    private boolean validateName() {
        mEditTextName.setErrorEnabled(false);
        String error = presenter.getPatternFor(mEditTextName.getText()
                .toString()
                .trim());
        if (error != null) {
            mEditTextName.setError(error);
            return false;
        }
        return true;
    }

    /**
     * Income, occupation and position are all checked through presenter.getCodeFor.
     */
    private boolean validateIncome() {
        mEditTextIncome.setErrorEnabled(false);
        String error = presenter.getCodeFor(mEditTextIncome.getText()
                .toString()
                .trim());
        if (error != null) {
            mEditTextIncome.setError(error);
            return false;
        }
        return true;
    }

    private boolean validateIndustry() {
        mEditTextIndustry.setErrorEnabled(false);
        String error = presenter.getNameFor(mEditTextIndustry.getText()
                .toString()
                .trim());
        if (error != null) {
            mEditTextIndustry.setError(error);
            return false;
        }
        return true;
    }

    private boolean validateMotherMaidenName(){
        mEditTextMotherMaidenName.setErrorEnabled(false);
        String error = presenter.getSubtitle(mEditTextMotherMaidenName.getText()
                .toString()
                .trim());
        if (error != null) {
            mEditTextMotherMaidenName.setError(error);
            return false;
        }
        return true;
    }

    private boolean validateOccupation() {
        mEditTextOccupation.setErrorEnabled(false);
        String error = presenter.getCodeFor(mEditTextOccupation.getText()
                .toString()
                .trim());
        if (error != null) {
            mEditTextOccupation.setError(error);
            return false;
        }
        return true;
    }

    private boolean validatePosition() {
        mEditTextPosition.setErrorEnabled(false);
        String error = presenter.getCodeFor(mEditTextPosition.getText()
                .toString()
                .trim());
        if (error != null) {
            mEditTextPosition.setError(error);
            return false;
        }
        return true;
    }

    private boolean validatePostalCode() {
        mEditTextCode.setErrorEnabled(false);
        String error = presenter.getCityName(mEditTextCode.getText()
                .toString()
                .trim());
        if (error != null) {
            mEditTextCode.setError(error);
            return false;
        }
        return true;
    }

    @Override
    public void onLoanAvailabilityChecked(CheckLoanAvailablityResponse loanAvailablityResponse) {

    }

    /**
     * Return code 1 reopens the option sheet through showBottomSheetOptions, and 3 clears the
     * fragment stack; other codes do nothing.
     */
    @Override
    public void onBack(int requestCode,
            int returnCode) {
        switch (returnCode) {
            case 1:
                showBottomSheetOptions();
                break;
            case 3:
                clearFragments(getFragmentManager());
                break;
        }
    }

    @Override
    public String getPageType() {
            // Non-earners report the non-earner page type; everyone else reports an empty string.
            return nonEarner ? getString(R.string.non_earner) : "";
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // Any response routed here logs a submit failure and shows the generic error dialog with
        // request code 1.
        trackAdobeAnalytic(getString(R.string.submit_failure));
        showDialog(getString(R.string.error),
                getString(R.string.something_went_wrong_please_try_again_later),
                getString(R.string.ok),
                1);
    }

    @Override
    public void onBaseResponse(BaseResponse baseResponse) {

    }

    @Override
    public void onAdditionalDetails(AdditionalDetailsResponse additionalDetailsResponse) {

    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        // Loads the info stored by logCustomerInfo. For earners, four '|' are appended, so
        // 'P|O|C|I|S|' becomes 'P|O|C|I|S|||||'; for non-earners the method returns null.
        customerInfo = preferences2.getString("BcapCustomerInfo", "");
        if (!nonEarner) {
            analyticsEvent.setAppRegisterCustomerinfo(customerInfo + "||||");
            return analyticsEvent;
        }
        return null;
    }

    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
    }

    @Override
    public void onData(Object o) {
        if (o instanceof PostalCodeResponse) {
            // Scans each address component's types for 'postal_code', ignoring case. A non-null
            // long name goes into the request and the field; the break leaves only the types loop,
            // so a later matching component can overwrite it. A null long name empties the field
            // instead.
            for (PostalCodeResponse.Result.AddressComponent addressComponent : ((PostalCodeResponse) o).getResult()
                    .getAddressComponents()) {
                for (String aType : addressComponent.getTypes()) {
                    if (aType != null && aType.equalsIgnoreCase("postal_code")) {
                        String zip = addressComponent.getLongName();
                        if (zip != null) {
                            profileRequest.setPostalCode(zip);
                            mEditTextCode.setText(zip);
                            mEditTextCode.setErrorEnabled(false);
                            break;
                        } else {
                            mEditTextCode.setText("");
                        }
                    }
                }
            }
        } else if (o instanceof ProspectProfileResponse) {
            // A profile response moves the flow on: the declaration screen gets the non-earner
            // flag, the postal code text and a fixed title, plus 'rmm_popup' when that switch is
            // on.
            Bundle bundle = new Bundle();
            bundle.putBoolean("non_earner",
                    nonEarner);
            bundle.putString("postalCode", mEditTextCode.getText()
                    .toString());
            bundle.putString("title", "EKYC");
            if (AnalyticsTracker.isRmmUlCasaEnabled()) {
                bundle.putBoolean("rmm_popup", true);
            }
            Fragment destination = FatcaDeclarationFragment.newInstance(bundle);
            // Targets this fragment with request code 100, the same code the address picker uses.
            destination.setTargetFragment(this,
                    100);
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame,
                    destination,
                    getFragmentManager(),
                    true,
                    false);
            trackButtonClick(String.format(StringUtils2.repeat(3, "%s"),
                    getScreenNameValue(),
                    "_",
                    "company detail"));
        }
    }

    @OnClick(R.id.et_address)
    public void doEditAddressAction() {
        if (!mEditTextAddress.isEnabled()) {
            return;
        }
        mEditTextAddress.setEnabled(false);
        hideKeyboard(mEditTextAddress.getWindowToken());
        AddressSearchFragment dialog = AddressSearchFragment.newInstance();
        Bundle bundle = new Bundle();

        bundle.putString("type", "address");
        bundle.putString("title",getString(R.string.street_address));
        bundle.putString("hint",getString(R.string.eg_go17tower));
        bundle.putString("text",mEditTextAddress.getText().toString());
        dialog.setArguments(bundle);
        dialog.setTargetFragment(this, 100);
        dialog.show(getFragmentManagerSafe(), dialog.getClass().getSimpleName());

    }

    @OnClick(R.id.et_city)
    public void doEditCityAction() {
        if (!mEditTextCity.isEnabled()) {
            return;
        }
        mEditTextCity.setEnabled(false);
        hideKeyboard(mEditTextCity.getWindowToken());
        SelectItemFragment dialog = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList",
                presenter.getAllOptions());
        bundle.putString("others",getString(R.string.others));
        bundle.putString("title",getString(R.string.city));
        bundle.putString("hint",getString(R.string.search_city));
        bundle.putBoolean("searchable",true);
        bundle.putString("text",mEditTextCity.getText()
                .toString());
        dialog.setArguments(bundle);
        dialog.setTargetFragment(this, 103);
        dialog.show(getFragmentManagerSafe(), dialog.getClass().getSimpleName());
    }

    @OnClick(R.id.et_income)
    public void doEditIncomeAction() {
        if (!mEditTextIncome.isEnabled()) {
            return;
        }
        mEditTextIncome.setEnabled(false);
        hideKeyboard(mEditTextIncome.getWindowToken());
        SelectItemFragment dialog = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList",
                presenter.getChoices());
        bundle.putString("title",getString(R.string.monthly_income_range));
        dialog.setArguments(bundle);
        dialog.setTargetFragment(this, 102);
        dialog.show(getFragmentManagerSafe(), dialog.getClass().getSimpleName());
    }

    @OnClick(R.id.et_industry)
    public void doEditIndustryAction() {
        if (!mEditTextIndustry.isEnabled()) {
            return;
        }
        mEditTextIndustry.setEnabled(false);
        hideKeyboard(mEditTextIndustry.getWindowToken());
        SelectItemFragment dialog = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList",
                presenter.getPurposes());
        bundle.putString("title",getString(R.string.industry));
        dialog.setArguments(bundle);
        dialog.setTargetFragment(this, 104);
        dialog.show(getFragmentManagerSafe(), dialog.getClass().getSimpleName());
    }

    @OnClick(R.id.et_occupation)
    public void doEditOccupationAction() {
        if (!mEditTextOccupation.isEnabled()) {
            return;
        }
        mEditTextOccupation.setEnabled(false);
        hideKeyboard(mEditTextOccupation.getWindowToken());
        SelectItemFragment dialog = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList",
                presenter.getNames());
        bundle.putString("title",getString(R.string.occupation));
        dialog.setArguments(bundle);
        dialog.setTargetFragment(this, 101);
        dialog.show(getFragmentManagerSafe(), dialog.getClass().getSimpleName());
    }

    @OnClick(R.id.et_employee_position)
    public void doEditPositionAction() {
        if (!mEditTextPosition.isEnabled()) {
            validateOccupation();
            return;
        }
        mEditTextPosition.setEnabled(false);
        hideKeyboard(mEditTextPosition.getWindowToken());
        SelectItemFragment dialog = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList",
                presenter.getOptionsFor(occupationId));
        bundle.putString("title",getString(R.string.position));
        dialog.setArguments(bundle);
        dialog.setTargetFragment(this, 105);
        dialog.show(getFragmentManagerSafe(), dialog.getClass().getSimpleName());
    }

    @OnFocusChange({ R.id.et_address, R.id.et_city, R.id.et_company_name, R.id.et_employee_position, R.id.et_income,R.id.et_industry,
            R.id.edt_mmn, R.id.et_occupation })
    public void doFocusChangeAction(View view,
            boolean focused) {
        DBSTextInputLayout textInputLayout = (DBSTextInputLayout) view;
        if (!focused) {
            validateField(textInputLayout);
        } else {
            textInputLayout.setErrorEnabled(false);
        }
    }

    @OnClick(R.id.btn_lanjut)
    public void doLanjutButtonAction() {
        // Full validation runs first, so nothing is logged or sent while any visible field fails.
        if (!validateField(null)) {
            return;
        }
        // Logging happens before the high-risk branch, so both the warning path and the direct
        // save store the customer info.
        logCustomerInfo(customerInfo);

            if (nonEarner)
                trackEvents(getScreenName(), "button click", getString(R.string.lanjut));

        // The high-risk flag is set before the warning sheet opens and is cleared when a later
        // submit no longer meets the high-risk condition.
        if (industryOthersSelected || (presenter.isValid(occupationId) && positionId.equals("017"))) {
            profileRequest.setHighRiskInd(true);
            // On the high-risk path, saving is deferred to optionListener, which submits only when
            // the first option is chosen.
            DBSBottomSheetDialog mBottomSheetDialog = new DBSBottomSheetDialog( getActivity(),
                    getResources().getStringArray(R.array.livenessMessageFailedOptions));
            mBottomSheetDialog.setTitle(getResources().getString(R.string.warning_message));
            mBottomSheetDialog.setCancelButtonText(getResources().getString(R.string.cancel));
            mBottomSheetDialog.setListener(optionListener);
            mBottomSheetDialog.show();
        } else {
            profileRequest.setHighRiskInd(false);
            saveCompanyDetails();
        }
    }

    public void setDigiSavingsFlow(boolean digiSavingsFlow){
        this.digiSavingsFlow = digiSavingsFlow;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled. Then every picker-backed field is re-enabled before the
        // extras are read, and a result with no extras changes nothing more.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        mEditTextAddress.setEnabled(true);
        mEditTextCity.setEnabled(true);
        mEditTextIndustry.setEnabled(true);
        mEditTextOccupation.setEnabled(true);
        mEditTextIncome.setEnabled(true);
        mEditTextPosition.setEnabled(true);
        if (data.getExtras() == null) {
            return;
        }
        // Request codes map to pickers: 100 address, 101 occupation, 102 income, 103 city, 104
        // industry and 105 position.
        switch (requestCode) {
            case 100:
                PlacesResponse.Prediction prediction = (PlacesResponse.Prediction) data.getParcelableExtra("address");
                if (prediction == null) {
                    break;
                }
                // Every '|' is removed from a non-empty trimmed description, so 'A | B' becomes 'A
                // B' before it is shown and stored.
                String predictionDescription = prediction.description.trim();
                if (StringUtils2.isNotEmpty(predictionDescription)) {
                    predictionDescription = predictionDescription.replace("|", "");
                }
                String predictionPlaceId = prediction.placeId;
                profileRequest.setAddress(predictionDescription);
                mEditTextAddress.setText(predictionDescription);
                mEditTextAddress.setSelection(mEditTextAddress.getText()
                        .toString()
                        .length());
                mEditTextAddress.setErrorEnabled(false);
                // The chosen place id is handed to the presenter separately from the displayed
                // text.
                presenter.setSelectedId(predictionPlaceId);
                break;
            case 103:
                // The raw name is kept for logCustomerInfo and tracked before the null check;
                // presenter.getDescription turns it into the value shown and sent as the city.
                cityName = data.getStringExtra("selectedItem");
                trackEvents(getString(R.string.select_city),"row click", getString(R.string.selected_)+cityName);
                if (cityName == null) {
                    break;
                }
                String cityId = presenter.getDescription(cityName);
                mEditTextCity.setText(cityId);
                profileRequest.setCity(cityId);
                mEditTextCity.setErrorEnabled(false);
                mEditTextCity.setSelection(mEditTextCity.getText()
                        .toString()
                        .length());
                break;
            case 102:
                String income = data.getStringExtra("selectedItem");
                if (income == null) {
                    break;
                }
                // The income key from presenter.getId drives both range bounds, while the shown
                // text comes from presenter.getDescription of the picked item.
                String incomeKey = presenter.getId(income);
                profileRequest.setSalaryRangeKey(incomeKey);
                profileRequest.setSalaryRangeFrom(presenter.getDefaultValue(incomeKey));
                profileRequest.setSalaryRangeTo(presenter.getLookup(incomeKey));
                mEditTextIncome.setText(presenter.getDescription(income));
                mEditTextIncome.setErrorEnabled(false);
                mEditTextIncome.setSelection(mEditTextIncome.getText()
                        .toString()
                        .length());
                break;
            case 104:
                String industry = data.getStringExtra("selectedItem");
                // The others flag is read before the null check, so it is updated even when no
                // industry name comes back.
                industryOthersSelected = data.getBooleanExtra("othersSelected", false);
                if (industry == null) {
                    break;
                }
                industryName = presenter.getDescription(industry);
                if (industryOthersSelected) {
                    trackEvents(getString(R.string.industry_others), "row click", getString(R.string.selected_)+industryName);
                }
                else{
                    trackEvents(getString(R.string.industry_list), "row click", getString(R.string.selected_)+industryName);
                }
                mEditTextIndustry.setText(industryName);
                profileRequest.setIndustry(presenter.getId(industry));
                mEditTextIndustry.setSelection(mEditTextIndustry.getText()
                        .toString()
                        .length());
                mEditTextIndustry.setErrorEnabled(false);
                break;
            case 101:
                occupationName = data.getStringExtra("selectedItem");
                if(occupationName == null)
                    break;

                // The new occupation id also changes the options offered by the position picker.
                occupationId = presenter.getId(occupationName);
                profileRequest.setOccupation(occupationId);
                mEditTextOccupation.setText(presenter.getDescription(occupationName));
                mEditTextOccupation.setErrorEnabled(false);
                mEditTextOccupation.setSelection(mEditTextOccupation.getText().toString().length());
                mEditTextPosition.setEnabled(true);
                // A new occupation clears the position text, income text and salary range key, since
                // position options depend on the occupation. positionId keeps its old value.
                mEditTextPosition.setText("");
                mEditTextIncome.setText("");
                profileRequest.setSalaryRangeKey("");
                break;
            case 105:
                // Position is re-enabled and positionName is updated before the null check.
                mEditTextPosition.setEnabled(true);
                String position = data.getStringExtra("selectedItem");
                positionName = presenter.getDescription(position);
                if (position == null) {
                    break;
                }
                trackEvents(getString(R.string.select_position), "row click", getString(R.string.selected_)+presenter.getDescription(position));
                // This id is what the submit handler compares when deciding on the high-risk path.
                positionId = presenter.getId(position);
                profileRequest.setPosition(positionId);
                mEditTextPosition.setText(presenter.getDescription(position));
                mEditTextPosition.setErrorEnabled(false);
                mEditTextPosition.setSelection(mEditTextPosition.getText()
                        .toString()
                        .length());
                break;
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent,
            @Nullable Bundle savedInstanceState,
            @NonNull View view) {
        // The page key comes from the 'flow' preference and decides the digisavings flag on the
        // next line.
        setPageKey(preferences2.getString("flow", ""));
        setDigiSavingsFlow(StringUtils2.isNotEmpty(getPageKey()) && "digisavings".equalsIgnoreCase(getPageKey()) );

        // occupation_id falls back to null when there are no arguments.
        this.occupationId = getArguments() != null ? getArguments().getString("occupation_id") : null;
        this.nonEarner = getArguments().getBoolean("non_earner");
        this.loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
        // A fresh request is created here, so any picker values set on an earlier request are not
        // carried over.
        profileRequest = new ProspectProfileRequest();
        appInitResponse = getAppInitResponse();
        // Non-earners see occupation and income, and position stays disabled until an occupation
        // is picked; earners have both fields hidden.
        if (nonEarner) {
            mEditTextPosition.setEnabled(false);
            mEditTextIncome.setVisibility(View.VISIBLE);
            mEditTextOccupation.setVisibility(View.VISIBLE);

        } else {
            mEditTextIncome.setVisibility(View.GONE);
            mEditTextOccupation.setVisibility(View.GONE);
        }
        // Mother's maiden name section
        if (AnalyticsTracker.isMmnFeatureEnabled()) {
            // With the feature on, the section label, field and footnote are shown and the page
            // header is retitled.
            mTextViewAdditionalInfo.setVisibility(View.VISIBLE);
            mTextViewCompanyDetails.setVisibility(View.VISIBLE);
            mEditTextMotherMaidenName.setVisibility(View.VISIBLE);
            mTextViewMMNfootNote.setVisibility(View.VISIBLE);
            mPageHeaderView.setText(getString(R.string.add_info_lable));
        }
        trackPageDisplay();

    }
}
