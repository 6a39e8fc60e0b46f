/*
 * Collects a residential address (street, RT/RW, district, sub-district, city, province and postal
 * code) during face-recognition onboarding and passes it on to the demographic details step. Setup
 * asks the presenter for provinces, and onData keeps the response. Tapping the province field
 * opens a SelectItemFragment picker whose result comes back to onActivityResult with request code
 * 0. That result fills the field and recomputes the city list, which the city picker (request code
 * 1) then shows. Each field is validated when it loses focus, and all fields are validated
 * together on Continue, which navigates only when every check passes.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.AppLifecycleListener;
import com.lorsatix.FaceRecognitionPresenter;
import com.lorsatix.OnboardingOcrView;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceBioeKYCIWFCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionEligibleCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionImageDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionProvinceResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.OnboardingApplicationsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULDemogValidationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULFROOCRBaseResponse;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.FaceVerificationPresenter;
import com.lorsatix.AnalyticsEvent;

import javax.inject.Inject;

/**
 * Implements AppLifecycleListener so that background and foreground transitions are reported
 * together with the form field that was active; setup passes this instance to showEventDialog.
 */
public class FaceRecognitionAddressDetailsFragment extends AppBaseFragment<FaceRecognitionPresenter> implements OnboardingOcrView, AppLifecycleListener {

    @BindView(R.id.edtxt_district)
    DBSTextInputLayout mEditDistrict;
    @BindView(R.id.edtxt_sub_district)
    DBSTextInputLayout mEditSubDistrict;
    @BindView(R.id.edtxt_street)
    DBSTextInputLayout mStreetAddress;
    @BindView(R.id.edtxt_RTRW)
    DBSTextInputLayout mRTRW;
    @BindView(R.id.edtxt_city)
    DBSTextInputLayout mAlternateContactCity;
    @BindView(R.id.edtxt_postal_code)
    DBSTextInputLayout postalCode;
    @BindView(R.id.edtxt_province)
    DBSTextInputLayout mEditProvince;

    /**
     * Unstripped string from the last province pick; it is compared with the next pick to decide
     * whether to clear the city field, and it is the key for the city lookup.
     */
    private String selectedProvince;
    /**
     * Null until onData receives the province list; doProvinceSelection opens no picker while it
     * is null or its city-to-state list is empty.
     */
    FaceRecognitionProvinceResponse provinceResponse;
    /**
     * City names for the selected province, recomputed on every province result and handed to the
     * city picker; null before any province has been picked.
     */
    private String[] districtItems;

    /**
     * Builds the province names and the per-province city list from provinceResponse; the fetch
     * itself goes through the base presenter.
     */
    @Inject
    FaceVerificationPresenter presenter60;
    /**
     * Page type of the last picker opened; getTrackingScreen reports it as the form field when no
     * input field has focus.
     */
    private String pageType;
    /**
     * Set to true when an input field gains focus and to false when a picker is opened;
     * getTrackingScreen uses it to choose between the focused hint and pageType.
     */
    boolean fromFocus;

    @Override
    public int layoutId() {
        return 2131558945;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent launchIntent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        showEventDialog(this);
        mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        // The result arrives through onData and must land before the province picker can open.
        presenter.fetchProvinces();
    }

    @Override
    public void onData(Object data) {
        // Other data types are ignored; only the province list is kept.
        if (data instanceof FaceRecognitionProvinceResponse) {
            provinceResponse = (FaceRecognitionProvinceResponse) data;
        }

    }

    @OnClick({R.id.btn_next})
    public void onClickContinue() {
        hideKeyboard(getView()
                .getRootView().getWindowToken());
        trackEvents(getScreenName(), "button click",
                getString(2131887060));
        // The request is filled from the raw field text before validation runs, so it is built on
        // every tap but passed on only when validateFields accepts all fields.
        FaceBioeKYCIWFCompositeRequest faceBioeKYCIWFCompositeRequest = new FaceBioeKYCIWFCompositeRequest();
        faceBioeKYCIWFCompositeRequest.setCityOfResidence(mAlternateContactCity.getEditText().getText().toString());
        faceBioeKYCIWFCompositeRequest.setDistrict(mEditDistrict.getEditText().getText().toString());
        faceBioeKYCIWFCompositeRequest.setSubdistrictName(mEditSubDistrict.getEditText().getText().toString());
        faceBioeKYCIWFCompositeRequest.setStateProvince(mEditProvince.getEditText().getText().toString());
        faceBioeKYCIWFCompositeRequest.setRtrw(mRTRW.getEditText().getText().toString());
        faceBioeKYCIWFCompositeRequest.setStreetNo(mStreetAddress.getEditText().getText().toString());
        faceBioeKYCIWFCompositeRequest.setPostalCode(postalCode.getEditText().getText().toString());
        // Adds the hash that sessionManager returns from getDfpHash alongside the address fields.
        faceBioeKYCIWFCompositeRequest.setOldTokenDFPHash(sessionManager.getDfpHash());
        Bundle bundle = new Bundle();
        bundle.putParcelable("FaceBioeKYCIWFCompositeRequest", faceBioeKYCIWFCompositeRequest);
        // A null component makes validateFields check every field, so all errors show at once; on
        // success the demographic details fragment is created with the bundle and placed in
        // content_frame.
        if (validateFields(null)) {
            replaceFragment(com.lorsatix.fd_create.R.id.content_frame, FaceRecognitionDemographicDetailsFragment.newInstance(bundle), getFragmentManager(), true, false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN is set on the activity window, which outlives this fragment, so onDestroy
        // switches it back to ADJUST_RESIZE for the screens that follow.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onLaunchKasisto() {
        // The tap is tracked only when the FLOW_TYPE_FACERECOGNITION preference is set; the base
        // behaviour runs either way.
        if(preferences2.getBoolean("FLOW_TYPE_FACERECOGNITION", false)){
            trackEvents(getScreenName(), "button click",
                    getString(2131886754));
        }
        super.onLaunchKasisto();
    }

    @Override
    public void doBackButtonAction() {

        if(preferences2.getBoolean("FLOW_TYPE_FACERECOGNITION", false)){
            trackEvents(getScreenName(), "button click",
                    getString(2131886753));
        }
        // There is no super call, so back opens the bottom sheet options instead of the base back
        // action.
        showBottomSheetOptions();
    }

    /**
     * Runs the check for one field when component is given (matched by view id through
     * isSameLayout), or for all seven when it is null. Every check runs even after an earlier one
     * fails, so each bad field gets its own error. For example, an empty city and a postal code
     * failing isValidPostalCode both show errors, and false is returned.
     */
    private boolean validateFields(DBSTextInputLayout component){
        boolean validateSuccess = true;
        if(isSameLayout(component, mRTRW) || component==null){
            // validateRtRw receives true here and returns false on any failure.
            if(!validateRtRw(validateSuccess)){
                validateSuccess=false;
            }
        }
        if(isSameLayout(component, mEditDistrict) || component==null){
            // District and sub-district share the same rule: required first, then
            // ValidationUtils2.isValidAreaName.
            if(!validateDistrict(mEditDistrict)){
                validateSuccess=false;
            }
        }

        if(isSameLayout(component, mEditSubDistrict) || component==null){
            if(!validateDistrict(mEditSubDistrict)){
                validateSuccess=false;
            }
        }

        if(isSameLayout(component, mAlternateContactCity) || component==null){
            if(!validateRequired(mAlternateContactCity)){
                validateSuccess=false;
            }
        }

        if(isSameLayout(component, mEditProvince) || component==null){
            if(!validateRequired(mEditProvince)){
                validateSuccess=false;
            }
        }

        if(isSameLayout(component, postalCode) || component==null){
            if(!validatePostalCode(postalCode)){
                validateSuccess=false;
            }
        }

        // Emptiness is checked before isValidStreetAddress, so an empty field shows the required
        // message rather than the format message.
        if(isSameLayout(component, mStreetAddress) || component==null){
            if(!validateNonEmpty(mStreetAddress)){
                validateSuccess=false;
            }else{
                if (!ValidationUtils2.isValidStreetAddress(mStreetAddress.getText().toString())) {
                    mStreetAddress.setError(getString(2131889676));
                    validateSuccess=false;
                }
            }
        }



        return validateSuccess;
    }

    /**
     * Clears any earlier error first; an empty value gets the required message, and a non-empty
     * value failing isValidPostalCode gets the format message, so at most one error is set.
     */
    private boolean validatePostalCode(DBSTextInputLayout component) {
        component.setErrorEnabled(false);
        String errorMessage = null;
        if (StringUtils4.isEmpty(component.getText().toString())) {
            errorMessage = getString(2131893584);
        } else if (!ValidationUtils2.isValidPostalCode(component.getText().toString())) {
            errorMessage = getString(2131889695);
        }

        if (errorMessage != null) {
            component.setError(errorMessage);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Calling setErrorEnabled(false) before the check means a corrected field loses its old error
     * on the next validation.
     */
    private boolean validateNonEmpty(DBSTextInputLayout component) {
        component.setErrorEnabled(false);
        String errorMessage = null;
        if (StringUtils4.isEmpty(component.getText().toString())) {
            errorMessage = getString(2131893584);
        }

        if (errorMessage != null) {
            component.setError(errorMessage);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same required-only check as validateNonEmpty, used here for the picker-filled city and
     * province fields.
     */
    private boolean validateRequired(DBSTextInputLayout component) {
        component.setErrorEnabled(false);
        String errorMessage = null;
        if (StringUtils4.isEmpty(component.getText().toString())) {
            errorMessage = getString(2131893584);
        }

        if (errorMessage != null) {
            component.setError(errorMessage);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Empty text gets the required message; otherwise the text must pass
     * ValidationUtils2.isValidAreaName or it gets the format message.
     */
    private boolean validateDistrict(DBSTextInputLayout component) {
        component.setErrorEnabled(false);
        String errorMessage = null;
        if (StringUtils4.isEmpty(component.getText().toString())) {
            errorMessage = getString(2131893584);
        } else if (!ValidationUtils2.isValidAreaName(component.getText().toString())) {
            errorMessage = getString(2131888754);
        }

        if (errorMessage != null) {
            component.setError(errorMessage);
            return false;
        } else {
            return true;
        }
    }


    /**
     * Returns false on failure and otherwise hands back the flag it was given. The pattern must
     * match the whole text: one to three digits, a slash, then one or two digits, so "003/05"
     * passes while "1234/5", "3/" and "3-5" fail.
     */
    private boolean validateRtRw(boolean validateSuccess) {
        if (!validateNonEmpty(mRTRW)) {
            mRTRW.setError(getString(2131893584));
            validateSuccess = false;
            return validateSuccess;
        } else if (!mRTRW.getText().toString().matches("[0-9]{1,3}\\/[0-9]{1,2}")) {
            mRTRW.setError(getString(2131888754));
            validateSuccess = false;
            return validateSuccess;
        }
        return validateSuccess;
    }

    /**
     * Compares view ids rather than references and returns false when either argument is null,
     * which is why callers also test component==null.
     */
    private boolean isSameLayout(DBSTextInputLayout component, DBSTextInputLayout targetComponent) {
        if (component != null && targetComponent != null) {
            return component.getId() == targetComponent.getId();
        }
        return false;
    }

    @OnClick({R.id.edtxt_city})
    public
    void doCitySelection() {
        // Resetting fromFocus makes lifecycle analytics report this page type rather than a
        // focused field's hint.
        pageType =getString(2131888523);
        fromFocus = false;
        String selectionType = getString(2131890122);
        Bundle stateBundle = createSelectBundle(selectionType, mAlternateContactCity.getText().toString());
        // Request code 1 sends the pick to the city case in onActivityResult; the list shown is
        // the districtItems computed from the last province pick.
        showSelectItemDialog(stateBundle, selectionType, getString(2131886536), true, districtItems, 1);
    }

    @OnClick({R.id.edtxt_province})
    public
    void doProvinceSelection() {
        pageType = getString(2131888888);
        fromFocus = false;
        String selectionType = getString(2131890122);
        Bundle stateBundle = createSelectBundle(selectionType, mEditProvince.getText().toString());

        // Without a province response holding at least one entry the tap does nothing; request
        // code 0 sends the pick back to the province case.
        if (provinceResponse!= null && provinceResponse.getCitytoStateDtls().size()>0) {
            showSelectItemDialog(stateBundle, selectionType, getString(2131886536), true, presenter60.getStateNames(provinceResponse.getCitytoStateDtls()), 0);
        }
    }


    /**
     * Adds the title, ETBFlow flag, item list and positive button text to the bundle from
     * createSelectBundle. It then shows the picker with this fragment as its target, so the choice
     * returns through onActivityResult with requestCode.
     */
    private void showSelectItemDialog(@NonNull Bundle bundle, String title, String positiveButtonText, boolean isETBFlow, String[] simpleItemArray, int requestCode) {
        SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();
        bundle.putString("title", title);
        bundle.putBoolean("ETBFlow", isETBFlow);
        bundle.putStringArray("itemsList", simpleItemArray);
        bundle.putString("others", positiveButtonText);
        selectItemFragment.setArguments(bundle);
        selectItemFragment.setTargetFragment(this, requestCode);
        selectItemFragment.show(getFragmentManagerSafe(), selectItemFragment.getClass().getSimpleName());
    }

    /**
     * Losing focus validates just that field; gaining focus clears its error and sets fromFocus so
     * that analytics report the focused field.
     */
    @OnFocusChange({R.id.edtxt_district, R.id.edtxt_sub_district, R.id.edtxt_RTRW, R.id.edtxt_street, R.id.edtxt_province,
            R.id.edtxt_city, R.id.edtxt_postal_code})
    public void
    doFocusChangeAction(View view, boolean hasFocus) {
        // The cast holds because every id listed above is bound to a DBSTextInputLayout.
        DBSTextInputLayout component = (DBSTextInputLayout) view;
        if (!hasFocus) {
            validateFields(component);
        } else {
            fromFocus = true;
            component.setErrorEnabled(false);
        }
    }

    /**
     * Base bundle for the picker: the hint, a searchable flag, and the field's current text as the
     * preselected value.
     */
    public Bundle createSelectBundle(String hint, String selectedValue) {
        Bundle bundle = new Bundle();
        bundle.putString("hint", hint);
        bundle.putBoolean("searchable", true);
        bundle.putString("text", selectedValue);
        return bundle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            String selectedString = data.getStringExtra("selectedItem");
            if (data.getExtras() == null) {
                return;
            }
            switch (requestCode) {

                case 0:
                    //province result
                    if (selectedProvince == null || !selectedProvince.equals(selectedString)) {
                        mAlternateContactCity.setText("");
                    }
                    // selectedProvince keeps the unstripped string, while the displayed text goes
                    // through AnalyticsTracker.stripTildePrefix.
                    selectedProvince = selectedString;
                    fillLayout(mEditProvince, AnalyticsTracker.stripTildePrefix(selectedString));
                    // Recomputes the city list for the new province. The city field is cleared
                    // when the province changes.
                    districtItems = presenter60.getCitiesForState(provinceResponse, selectedProvince);
                    break;
                // A city pick only fills the field; it changes neither selectedProvince nor
                // districtItems.
                case 1:
                    //city selection result
                    fillLayout(mAlternateContactCity, AnalyticsTracker.stripTildePrefix(selectedString));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sets the text, clears any error left by earlier validation and passes the text length to
     * setSelection; selectedString must be non-null because its length is read.
     */
    private void fillLayout(DBSTextInputLayout component, String selectedString) {
        component.setText(selectedString);
        component.setErrorEnabled(false);
        component.setSelection(selectedString.length());
    }

    /**
     * onInfo through onRequestFailed implement OnboardingOcrView with empty bodies; this screen
     * takes its data through onData.
     */
    @Override
    public void onInfo(String message) {

    }

    @Override
    public void onWarning(String message) {

    }

    @Override
    public void onImageDetailsLoaded(FaceRecognitionImageDetailsResponse faceRecognitionImageDetailsResponse) {

    }

    @Override
    public void onFrOcrResult(ULFROOCRBaseResponse baseResponse) {

    }

    @Override
    public void onUlOcrResult(ULFROOCRBaseResponse baseResponse) {

    }

    @Override
    public void onEligibilityChecked(FaceRecognitionEligibleCheckResponse faceRecognitionEligibleCheckResponse) {

    }

    @Override
    public void onDemographicVerified(DemographicVerificationResponse demographicVerificationResponse) {

    }

    @Override
    public void onRetryRequired(String message) {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void onApplicationsLoaded(OnboardingApplicationsResponse onboardingApplicationsResponse) {

    }

    @Override
    public void onDemogValidated(ULDemogValidationResponse ulDemogValidationResponse) {

    }

    @Override
    public void onRequestFailed(String message) {

    }

    /**
     * Reads the fragment arguments, preferring the "others" key and falling back to "title";
     * returns null when no arguments were set.
     */
    @Override
    public String getPageType() {
        if (getArguments() != null) {
            String pageType = getArguments().getString("others");
            if (pageType == null) {
                pageType = getArguments().getString("title");
            }
            return pageType;
        }
        return null;
    }

    /**
     * Returns the page type of the last picker opened, or the hint from getFocusedHint while a
     * field has focus.
     */
    public String getTrackingScreen() {
        if (!fromFocus) {
            return pageType;
        } else {
            return getFocusedHint();

        }
    }

    @Override
    public void appInBackground() {
        // Reports only while the fragment is visible; the event carries the background flag and
        // the current form field from getTrackingScreen.
        if (isVisible()) {
            AnalyticsEvent trackedEvent = new AnalyticsEvent();
            trackedEvent.setAppActionBackground("1");
            trackedEvent.setAppFormField(getTrackingScreen());
            trackAnalyticsEvent(getScreenName(), trackedEvent, getString(2131886271));
        }
    }

    @Override
    public void appInForeground() {
        // Same as appInBackground, but with the restore flag set.
        if (isVisible()) {
            AnalyticsEvent trackedEvent = new AnalyticsEvent();
            trackedEvent.setAppActionRestore("1");
            trackedEvent.setAppFormField(getTrackingScreen());
            trackAnalyticsEvent(getScreenName(), trackedEvent, getString(2131886380));
        }
    }
}
