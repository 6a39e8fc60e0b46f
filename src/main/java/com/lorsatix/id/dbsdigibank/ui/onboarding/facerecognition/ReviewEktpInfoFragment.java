/*
 * Lets the user review and correct identity card data read by OCR, then validates it and passes it
 * on. setUpFragmentUI loads the OCR result from the "OCR" preference into ektpData, fills the form
 * and asks addressPresenter to verify the address. The province, city, district and sub-district
 * pickers form a cascade: a tap asks for the options of one level, onAddressFiltered opens a
 * SelectItemFragment, and onActivityResult writes the choice and resets the levels below it. On
 * continue, readFieldValues copies the views into the String fields, isFormValid checks them, and
 * the flow branches on nationality, isFlagZ and the "IS_UL_FRO_DEMOG_REVIEW" preference to send a
 * review request or show the confirm dialog. submitReview writes the reviewed values into ektpData
 * and the "verifyFaceComparison" request in preferences, then opens FaceRecognitionFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AddressMappingRequest;
import com.lorsatix.AddressVerificationPresenter;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AppConstants;
import com.lorsatix.BaseFlowFragment;
import com.lorsatix.CasaEktpRequestData;
import com.lorsatix.CasaFroEktpDataModel;
import com.lorsatix.DateStatus;
import com.lorsatix.DealsOffersSubcomponent;
import com.lorsatix.DialogCallback;
import com.lorsatix.EditedKtpFields;
import com.lorsatix.EktpDataParcelable;
import com.lorsatix.EktpFieldHighlighter;
import com.lorsatix.FaceRecognitionPresenter3;
import com.lorsatix.IdCardInfo;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.IdentityInputWatcher;
import com.lorsatix.ImageQualityManager;
import com.lorsatix.KtpNumberView;
import com.lorsatix.LoadingResultView;
import com.lorsatix.Logger6;
import com.lorsatix.Logger2;
import com.lorsatix.PromoCodeFragment;
import com.lorsatix.ResponseData;
import com.lorsatix.ReviewEktpContract;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.AddressFilterResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.AddressVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceImage;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionUpdateImageRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.ocr.EKTPOCRDataResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.CasaReviewEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.OCRReviewRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULSendEktpResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Runs in two modes chosen by isFlagZ, which decides the layout fields used, the validators, the
 * tracking calls and the submission path. The interfaces supply the click handler for the address
 * fields, the presenter result callbacks (onDataLoaded, onEktpSent, onAddressVerified,
 * onAddressFiltered and the message methods) and the background/foreground hooks.
 */
public class ReviewEktpInfoFragment extends BaseFlowFragment<ReviewEktpContract>
        implements LoadingResultView, View.OnClickListener, KtpNumberView, AppLifecycleListener {
    /**
     * Request code given to PromoCodeFragment; onActivityResult reads the "Promocode" extra under
     * it.
     */
    private static final int REQUEST_KEY_PROMO_CODE = 100;

    /**
     * Used by onClickReligion, so a result under this code is written to tvReligion.
     */
    private static final int REQUEST_KEY_KTP = 0;

    /**
     * Request codes 1 to 7 identify which picker a SelectItemFragment result belongs to;
     * onAddressFiltered assigns 4 to 7 by address level.
     */
    private static final int REQUEST_KEY_MARITAL_STATUS = 1;

    private static final int REQUEST_KEY_CITIZENSHIP = 2;

    private static final int REQUEST_KEY_GENDER = 3;

    private static final int REQUEST_KEY_PROVINCE = 4;

    private static final int REQUEST_KEY_CITY = 5;

    private static final int REQUEST_KEY_DISTRICT = 6;

    private static final int REQUEST_KEY_SUB_DISTRICT = 7;

    /**
     * Passed as the count to StringUtils2.repeat where three values (name, separator, suffix) are
     * formatted together.
     */
    private static final int SS_ANALYTICS_FOR_OTHER = 3;

    /**
     * Carries the address verification, the level-by-level address filtering, the mismatch list
     * built in submitReview and the two review submissions sent from doContinueButtonAction.
     */
    @Inject
    AddressVerificationPresenter addressPresenter;

    /**
     * Shows a close icon instead of its default image in flag Z mode; onBackClick handles its
     * taps.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btnBack;

    /**
     * Registered as this fragment's presenter in onCreate. Supplies date and RT/RW checks, date
     * formatting, the RT/RW split, option upper-casing, and receives the OCR data from
     * saveOcrData.
     */
    @Inject
    FaceRecognitionPresenter3 helper;

    /**
     * OCR result loaded from preference "OCR", each value in the slot of its name. submitReview
     * writes the reviewed values back into it; the postal code goes in the occupation slot, the RT
     * and RW parts in the postal code and issue date slots.
     */
    private EKTPOCRDataResponse ektpData;
    @Nullable
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_name_vf)
    DBSTextInputLayout tvName;

    /**
     * Gets its heading text from highlightInvalidFields, which runs only in flag Z mode.
     */
    @Nullable
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_personal_info_header_vf)
    DBSTextView pageHeaderUL;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_ic_number_vf)
    DBSTextInputLayout tvEktpNumber;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_pod_vf)
    DBSTextInputLayout tvPlaceOfBirth;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_mother_name_vf)
    DBSTextInputLayout tvMothersMedianName;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_nationality_vf)
    DBSTextInputLayout tvNationality;

    @BindView(com.lorsatix.digiprime_extn.R.id.tv_dob_vf)
    DBSTextInputLayout tvDob;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_gender_vf)
    DBSTextInputLayout tvGender;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_religion_vf)
    DBSTextInputLayout tvReligion;

    @BindView(com.lorsatix.digiprime_extn.R.id.tv_marital_status_vf)
    DBSTextInputLayout tvMaritalStatus;

    @BindView(com.lorsatix.digiprime_extn.R.id.tv_street_address_vf)
    DBSTextInputLayout tvStreetAddress;

    /**
     * Holds the province; every read and write of the province level goes through this view.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_address_vf)
    DBSTextInputLayout tvProvince;

    /**
     * Holds RT and RW as one text; helper.getRtRwPart splits it with the "RT" and "RW" tokens.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_rt_rw_vf)
    DBSTextInputLayout tvrtrw;

    @BindView(com.lorsatix.digiprime_extn.R.id.tv_city_vf)
    DBSTextInputLayout tvCity;

    @BindView(com.lorsatix.digiprime_extn.R.id.tv_sub_district_vf)
    DBSTextInputLayout tvSubDistrict;

    @BindView(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut)
    DBSButton confirmBtn;

    /**
     * Checked by validatePostalCode only outside flag Z; submitReview stores its text in
     * ektpData's occupation slot.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_postal_code_vf)
    DBSTextInputLayout tvPostalCode;

    /**
     * Upper-cased gender choices from setupGenderField; stays null until populateFields has run,
     * and onClickGender hands it to the picker as is.
     */
    private String[] genderOptions;

    private String[] maritalStatusOptions;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_district_vf)
    DBSTextInputLayout tvDistrict;
    /**
     * Set by showOcrRetryDialog and read later by that dialog's button callbacks.
     */
    private String trackingName;
    /**
     * Trimmed name from tvName; left unchanged when tvName is not in the layout.
     */
    private String fullName;
    /**
     * Shows the applied promo code as a styled span, or the default text once the code is removed.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_promo_code_vf)
    DBSTextView tvPromoCode;
    /**
     * Its label doubles as state: while it shows the compoundRemovebutton text, onPromoClicked
     * removes the code instead of opening the promo screen.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.rl_promo_code_vf)
    DBSTextView mRlPromoCode;

    private String[] religionOptions;

    /**
     * Title chosen on continue and on the Kasisto launch, then passed to trackWithBoolean.
     */
    private String dialogTitle;

    /**
     * Null until a promo result arrives, empty after removal; submitReview sends it as the sales
     * code.
     */
    private String promoCode;

    /**
     * Snapshot fields filled by readFieldValues from the views, untrimmed. They hold null until
     * the first continue tap, and validation, submitReview and both request builders read these
     * values, not the views.
     */
    private String nik;
    private String religion;
    private String dob;
    private String birthCity;
    private String maritalStatus;
    private String gender;
    private String district;
    private String subDistrict;
    private String city;
    private String province;
    private String rtrw;
    private String address;
    /**
     * Loaded from the "KEY_OCR_RETRY" preference; handleRetry compares it with 5 and submitReview
     * stores it under "KEY_OCR_SCAN_TRIED".
     */
    private int ocrRetryCount = 0;
    /**
     * Kept false until the first continue tap, so validation during setup records error text on
     * fields without showing it; doContinueButtonAction turns it on before validating.
     */
    private boolean errorsEnabled = false;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * saveRunnable runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Posted with a 5000 ms delay by setUpFragmentUI and removed in onStop, so a stop within those
     * five seconds cancels the save.
     */
    private final Runnable saveRunnable = this::saveOcrData;

    /**
     * Hands the OCR data to the helper. Posted once, five seconds after the UI is set up.
     */
    private void saveOcrData() {
        // ektpData stays null when the "OCR" preference held nothing, and the helper is injected,
        // so both are checked before use.
        if (helper != null && ektpData != null) {
            helper.submitFaceRecognition(ektpData);
        }
    }

    // Format dates like 01012002 to 01/01/2002
    private final TextWatcher dobTextWatcher = new TextWatcher() {
        // Set before each edit and read in onTextChanged, so slashes are only inserted while
        // typing forward, not while deleting.
        private boolean deleting;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // A change whose replacement is shorter than the replaced text counts as deletion;
            // typing one character gives count 0 and after 1, so deleting is false.
            deleting = after < count;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (deleting) return;

            // Slashes go in by length: "01" becomes "01/", "01/01" becomes "01/01/", and a third
            // or sixth character typed past a missing slash moves behind one.
            int len = s.length();

            switch (len) {
                case 2:
                case 5:
                    // The rewritten text is one character longer, so if this setText passes
                    // through the watcher again it lands on case 3 or 6 with a trailing slash and
                    // changes nothing.
                    tvDob.setText(s + "/");
                    // setText puts the cursor at the start, so it is moved back to the end to let
                    // typing continue.
                    tvDob.setSelection(tvDob.getText().toString().length());
                    break;

                case 3:
                case 6:
                    // Only add a slash if the last character is not already a slash
                    if (s.charAt(len - 1) != '/') {
                        // Example: "01/012" at length 6 becomes "01/01/2", the last digit moved
                        // behind the new slash.
                        tvDob.setText(s.subSequence(0, len - 1) + "/" + s.subSequence(len - 1, len));
                        tvDob.setSelection(tvDob.getText().toString().length());
                    }
                    break;
            }
        }

        @Override public void afterTextChanged(Editable s) {
            // no action needed here
        }
    };

    /**
     * Validates the dob snapshot, so readFieldValues must have run first. The format check and the
     * future date check both compare against the server date from the app init response; each
     * failure sets its own message and returns false.
     */
    private boolean isDobValid() {
        // Clears any old error first, so a valid date leaves the field without one.
        tvDob.setErrorEnabled(false);
        if (!isFieldFilled(tvDob)) {
            return false;
        } else if (helper.validateDate(dob.trim(), getAppInitResponse().getReKycServerDate()) == DateStatus.INVALID_FORMAT) {
            // Flag Z mode uses its own wording for a badly formatted date.
            String dobError = isFlagZ() ?
                    getString(R.string.dbs_ful_eye_home_invalid_date_of_birth_z) :
                    getString(R.string.dob_format_error);
            tvDob.setError(dobError);
            tvDob.setErrorEnabled(errorsEnabled);
            return false;
        } else if (helper.validateDate(dob.trim(), getAppInitResponse().getReKycServerDate()) == DateStatus.FUTURE_DATE) {
            String dobError = getString(R.string.dob_future_date_error);
            tvDob.setError(dobError);
            tvDob.setErrorEnabled(errorsEnabled);
            return false;
        }
        return true;
    }

    /**
     * Checks the rtrw snapshot. In flag Z mode a value equal ignoring case to the
     * fro_rtrw_empty_validation_z_msg text passes, and any other filled value passes only when
     * helper.isValidAddressNumber returns false for it. Outside flag Z a filled value fails when
     * helper.isNotRtRwPlaceholder returns true. Each failure returns through showRtrwError, which
     * yields false.
     */
    private boolean validateRtrw() {
        tvrtrw.setErrorEnabled(false);
        boolean isPresent = isFieldFilled(tvrtrw);
        if (isFlagZ()) {
            boolean isEmpty = rtrw.equalsIgnoreCase(getString(R.string.fro_rtrw_empty_validation_z_msg));
            // Computed before the presence check, so it reads rtrw even when the field is empty.
            boolean isAccepted = !helper.isValidAddressNumber(rtrw, isFlagZ());
            if (!isPresent) {
                return showRtrwError();
            } else if (isEmpty) {
                return true;
            } else return isAccepted || showRtrwError();
        } else {
            if (!isPresent) {
                return showRtrwError();
            } else if (helper.isNotRtRwPlaceholder(rtrw)) {
                return showRtrwError();
            } else {
                return true;
            }
        }
    }

    /**
     * Validates the four address levels, the street and RT/RW.
     */
    private boolean validateAddress() {
        // Every check runs so that each field shows its own error
        boolean provinceFilled = isFieldFilled(tvProvince);
        boolean cityFilled = isFieldFilled(tvCity);
        boolean streetFilled = isFieldFilled(tvStreetAddress);
        boolean rtrwValid = validateRtrw();
        boolean subDistrictFilled = isFieldFilled(tvSubDistrict);
        boolean districtFilled = isFieldFilled(tvDistrict);
        // Combined only after all six checks have run, so every empty field is marked at once.
        return provinceFilled
                && cityFilled
                && streetFilled
                && rtrwValid
                && subDistrictFilled
                && districtFilled;
    }


    /**
     * Five attempts are allowed: a count of 3 shows the retry dialog offering 2 more, and 5 or
     * above shows the final dialog instead.
     */
    private void handleRetry() {
        if (ocrRetryCount < 5) {
            showOcrRetryDialog();
        } else {
            showMaxRetryDialog();
        }
    }

    /**
     * Greys the city out, clears it and drops its click listener, so tapping it no longer opens a
     * picker. The district and sub-district versions below work the same way.
     */
    private void disableCityField() {
        tvCity.getInputLayout().setBackgroundResource(com.lorsatix.fd_create_extn.R.drawable.layer_disabled_textinputlayout);
        tvCity.setText("");
        tvCity.setOnClickListener(null);
    }

    private void disableDistrictField() {
        tvDistrict.getInputLayout().setBackgroundResource(com.lorsatix.fd_create_extn.R.drawable.layer_disabled_textinputlayout);
        tvDistrict.setText("");
        tvDistrict.setOnClickListener(null);
    }

    private void disableSubDistrictField() {
        tvSubDistrict.getInputLayout().setBackgroundResource(com.lorsatix.fd_create_extn.R.drawable.layer_disabled_textinputlayout);
        tvSubDistrict.setText("");
        tvSubDistrict.setOnClickListener(null);
    }

    /**
     * Leaves all four address levels enabled and empty; onAddressVerified then writes the verified
     * values into them.
     */
    private void resetAddressFields() {
        enableProvinceField();
        enableCityField();
        enableDistrictField();
        enableSubDistrictField();
    }

    /**
     * Restores the default look and the click listener, and also clears the text, so any earlier
     * choice at this level is dropped. The other enable methods do the same for their levels.
     */
    private void enableCityField() {
        tvCity.getInputLayout().setBackgroundResource(com.lorsatix.changepin.R.drawable.layer_default_textinputlayout);
        tvCity.setText("");
        tvCity.setOnClickListener(this);
    }

    private void enableDistrictField() {
        tvDistrict.getInputLayout().setBackgroundResource(com.lorsatix.changepin.R.drawable.layer_default_textinputlayout);
        tvDistrict.setText("");
        tvDistrict.setOnClickListener(this);
    }

    private void enableProvinceField() {
        tvProvince.getInputLayout().setBackgroundResource(com.lorsatix.changepin.R.drawable.layer_default_textinputlayout);
        tvProvince.setText("");
        tvProvince.setOnClickListener(this);
    }

    private void enableSubDistrictField() {
        tvSubDistrict.getInputLayout().setBackgroundResource(com.lorsatix.changepin.R.drawable.layer_default_textinputlayout);
        tvSubDistrict.setText("");
        tvSubDistrict.setOnClickListener(this);
    }

    /**
     * Needs readFieldValues to have run, since it reads the snapshot fields. It builds the edited
     * field set, records which fields differ from the OCR result, rewrites ektpData with the
     * reviewed values, copies them into the stored face comparison request and then opens face
     * recognition.
     */
    private void submitReview() {
        // Keeps the current retry count for the later screens under a separate key from the one it
        // was loaded from.
        preferences2.put("KEY_OCR_SCAN_TRIED", ocrRetryCount);
        // Collect the edited field values
        EditedKtpFields ktpModel = new EditedKtpFields();
        // Full name and postal code are part of the edited set only in flag Z mode.
        if (isFlagZ()) {
            ktpModel.setFullName(fullName.trim());
            ktpModel.setPostalCode(tvPostalCode.getText().toString());
        }
        ktpModel.setBirthPlace(birthCity.trim());
        // Slashes become dashes: "01/01/2002" is stored as "01-01-2002".
        ktpModel.setDob(dob.replace("/", "-"));
        ktpModel.setGender(gender);
        ktpModel.setReligion(religion);
        ktpModel.setMaritalStatus(maritalStatus);
        ktpModel.setAddress(address);
        ktpModel.setRt(helper.getRtRwPart(rtrw, "RT"));
        ktpModel.setRw(helper.getRtRwPart(rtrw, "RW"));
        ktpModel.setProvince(province);
        ktpModel.setCity(city);
        ktpModel.setDistrict(district);
        ktpModel.setSubDistrict(subDistrict);
        // Runs before the setters below overwrite ektpData, so the presenter receives the OCR
        // values next to the edited ones; the resulting list is stored in the faceImages slot and
        // later sent as the modified fields.
        List<FaceImage> mismatches = addressPresenter.buildAddressMismatches(ektpData, ktpModel);
        Logger2.errorChunked("FragmentHelper", "All OCR params validation success!!");
        ektpData.setFaceImages(mismatches);

        // The occupation slot is set again just below with the trimmed postal code in both modes,
        // so that trimmed value is what stays.
        if (isFlagZ()) {
            ektpData.setName(fullName.trim());
            ektpData.setOccupation(tvPostalCode.getText().toString());
        }
        // NIK is read from the view and trimmed here, while the request builders use the untrimmed
        // nik snapshot.
        ektpData.setNik(tvEktpNumber.getText().toString().trim());
        ektpData.setReligion(religion.trim());
        ektpData.setMaritalStatus(maritalStatus.trim());
        ektpData.setOccupation(tvPostalCode.getText().toString().trim());
        ektpData.setNationality(tvNationality.getText().toString().trim());
        ektpData.setPostalCode(helper.getRtRwPart(rtrw, "RT"));
        ektpData.setIssueDate(helper.getRtRwPart(rtrw, "RW"));
        // The issuing office slot takes helper.getExpiryDate(); the request below sends that slot
        // as its occupation.
        ektpData.setIssuingOffice(helper.getExpiryDate());
        ektpData.setBirthPlace(birthCity.trim());
        ektpData.setProvince(province);
        ektpData.setCity(city);
        ektpData.setAddress(address);
        ektpData.setRtRw(rtrw);
        ektpData.setKelurahan(subDistrict);
        ektpData.setKecamatan(district);
        ektpData.setGender(gender);
        ektpData.setBirthDate(dob.replace("/", "-"));
        // Any request already stored under this key is reused, so values it holds that are not set
        // below keep their stored content.
        FaceRecognitionUpdateImageRequest skipRequest = (FaceRecognitionUpdateImageRequest) preferences2.get("verifyFaceComparison");
        if (skipRequest == null) {
            skipRequest = new FaceRecognitionUpdateImageRequest(); // Initialize to avoid NPE
        }
        // Populate the request with the reviewed EKTP data
        skipRequest.seteKTP(ektpData.getNik());
        skipRequest.setCity(ektpData.getCity());
        skipRequest.setOccupation(ektpData.getIssuingOffice());
        skipRequest.setDistrict(ektpData.getKecamatan());
        skipRequest.setAddress(ektpData.getAddress());
        // Last education is always sent empty from this screen.
        skipRequest.setLastEducation("");
        skipRequest.setPlaceOfBirth(ektpData.getBirthPlace());
        skipRequest.setMaritalStatus(ektpData.getMaritalStatus());
        // Mother's maiden name comes straight from the view; in flag Z mode it was not validated.
        skipRequest.setMothersmaidenName(tvMothersMedianName.getText().toString().trim());
        skipRequest.setProvince(ektpData.getProvince());
        // Full name comes from the helper rather than from the edited fullName.
        skipRequest.setFullName(helper.getFullName2());
        skipRequest.setSubdistrict(ektpData.getKelurahan());
        // RT and RW come back out of the postal code and issue date slots they were stored in
        // above.
        skipRequest.setRT(ektpData.getPostalCode());
        skipRequest.setRW(ektpData.getIssueDate());
        skipRequest.setSalesCode(promoCode);
        skipRequest.setNationality(ektpData.getNationality());
        // Postal code comes from the occupation slot, which holds the trimmed postal code text.
        skipRequest.setPostalCode(ektpData.getOccupation());
        skipRequest.setReligion(ektpData.getReligion());
        skipRequest.setGender(ektpData.getGender());
        skipRequest.setDateOfBirth(ektpData.getBirthDate());
        skipRequest.setRtrw(ektpData.getRtRw());
        skipRequest.setModifiedFields(ektpData.getFaceImages());
        if (isFlagZ()) {
            skipRequest.setPostalCode(ektpData.getOccupation());
        }
        // FR status is copied only when stored appointment data exists and its status is not
        // empty; otherwise the request keeps whatever status it already had.
        RetrieveApointmentResponse alternateOnboardingData = (RetrieveApointmentResponse) preferences2.get("retrieveAppointmentDetails");
        if (alternateOnboardingData != null && StringUtils2.isNotEmpty(alternateOnboardingData.getFRStatus())) {
            skipRequest.setFRStatus(alternateOnboardingData.getFRStatus());
        }
        // Saved before navigating so the next screen can read the request and the NIK from
        // preferences.
        preferences2.put("verifyFaceComparison", skipRequest);
        preferences2.put("EKTP", tvEktpNumber.getText().toString().trim());
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FaceRecognitionFragment.newInstance(),
                requireActivity().getSupportFragmentManager(), true, false);
    }

    /**
     * Maps each field key to its view and lets EktpFieldHighlighter mark the ones it picks from
     * ektpData. Called only when isUlFromDemogReview holds, which is flag Z mode, where tvName is
     * expected in the layout.
     */
    private void highlightInvalidFields() {
        pageHeaderUL.setText(getString(R.string.heading_dbs_ful_verify_ektp_ul));
        HashMap<String, DBSTextInputLayout> invalidFields = new HashMap<>();
        invalidFields.put("province", tvProvince);
        invalidFields.put("fullname", tvName);
        invalidFields.put("rtrw", tvrtrw);
        invalidFields.put("address", tvStreetAddress);
        invalidFields.put("subdistrict", tvSubDistrict);
        invalidFields.put("district", tvDistrict);
        invalidFields.put("placeofbirth", tvPlaceOfBirth);
        invalidFields.put("city", tvCity);
        invalidFields.put("gender", tvGender);
        invalidFields.put("nik", tvEktpNumber);
        invalidFields.put("religion", tvReligion);
        invalidFields.put("dateofbirth", tvDob);
        invalidFields.put("maritalstatus", tvMaritalStatus);
        EktpFieldHighlighter.highlight(ektpData, invalidFields, requireContext());
    }

    private void trackScreen() {
        // The title is empty only in flag Z mode when the screen name lacks the webview_ul text;
        // in every other case it is "digisavings".
        String ulTrackTitle = isFlagZ() && !getScreenName().contains(getString(R.string.webview_ul)) ? "" : "digisavings";
        setTrackTitle(ulTrackTitle);
    }

    /**
     * Sends the OCR province, city, district and sub-district, with null replaced by an empty
     * string. The activity must be an AppBaseActivity, since its access token is read through a
     * cast. onAddressVerified lays the fields out from a response of this kind.
     */
    private void requestAddressVerification() {
        AddressMappingRequest request = new AddressMappingRequest();
        request.setProvince(ektpData.getProvince() == null ? "" : ektpData.getProvince());
        request.setCity(ektpData.getCity() == null ? "" : ektpData.getCity());
        request.setDistrict(ektpData.getKecamatan() == null ? "" : ektpData.getKecamatan());
        request.setSubdistrict(ektpData.getKelurahan() == null ? "" : ektpData.getKelurahan());
        request.setAdobeId(((AppBaseActivity) requireActivity()).getAccessToken());
        addressPresenter.verifyAddress(request);
    }

    /**
     * True only for a non-null response whose four levels are all non-empty; the non-flag-Z path
     * needs all four to keep the verified address.
     */
    private boolean hasFullAddress(AddressVerificationResponse response) {
        if (response == null) return false;
        boolean provinceValid = StringUtils2.isNotEmpty(response.getProvince()),
                cityValid = StringUtils2.isNotEmpty(response.getCity()),
                districtValid = StringUtils2.isNotEmpty(response.getDistrict()),
                subDistrictValid = StringUtils2.isNotEmpty(response.getSubDistrict());
        return provinceValid && cityValid && districtValid && subDistrictValid;
    }

    /**
     * Flag Z mode needs only the province to start filling the cascade.
     */
    private boolean hasProvince(AddressVerificationResponse response) {
        return response != null && StringUtils2.isNotEmpty(response.getProvince());
    }

    /**
     * Pops back to the instruction screen found by class simple name.
     */
    private void openEktpInstruction() {
        popBackStackImmediate2(FaceRecognitionEktpInstructionFragment.class.getSimpleName(),
                requireActivity().getSupportFragmentManager(), 1232, -1, null);
    }

    public static ReviewEktpInfoFragment newInstance() {
        return new ReviewEktpInfoFragment();
    }

    public static ReviewEktpInfoFragment newInstanceWithArguments(Bundle bundle) {
        ReviewEktpInfoFragment fragment = new ReviewEktpInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the payload for the high-risk-area review outside flag Z from the snapshot fields.
     * The full name, blood type and occupation come from ektpData, and the expiry date is a fixed
     * text.
     */
    private CasaEktpRequestData buildCasaEktpRequestData() {
        CasaFroEktpDataModel data = new CasaFroEktpDataModel();
        CasaEktpRequestData ektpRequest = new CasaEktpRequestData();
        // The full name is the OCR name, the one populateFields shows in tvName.
        data.setFullName(ektpData.getName());
        data.setReligion(religion);
        data.setAddress(address);
        data.setDob(dob.replace("/", "-"));
        // Matches the dd-MM-yyyy text produced by replacing the slashes above.
        data.setDobFormat("dd-MM-yyyy"); // date format
        data.setBloodGroup(ektpData.getBloodType());
        data.setBirthCity(birthCity.trim());
        data.setGender(gender);
        data.setNik(nik);
        data.setMaritalStatus(maritalStatus);
        data.setOccupation(ektpData.getOccupation());
        data.setExpiryDate("SEUMUR HIDUP");
        data.setDistrict(district);
        data.setSubDistrict(subDistrict);
        data.setProvince(province);
        data.setCity(city);
        data.setRtrw(rtrw);
        ektpRequest.setEktpData(data);
        return ektpRequest;
    }

    /**
     * Decides whether NIK and date of birth may be edited. By default each counts as missing when
     * the OCR value is null or empty; when a warnings list exists, only the list decides. For
     * example, an empty warnings list with a null NIK leaves nikIsEmpty false, so the NIK field is
     * disabled.
     */
    private void updateFieldRequirements() {
        boolean warningsNotNull = ektpData.getWarnings() != null,
                dobIsEmpty = ektpData.getBirthDate() == null || ektpData.getBirthDate().isEmpty(),
                nikIsEmpty = ektpData.getNik() == null || ektpData.getNik().isEmpty();

        if (warningsNotNull)
            dobIsEmpty = ektpData.getWarnings().contains(getString(R.string.warn_empty_date_of_birth));

        if (warningsNotNull)
            nikIsEmpty = ektpData.getWarnings().contains(getString(R.string.warn_empty_nik).toLowerCase(Locale.ROOT));

        // A missing value becomes editable; a value the OCR read is locked.
        if (nikIsEmpty) enableInputLayout(tvEktpNumber);
        else disableInputLayout(tvEktpNumber);

        if (dobIsEmpty) enableInputLayout(tvDob);
        else disableInputLayout(tvDob);

        if(isUlFromDemogReview()) highlightInvalidFields();

    }

    /**
     * Builds the customer data for the flag Z review request and for the demog correction
     * preference. It uses the edited fullName and the untrimmed postal code text.
     */
    private EktpDataParcelable buildCustomerData() {
        IdCardInfo idCardInfo = new IdCardInfo();
        EktpDataParcelable ektpRequest = new EktpDataParcelable();
        idCardInfo.setFullName(fullName.trim());
        idCardInfo.setReligion(religion);
        idCardInfo.setAddress(address);
        idCardInfo.setDob(dob.replace("/", "-"));
        idCardInfo.setDobFormat("dd-MM-yyyy"); // date format
        idCardInfo.setBloodGroup(ektpData.getBloodType());
        idCardInfo.setBirthCity(birthCity.trim());
        idCardInfo.setGender(gender);
        idCardInfo.setNik(nik);
        idCardInfo.setMaritalStatus(maritalStatus);
        idCardInfo.setOccupation(ektpData.getOccupation());
        idCardInfo.setExpiryDate("SEUMUR HIDUP");
        idCardInfo.setExpiryDateFormat("dd-MM-yyyy");
        idCardInfo.setDistrict(district);
        idCardInfo.setSubDistrict(subDistrict);
        idCardInfo.setProvince(province);
        idCardInfo.setCity(city);
        idCardInfo.setCitizenShip(ektpData.getNationality());
        idCardInfo.setRtrw(rtrw);
        idCardInfo.setPostalCode(tvPostalCode.getText().toString());
        ektpRequest.setEktpData(idCardInfo);
        return ektpRequest;
    }
    /**
     * Upper-cases the gender resource array through the helper, keeps it for the picker, and shows
     * the OCR gender only when it is one of the options.
     */
    private void

    setupGenderField() {
        tvGender.setErrorEnabled(false);
        // capitalize options
        genderOptions = helper.toUpperCaseAll(
                getResources().getStringArray(R.array.gender));

        // The OCR gender is shown only when it matches one of the upper-cased options ignoring
        // case. Afterwards the slot holds whatever the field shows, possibly empty.
        if (helper.containsIgnoreCase(genderOptions, ektpData.getGender())) {
            tvGender.setText(ektpData.getGender());
        }
        ektpData.setGender(tvGender.getText().toString());
    }

    /**
     * Same pattern as gender: an OCR value that matches no option ignoring case leaves the field
     * as it was, and the field text is written back into ektpData.
     */
    private void setupMaritalStatusField() {
        tvMaritalStatus.setErrorEnabled(false);
        // capitalize options
        maritalStatusOptions = helper.toUpperCaseAll(
                getResources().getStringArray(R.array.marital_status));

        if (helper.containsIgnoreCase(maritalStatusOptions, ektpData.getMaritalStatus())) {
            tvMaritalStatus.setText(ektpData.getMaritalStatus());
        }

        // Leaves ektpData holding the displayed value, empty when nothing was shown.
        ektpData.setMaritalStatus(tvMaritalStatus.getText().toString());
    }

    /**
     * Same pattern for religion, keeping its upper-cased options for onClickReligion.
     */
    private void setupReligionField() {
        tvReligion.setErrorEnabled(false);
        // capitalize options
        religionOptions = helper.toUpperCaseAll(
                getResources().getStringArray(R.array.religion));

        // The OCR religion is shown only when it matches an option ignoring case.
        if (helper.containsIgnoreCase(religionOptions, ektpData.getReligion())) {
            tvReligion.setText(ektpData.getReligion());
        }

        // Written back after the match check, so an unmatched OCR religion is replaced by the
        // field text.
        ektpData.setReligion(tvReligion.getText().toString());
    }

    /**
     * Always returns false, so validateRtrw can return it directly. An empty or null rtrw gets the
     * empty warning and any other value the length error.
     */
    private boolean showRtrwError() {
        String rtrwError = StringUtils2.isEmptyOrNull(rtrw) ? getString(R.string.rw_empty_warning) : getString(R.string.rtrw_length_error);
        tvrtrw.setError(rtrwError);
        // Shown only once errorsEnabled is true; before that only the text is recorded.
        tvrtrw.setErrorEnabled(errorsEnabled);
        return false;
    }

    /**
     * Flag Z mode gives five fields an IdentityInputWatcher built from each field's hint text;
     * otherwise only the date field gets the slash-inserting watcher.
     */
    private void setupFieldWatchers() {
        if (isFlagZ()) {
            tvrtrw.setExternalTextWatcher(new IdentityInputWatcher(tvrtrw.getInputLayout().getHint().toString(), isFlagZ()));
            tvPlaceOfBirth.setExternalTextWatcher(new IdentityInputWatcher(tvPlaceOfBirth.getInputLayout().getHint().toString(), isFlagZ()));
            tvDob.setExternalTextWatcher(new IdentityInputWatcher(tvDob.getInputLayout().getHint().toString(), isFlagZ()));
            tvStreetAddress.setExternalTextWatcher(new IdentityInputWatcher(tvStreetAddress.getInputLayout().getHint().toString(), isFlagZ()));
            tvName.setExternalTextWatcher(new IdentityInputWatcher(tvName.getInputLayout().getHint().toString(), isFlagZ()));
        } else
            tvDob.setExternalTextWatcher(dobTextWatcher);

    }

    /**
     * Runs from both setUpFragmentUI and onResume, so tracking title, flag restore and page
     * display tracking happen on each of them.
     */
    private void setupScreen() {
        initBaseViews();
        trackScreen();
        restoreFlagZ();
        // Screen name and simple_separator are formatted side by side as the value passed for this
        // event.
        trackEventWithFlag(isUlFromDemogReview(), String.format(StringUtils2.repeat(2, "%s"),
                getScreenName(), getString(R.string.simple_separator)), getScreenName());
        trackPageDisplay();
    }

    /**
     * Shown for the "CASA-S-IE0012" response code; the Adobe id is tracked first and then passed
     * to the dialog for tagging its button.
     */
    private void showVerificationError() {
        String adobeId = getString(R.string.trackings_ocr_review);
        trackAdobeAnalytic(adobeId);
        showErrorDialogWithTagging(getString(R.string.ful_eye_home_error), getString(R.string.information_verification_failed), getString(R.string.dbs_ful_render_kasisto_ucpb), 1, -1, 1210, adobeId,
                getString(R.string.close), "button click", getString(R.string.screen_review_information));
    }

    /**
     * The tracking id is chosen once before the dialog and used by both button callbacks. The
     * positive button either stores demog correction data and opens the success screen, or runs
     * submitReview; the negative button only tracks.
     */
    private void showOcrConfirmDialog() {
        trackAdobeAnalytic(getString(R.string.trackings_confirm_ocr_data));
        String message = isUlFromDemogReview() ?
                getString(R.string.review_change_ktp_number_z_modal_message) :
                getString(R.string.confirmation_ktpInfo);
        String tracking = isFlagZ() ? getTrackingId() : getString(R.string.trackings_confirm_ocr_data);

        showDialogWithCallbackAlt(0, getString(R.string.verification_dialog_title), message,
                getString(R.string.edit), getString(2131888255), new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        trackWithBoolean(isFlagZ(), getString(R.string.heading_dbs_ful_ktp_information),
                                getString(R.string.verification_failed));
                        if(isFlagZ()) {
                            trackEventName(getString(R.string.dbs_ful_open_whatsapp_z));
                            trackWithParams(tracking, getFlowId(), "button click", getTrackingTitle());
                        } else trackEvents(tracking, "button click", getTrackingTitle());

                        // In a demog review the customer data is built from the snapshot fields,
                        // so readFieldValues from the same continue tap must already have run.
                        if (preferences2.getBoolean("IS_UL_FRO_DEMOG_REVIEW", false)) {
                            Bundle args = new Bundle();
                            args.putString("LIVENESS_SDK_VERSION", ImageQualityManager.INSTANCE.getSdkVersion());
                            args.putBoolean("IS_DEMOG_CORRECTION", true);
                            // The count is set to 2 before the success screen opens with
                            // IS_DEMOG_CORRECTION set.
                            preferences2.put("UL_DEMOG_COUNT", 2);
                            preferences2.put("DEMOG_CORRECTION_CUSTOMER_DATA", callBuildCustomerData(ReviewEktpInfoFragment.this));
                            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FaceRecognitionSuccessFragment.newInstance(args), getFragmentManagerSafe(), true, false);
                        } else callSubmitReview(ReviewEktpInfoFragment.this);
                    }

                    @Override
                    public void onNegativeClick() {
                        trackWithBoolean(isFlagZ(), getString(R.string.heading_dbs_ful_ktp_information), getString(R.string.not_my_ktp));
                        trackEvents(tracking, "button click", getTrackingTitle());
                    }
                });
    }

    /**
     * Used for every failure not handled by a specific code, including all text passed to the
     * message callbacks.
     */
    private void showGenericError() {
        showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(R.string.generic_error_message), getString(2131888988), 2);
    }

    /**
     * Final dialog once five attempts are used. When the meet agent feature is disabled its only
     * button logs out; otherwise it tracks and opens biometric verification with the meet agent
     * flag set and FACERECOGNITION_STATUS false.
     */
    private void showMaxRetryDialog() {
        trackAdobeAnalytic(getString(R.string.trackings_ocr_max_dropoff));
        showDialogWithCallbackId(0, getString(R.string.emergency), getString(AnalyticsTracker.isMeetAgentDisabled() ? R.string.max_ocr_failed_ktp_ulfro : R.string.max_ocr_failed_ktp),
                getString(AnalyticsTracker.isMeetAgentDisabled() ? R.string.meet_agent_not_available_btn_msg : R.string.to_call_agent),
                null, new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        if (AnalyticsTracker.isMeetAgentDisabled()) {
                            logout();
                        } else {
                            trackEvents(getString(R.string.trackings_ocr_max_dropoff), "button click", getString(R.string.confirm));
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("FACERECOGNITION_STATUS", false);
                            bundle.putBoolean("FRO_MEET_AGENT_BI0_VERIFICATION_FLOW", true);
                            bundle.putString("title", getString(R.string.digisaving_biometric_title));
                            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationLandingFragment.newInstanceWithArguments(bundle), requireActivity().getSupportFragmentManager(), false, false);
                        }

                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
    }

    /**
     * Runs every validator before combining, so all invalid fields show errors at once; in flag Z
     * mode the mother's name and postal code checks are skipped.
     */
    private boolean isFormValid() {
        boolean basicValid = validateBasicFields();
        boolean motherValid = (isFlagZ() || validateMothersMaidenName());
        boolean postalValid = (isFlagZ() || validatePostalCode());
        boolean addressValid = validateAddress();
        boolean citizenshipValid = isFieldFilled(tvNationality);
        // The date check reads the dob snapshot, which doContinueButtonAction fills before calling
        // this.
        boolean dobValid = isDobValid();
        return basicValid && motherValid && addressValid && postalValid && citizenshipValid && dobValid;
    }

    /**
     * Flag Z mode shows a warning whose buttons track, with the negative one also logging out. The
     * other mode shows the remaining attempts as 5 minus the count, for example 1 when the count
     * is 4, and its positive button goes back to the instruction screen.
     */
    private void showOcrRetryDialog() {
        trackingName = isFlagZ() ? getString(R.string.warns_to_failed_dialog_title_z) : getString(R.string.warns_to_failed_dialog_title);
        trackAdobeAnalytic(trackingName);
        trackWithBoolean(isFlagZ(), getString(2131886858), getString(R.string.cancel));
        if (isFlagZ()) {
            showDialogWithCallbackId(com.lorsatix.changepin.R.drawable.warning, getString(R.string.warn_to_failed_dialog_message_z),
                    getString(R.string.warn_to_failed_dialog_message_desc_z),
                    getString(R.string.retry_now),
                    getString(R.string.retry_later_n_face),
                    new DialogCallback() {
                @Override
                public void onPositiveClick() {
                    trackEventName(getString(R.string.mark_as_read));
                    trackWithParams(trackingName, getFlowId(), "button click", getTrackingTitle());
                }

                @Override
                public void onNegativeClick() {
                    trackEventName(getString(R.string.close).toLowerCase(Locale.ROOT));
                    trackWithParams(trackingName, getFlowId(), "button click", getTrackingTitle());
                    logout();
                }
            });
        } else {
            showDialogWithCallbackAlt(0,
                    getString(R.string.emergency),
                    String.format(getString(R.string.retry_dialog_message), "" + (5 - ocrRetryCount)),
                    getString(R.string.to_rescan),
                    getString(R.string.to_btn_cancel),
                    new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            trackClickName(getString(2131886761));
                            trackEvents(trackingName, "button click", getTrackingTitle());
                            callOpenEktpInstruction(ReviewEktpInfoFragment.this);
                        }

                        @Override
                        public void onNegativeClick() {
                            trackEvents(trackingName, "button click", getTrackingTitle());
                        }
                    });
        }
    }

    /**
     * Shown for the "OBUL4032" response; its only button opens biometric verification on the back
     * stack.
     */
    private void showBioVerificationPrompt() {
        trackAdobeAnalytic(getTrackingId());
        showDialogWithCallbackAlt(0,
                getString(R.string.warn_to_failed_dialog_title_z),
                getString(R.string.face_bio_modal_description),
                getString(R.string.verify_biometric_btn_msg),
                null,
                new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        trackEvents(getString(R.string.trackings_ocr_max_dropoff), "button click",
                                getString(R.string.confirm));
                        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                                BioVerificationRequestFragment.newInstance(),
                                requireActivity().getSupportFragmentManager(), true, false);
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
    }

    /**
     * Fills the form from ektpData and must run after ektpData is loaded. Flag Z mode shows the
     * OCR name and locks NIK and date of birth only when there are no warnings and both are
     * present; otherwise updateFieldRequirements decides. The other mode gives NIK and nationality
     * the disabled background.
     */
    private void populateFields() {
        if (isFlagZ()) {
            btnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
            tvName.setText(ektpData.getName());
            if (ektpData.getWarnings() == null) {
                if (StringUtils2.isNotEmpty(ektpData.getNik()) && StringUtils2.isNotEmpty(ektpData.getBirthDate())) {
                    disableInputLayout(tvEktpNumber);
                    disableInputLayout(tvDob);
                } else updateFieldRequirements();
            } else updateFieldRequirements();
        } else {
            tvEktpNumber.getInputLayout().setBackgroundResource(com.lorsatix.fd_create_extn.R.drawable.layer_disabled_textinputlayout);
            tvNationality.getInputLayout().setBackgroundResource(com.lorsatix.fd_create_extn.R.drawable.layer_disabled_textinputlayout);
        }
        tvEktpNumber.setText(ektpData.getNik());
        tvPlaceOfBirth.setText(ektpData.getBirthPlace());
        tvStreetAddress.setText(ektpData.getAddress());
        tvrtrw.setText(ektpData.getRtRw());
        // Nationality always starts as the Indonesia text, whatever the OCR read, and is copied
        // into ektpData just after.
        tvNationality.setText(getString(R.string.indonesia));
        // The OCR birth date is formatted by the helper, which also takes the server date, before
        // it is shown.
        tvDob.setText(helper.formatDate(ektpData.getBirthDate(), getAppInitResponse().getReKycServerDate()));

        // Assign default value for country selected
        preferences2.put("COUNTRY_SELECTED", "ID");

        ektpData.setNationality(tvNationality.getText().toString().trim());
        // The three option fields are set up after the other fields are filled, and click
        // listeners are attached last.
        setupReligionField();
        setupGenderField();
        setupMaritalStatusField();
        setListeners();
    }

    /**
     * Ignores empty or null values, so a blank picker result keeps the current text; otherwise it
     * clears the error and puts the cursor at the end.
     */
    private void setFieldText(DBSTextInputLayout inputLayout, String value) {
        if (StringUtils2.isEmptyOrNull(value)) return;
        inputLayout.setText(value);
        inputLayout.setErrorEnabled(false);
        inputLayout.setSelection(value.length());
    }

    /**
     * Clears the old error first; an empty field gets the required error, shown only once
     * errorsEnabled is true. Each call changes the field's error state, so validation also updates
     * the display.
     */
    private boolean isFieldFilled(DBSTextInputLayout field) {
        field.setErrorEnabled(false);
        if (StringUtils2.isEmptyOrNull(field.getText().toString())) {
            field.setError(getString(R.string.error_required));
            field.setErrorEnabled(errorsEnabled);
            return false;
        }
        return true;
    }

    /**
     * Enforced only while the MMN feature is disabled; when it is enabled setUpFragmentUI hides
     * the field and this always passes. The trimmed name needs at least 3 characters, so "Al " (2
     * after trimming) fails.
     */
    private boolean validateMothersMaidenName() {
        tvMothersMedianName.setErrorEnabled(false);
        if (!AnalyticsTracker.isMmnFeatureEnabled()) {
            if (!isFieldFilled(tvMothersMedianName)) {
                tvMothersMedianName.setError(getString(R.string.error_required));
                tvMothersMedianName.setErrorEnabled(errorsEnabled);
                return false;
            }
            if (tvMothersMedianName.getText().toString().trim().length() < 3) {
                tvMothersMedianName.setError(getString(R.string.fn_min_char_limit_error));
                tvMothersMedianName.setErrorEnabled(errorsEnabled);
                return false;
            }
        }
        return true;
    }

    private boolean validateBasicFields() {
        // The short-circuit means tvName is only read in flag Z mode, the mode whose layout has
        // it.
        boolean nameValid = !isFlagZ() || isFieldFilled(tvName);

        // Every check runs so that each field shows its own error
        boolean nikFilled = isFieldFilled(tvEktpNumber);
        boolean placeOfBirthFilled = isFieldFilled(tvPlaceOfBirth);
        boolean maritalStatusFilled = isFieldFilled(tvMaritalStatus);
        boolean religionFilled = isFieldFilled(tvReligion);
        boolean genderFilled = isFieldFilled(tvGender);
        return nikFilled
                && placeOfBirthFilled
                && maritalStatusFilled
                && religionFilled
                && genderFilled
                && nameValid;
    }


    /**
     * A valid postal code is exactly 5 characters, does not start with "0" and is not repeated
     * digits as judged by the helper. "1234" fails on length, "01234" on the leading zero, and
     * "12345" passes those two checks.
     */
    private boolean validatePostalCode() {
        tvPostalCode.setErrorEnabled(false);
        if (!isFieldFilled(tvPostalCode)) {
            tvPostalCode.setError(getString(R.string.error_required));
            tvPostalCode.setErrorEnabled(errorsEnabled);
            return false;
        } else if (tvPostalCode.getText().toString().length() != 5 || tvPostalCode.getText().toString().startsWith("0") || helper.isRepeatedDigits(tvPostalCode.getText().toString())) {
            tvPostalCode.setError(getString(R.string.txt_error_postal_code));
            tvPostalCode.setErrorEnabled(errorsEnabled);
            return false;
        }
        return true;
    }

    /**
     * Requests address verification first, then fills the form and attaches watchers. It depends
     * on ektpData, and runs from setup and from each flag Z resume, where populateFields writes
     * the OCR values into the fields again.
     */
    private void refreshVerificationData() {
        Logger6.tag("FragmentHelper").info("Invoke Verification Data and Update The UI");
        requestAddressVerification();
        populateFields();
        setupFieldWatchers();
    }

    /**
     * Static route used by the dialog callbacks to reach the private submitReview.
     */
    static void callSubmitReview(ReviewEktpInfoFragment reviewEktpInfoFragment) {
        reviewEktpInfoFragment.submitReview();
    }

    /**
     * NIK and nationality get the shared click handler only outside flag Z; the four address
     * levels get it in both modes.
     */
    private void setListeners() {
        if(!isFlagZ()) {
            tvEktpNumber.setOnClickListener(this);
            tvNationality.setOnClickListener(this);
        }
        tvProvince.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        tvDistrict.setOnClickListener(this);
        tvSubDistrict.setOnClickListener(this);
    }

    static void callOpenEktpInstruction(ReviewEktpInfoFragment reviewEktpInfoFragment) {
        reviewEktpInfoFragment.openEktpInstruction();
    }

    static EktpDataParcelable callBuildCustomerData(ReviewEktpInfoFragment reviewEktpInfoFragment) {
        return reviewEktpInfoFragment.buildCustomerData();
    }

    /**
     * Copies the views into the snapshot fields without trimming; doContinueButtonAction calls it
     * first, and every reader of those fields depends on it having run.
     */
    private void readFieldValues() {
        nik = tvEktpNumber.getText().toString();
        if (tvName != null) {
            fullName = tvName.getText().toString().trim();
        }
        religion = tvReligion.getText().toString();
        dob = tvDob.getText().toString();
        birthCity = tvPlaceOfBirth.getText().toString();
        maritalStatus = tvMaritalStatus.getText().toString();
        gender = tvGender.getText().toString();
        district = tvDistrict.getText().toString();
        subDistrict = tvSubDistrict.getText().toString();
        city = tvCity.getText().toString();
        province = tvProvince.getText().toString();
        rtrw = tvrtrw.getText().toString();
        address = tvStreetAddress.getText().toString();
    }

    /**
     * Left empty; no generic response is handled here.
     */
    @Override
    public void handleResponse(Object data) {
    }

    /**
     * Code "0" shows the confirm dialog, "CASA-S-IE0012" the verification error, and any other
     * code the generic error.
     */
    @Override
    public void onDataLoaded(ResponseData data) {
        switch (data.getCode()) {
            case "0":
                showOcrConfirmDialog();
                break;

            case "CASA-S-IE0012":
                showVerificationError();
                break;

            default:
                showGenericError();
        }
    }

    /**
     * A "FAILED" status gives the generic error whatever the code. Otherwise code "200" runs
     * submitReview, "OBUL4032" shows the biometric prompt and any other code the generic error.
     */
    @Override
    public void onEktpSent(ULSendEktpResponse data) {

        if (data.getStatus() != null && data.getStatus().equals("FAILED"))
            showGenericError();

        else {

            String responseCode = data.getCode();
            switch (responseCode) {
                case "200":
                    submitReview();
                    break;

                case "OBUL4032":
                    showBioVerificationPrompt();
                    break;

                default:
                    showGenericError();
            }

        }
    }

    /**
     * The message text is ignored; the generic error dialog is shown instead.
     */
    @Override
    public void showMessage(String message) {
        showGenericError();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        showGenericError();
    }

    /**
     * Tracks a background event with the last focused field's hint, only while the fragment is
     * visible and not in flag Z mode. appInForeground mirrors it and is also called at the end of
     * onResume.
     */
    @Override
    public void appInBackground() {
        if(isVisible() && !isFlagZ()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppInBackground("1");
            event.setFormName(String.format(getString(R.string.form_name), ""));
            event.setLastFocusedField(getFocusedHint());
            trackWithVb(getTrackingId(), event, getString(R.string.trackings_background));
        }
    }

    @Override
    public void appInForeground() {
        if(isVisible() && !isFlagZ()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppInForeground("1");
            event.setFormName(String.format(getString(R.string.form_name), ""));
            event.setLastFocusedField(getFocusedHint());
            trackWithVb(getTrackingId(), event, getString(R.string.trackings_foreground));
        }
    }

    /**
     * After the base tracking, the screen name becomes the simple class name, '.', and "FRO UL" in
     * flag Z mode or "FRO CASA" otherwise.
     */
    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
        setScreenName(String.format(StringUtils2.repeat(SS_ANALYTICS_FOR_OTHER, "%s"),
                getClass().getSimpleName(), '.', StringUtils2.chooseString(isFlagZ(), "FRO UL",
                        "FRO CASA")));
    }

    /**
     * Back tracking is sent only outside flag Z; the base back action runs in both modes.
     */
    @Override
    public void doBackButtonAction() {
        if(!isFlagZ()) {
            trackClickName(getString(R.string.back));
            trackEventName(getString(R.string.dbs_ful_tap_here_z).toLowerCase(Locale.ROOT));
            trackEvents(getTrackingId(), "button click", getTrackingTitle());
        }
        super.doBackButtonAction();
    }

    /**
     * Copies the views into the snapshot fields, sends tracking, turns errors on and validates. A
     * valid form with a non-Indonesia nationality triggers the biometric status check. For
     * Indonesia, flag Z mode either shows the confirm dialog (demog review) or sends the OCR
     * review request, and the other mode sends the high-risk review when that feature is enabled
     * or goes straight to the confirm dialog.
     */
    @OnClick(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut)
    public void doContinueButtonAction() {
        // Must come first: validation and the request builders read the snapshot fields, not the
        // views.
        readFieldValues();
        dialogTitle = isUlFromDemogReview() ?
                getString(2131886832) :
                getString(R.string.heading_dbs_ful_ktp_information);
        trackWithBoolean(isFlagZ(), dialogTitle, getString(R.string.continue_txt));

        if (isFlagZ()) {
            trackActionWithFlag(isUlFromDemogReview(), getString(R.string.dbs_ful_enter_details_z), getString(R.string.dbs_ful_open_whatsapp_z));
            trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
        }
        else
            trackEvents(getTrackingId(), "button click", getTrackingTitle());

        trackButtonClick(String.format(StringUtils2.repeat(SS_ANALYTICS_FOR_OTHER, "%s"),
                getScreenNameValue(), "_", "lanjut"));
        // From here on, validation errors become visible and stay visible on later checks.
        errorsEnabled = true;
        // Check required fields
        if (isFormValid()) {
            // Check some conditions first before firing API
            if (!getString(R.string.indonesia).equalsIgnoreCase(tvNationality.getText().toString())) {
                helper.checkBiometricStatus(true);
            } else {
                if (isFlagZ()) {
                    if (preferences2.getBoolean("IS_UL_FRO_DEMOG_REVIEW", false)) {
                        showOcrConfirmDialog();
                        return;
                    }
                    OCRReviewRequest ektpRequest = new OCRReviewRequest();
                    ektpRequest.setApplicationId(AnalyticsTracker.getLoanRefNumber(preferences2));
                    ektpRequest.setEvent("ocrReview");
                    ektpRequest.setScreenName("Review eKTP Information");
                    ektpRequest.setCustomerData(buildCustomerData());
                    // The channel is "LOAN-NTB" when the IS_NTB_FLOW preference is true, else
                    // "LOAN-ETB".
                    addressPresenter.sendEktpReview(preferences2.getBoolean("IS_NTB_FLOW", false) ?
                            "LOAN-NTB" : "LOAN-ETB", ektpRequest);
                } else {
                    if (AnalyticsTracker.isCasaHighRiskAreaEnabled()) {
                        CasaReviewEktpRequest casaReviewEktpRequest = new CasaReviewEktpRequest(buildCasaEktpRequestData());
                        casaReviewEktpRequest.setEvent("reviewEktp");
                        casaReviewEktpRequest.setScreenName("Review eKTP Information");
                        addressPresenter.submitCasaReview(casaReviewEktpRequest);
                    } else {
                        showOcrConfirmDialog();
                    }
                }
            }
        }
    }

    @Override
    public void showWarning(String message) {
        showGenericError();
    }

    /**
     * Flag Z mode joins the base name, the bottom bar separator and one more string; the other
     * mode joins the base name and the webview_ul text.
     */
    @Override
    public String getScreenName() {
        return isFlagZ() ?
                String.format(StringUtils2.repeat(3, "%s"), super.getScreenName(),
                        getString(R.string.separator_bottom_bar), getString(2131892831)) :
                String.format(StringUtils2.repeat(2, "%s"), super.getScreenName(),
                        getString(R.string.webview_ul));
    }

    /**
     * Shows the verification failed dialog after the biometric check that a non-Indonesia
     * nationality starts.
     */
    @Override
    public void onBiometricStatusChecked() {
        showDialog(getString(R.string.ful_eye_home_error), getString(R.string.information_verification_failed), getString(R.string.dbs_ful_render_kasisto_ucpb), 1);
    }

    @Override
    public int layoutId() {
        if (AnalyticsTracker.isUlFroFlow(preferences2)) {
            return R.layout.fragment_review_ektp_ul;
        } else return R.layout.fragment_review_eaktp_info;
    }

    /**
     * Acts only on RESULT_OK with extras. Religion and gender need a selected value, marital
     * status and citizenship also need "selectedItem", and address levels stop early on an empty
     * value. Picking a level enables the next one (clearing it) and disables the levels below, so
     * a new province empties city, district and sub-district.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (resultCode == Activity.RESULT_OK) {
            if (intent.getExtras() == null) {
                return;
            }
            String promoApply;
            switch (requestCode) {
                case REQUEST_KEY_KTP:
                    // Handle religion selection
                    if (intent.getStringExtra("selectedItemValue") != null) {
                        setFieldText(tvReligion, intent.getStringExtra("selectedItemValue"));
                    }
                    break;
                case REQUEST_KEY_MARITAL_STATUS:
                    // Handle MS selection
                    if (intent.getStringExtra("selectedItemValue") != null
                            && intent.getStringExtra("selectedItem") != null) {
                        setFieldText(tvMaritalStatus, intent.getStringExtra("selectedItemValue"));
                    }
                    break;
                case REQUEST_KEY_CITIZENSHIP:
                    // Handle citizenship selection
                    if (intent.getStringExtra("selectedItemValue") != null
                            && intent.getStringExtra("selectedItem") != null) {
                        // Save citizenship country identifier
                        preferences2.put("COUNTRY_SELECTED", intent.getStringExtra("selectedItemKey"));
                        setFieldText(tvNationality, intent.getStringExtra("selectedItemValue"));
                    }
                    break;
                case REQUEST_KEY_GENDER:
                    // Handle gender selection
                    if (intent.getStringExtra("selectedItemValue") != null) {
                        setFieldText(tvGender, intent.getStringExtra("selectedItemValue"));
                    }
                    break;
                case REQUEST_KEY_PROVINCE:
                    // Handle province selection
                    if (StringUtils2.isEmptyOrNull(intent.getStringExtra("selectedItemValue")))
                        return;
                    // Enabling the city clears it, so an earlier city never stays under a new
                    // province.
                    enableCityField();
                    disableDistrictField();
                    disableSubDistrictField();
                    setFieldText(tvProvince, intent.getStringExtra("selectedItemValue"));
                    break;
                case REQUEST_KEY_CITY:
                    if (StringUtils2.isEmptyOrNull(intent.getStringExtra("selectedItemValue")))
                        return;
                    // Handle city selection
                    enableDistrictField();
                    disableSubDistrictField();
                    setFieldText(tvCity, intent.getStringExtra("selectedItemValue"));
                    break;
                case REQUEST_KEY_DISTRICT:
                    if (StringUtils2.isEmptyOrNull(intent.getStringExtra("selectedItemValue")))
                        return;
                    // Handle district selection
                    enableSubDistrictField();
                    setFieldText(tvDistrict, intent.getStringExtra("selectedItemValue"));
                    break;
                case REQUEST_KEY_SUB_DISTRICT:
                    if (StringUtils2.isEmptyOrNull(intent.getStringExtra("selectedItemValue")))
                        return;
                    // Handle sub-district selection
                    setFieldText(tvSubDistrict, intent.getStringExtra("selectedItemValue"));
                    break;
                case REQUEST_KEY_PROMO_CODE:
                    // Handle promo code
                    promoCode = intent.getStringExtra("Promocode");
                    if (StringUtils2.isNotEmpty(promoCode)) {
                        // The span runs from 0 to where the applied text starts: for code ABC it
                        // covers the quoted code and the following space, 6 characters.
                        promoApply = String.format("\"%s\" " + getString(R.string.promocode_is_applied), promoCode);
                        Spannable wordToSpan = new SpannableString(promoApply);
                        wordToSpan.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                // The span's onClick does nothing; drawing without underline in
                                // black keeps the code looking like plain text.
                                ds.setUnderlineText(false);
                                ds.setColor(ContextCompat.getColor(getContext2(), com.lorsatix.fd_manage.R.color.black));
                            }
                        }, 0, promoApply.indexOf(getString(R.string.promocode_is_applied)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tvPromoCode.setText(wordToSpan);
                        // The label is upper-cased here, and onPromoClicked compares ignoring
                        // case, so the check still matches it.
                        mRlPromoCode.setText(getString(R.string.compoundRemovebutton).toUpperCase());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Flag Z mode tracks and sets UL_FRO_PAGE_LOAD so the next onResume tracks the page once; in
     * every mode the tap leads to the retry or final attempt dialog.
     */
    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    public void onBackClick() {
        if(isFlagZ()) {
            trackWithBoolean(isUlFromDemogReview(),
                    getString(2131886832),
                    getString(R.string.heading_dbs_ful_ktp_information));
            trackEventName(getString(R.string.dbs_ful_tap_here_z).toLowerCase(Locale.ROOT));
            trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
            preferences2.put("UL_FRO_PAGE_LOAD", Boolean.TRUE);
        }
        handleRetry();
    }

    /**
     * The address cases ask addressPresenter for the options of a level using the parent level's
     * current text, and the province case uses an empty parent. In flag Z mode, tapping a level
     * whose parent is empty disables that level instead of asking. Two further cases open the
     * retry dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131363058:
                if(isFlagZ() && tvProvince.getText().toString().isEmpty()){
                    disableInputLayout(tvCity);
                    return;
                }
                addressPresenter.filterAddress(new DealsOffersSubcomponent(AppConstants.AddressLevel.city.toString(), tvProvince.getText().toString()));
                break;
            case 2131363059:
                if(isFlagZ() && tvCity.getText().toString().isEmpty()){
                    disableInputLayout(tvDistrict);
                    return;
                }
                addressPresenter.filterAddress(new DealsOffersSubcomponent(AppConstants.AddressLevel.district.toString(), tvCity.getText().toString()));
                break;
            case 2131363073:
                if(isFlagZ() && tvDistrict.getText().toString().isEmpty()){
                    disableInputLayout(tvSubDistrict);
                    return;
                }
                addressPresenter.filterAddress(new DealsOffersSubcomponent(AppConstants.AddressLevel.subdistrict.toString(), tvDistrict.getText().toString()));
                break;
            case 2131363069:
                addressPresenter.filterAddress(new DealsOffersSubcomponent(AppConstants.AddressLevel.province.toString(), ""));
                break;
            case 2131363065:
            case 2131363066:
                handleRetry();
                break;
            default:
                break;
        }
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.tv_gender_vf)
    public void onClickGender() {
        // Opens the picker with the upper-cased options; the result comes back to onActivityResult
        // under REQUEST_KEY_GENDER. The marital status and religion pickers below follow the same
        // pattern with their own options and codes.
        SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList", genderOptions);
        selectItemFragment.setArguments(bundle);
        selectItemFragment.setTargetFragment(this, REQUEST_KEY_GENDER);
        selectItemFragment.show(getFragmentManagerSafe(), selectItemFragment.getClass().getSimpleName());
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.tv_marital_status_vf)
    public void onClickMaritalStatus() {
        SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList", maritalStatusOptions);
        selectItemFragment.setArguments(bundle);
        selectItemFragment.setTargetFragment(this, REQUEST_KEY_MARITAL_STATUS);
        selectItemFragment.show(getFragmentManagerSafe(), selectItemFragment.getClass().getSimpleName());
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.tv_religion_vf)
    public void onClickReligion() {
        SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList", religionOptions);
        selectItemFragment.setArguments(bundle);
        selectItemFragment.setTargetFragment(this, REQUEST_KEY_KTP);
        selectItemFragment.show(getFragmentManagerSafe(), selectItemFragment.getClass().getSimpleName());
    }

    /**
     * Registers the injected helper as this fragment's presenter after the base creation runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(helper);
    }

    @Override
    public void onLaunchKasisto() {
        // Tracks the Kasisto launch; flag Z mode also sets UL_FRO_PAGE_LOAD so the next onResume
        // tracks the page once.
        dialogTitle = isUlFromDemogReview() ?
                getString(2131886832) :
                getString(R.string.heading_dbs_ful_ktp_information);
        trackWithBoolean(isFlagZ(), dialogTitle, getString(2131886754));

        if (isFlagZ()) {
            trackEventName(getString(R.string.dbs_ful_tap_here).toLowerCase(Locale.ROOT));
            trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
            preferences2.put("UL_FRO_PAGE_LOAD", Boolean.TRUE);
        } else trackEvents(getTrackingId(), "button click", getTrackingTitle());

        super.onLaunchKasisto();
    }

    /**
     * Opens the promo screen with IS_FR_FLOW when no code is applied; when the label shows the
     * remove text, clears the code and restores the default texts.
     */
    @OnClick(com.lorsatix.digiprime_extn.R.id.rl_promo_code_vf)
    public void onPromoClicked() {
        trackEvents(getTrackingId(), "button click", getString(R.string.p_loan_ui_promo_code));
        if (!mRlPromoCode.getText().toString().equalsIgnoreCase(getString(R.string.compoundRemovebutton))) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_FR_FLOW", true);
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame,
                    PromoCodeFragment.newInstance(bundle, this, REQUEST_KEY_PROMO_CODE),
                    requireActivity().getSupportFragmentManager(), true, false);

        } else {
            promoCode = "";
            tvPromoCode.setText(getString(R.string.promocode_uncle));
            mRlPromoCode.setText(getString(R.string.promocode_addText));
        }

    }

    /**
     * The screen setup runs before the base resume. In flag Z mode the form is filled from
     * ektpData again and address verification requested. UL_FRO_PAGE_LOAD, set by back or Kasisto,
     * is tracked once and then cleared.
     */
    @Override
    public void onResume() {
        setupScreen();
        super.onResume();
        boolean fro2Ul = preferences2.getBoolean("UL_FRO_PAGE_LOAD", false);
        trackEventWithFlag(isUlFromDemogReview(), String.format(StringUtils2.repeat(2, "%s"),
                getScreenName(), getString(R.string.simple_separator)), getScreenName());
        if (isUlFromDemogReview()) {
            refreshVerificationData();
        }
        if (fro2Ul) {
            trackAdobeAnalytic(getTrackingId());
            preferences2.put("UL_FRO_PAGE_LOAD", Boolean.FALSE);
        }
        appInForeground();

    }

    /**
     * Removing the callback cancels a pending OCR save that has not fired yet; it is not posted
     * again unless setUpFragmentUI runs again.
     */
    @Override
    public void onStop() {

        super.onStop();

        handler.removeCallbacks(saveRunnable);

    }

    /**
     * Flag Z mode builds the cascade from whatever prefix of the address came back. With province
     * and city only, province and city are set, district is enabled empty and sub-district
     * disabled. With no province, province is left enabled and the lower levels disabled. The
     * other mode keeps the verified address only when all four levels are present and otherwise
     * leaves only the province enabled.
     */
    @Override
    public void onAddressVerified(AddressVerificationResponse response) {
        Logger6.tag("FragmentHelper").debug("Invoke Address Verification response success!");
        if (isFlagZ()) {
            // Enabling clears the province first, so the text set next comes only from the
            // response.
            enableProvinceField();
            if (hasProvince(response)) {
                tvProvince.setText(response.getProvince());
                // City is set without re-enabling, so its click listener stays as setListeners
                // left it.
                if (StringUtils2.isNotEmpty(response.getCity()))
                    tvCity.setText(response.getCity());
                else {
                    enableCityField();
                    disableDistrictField();
                    disableSubDistrictField();
                }

                if (StringUtils2.isNotEmpty(response.getCity()) && StringUtils2.isNotEmpty(response.getDistrict())) {
                    enableDistrictField();
                    tvDistrict.setText(response.getDistrict());
                } else if (StringUtils2.isNotEmpty(response.getCity())) {
                    enableDistrictField();
                    disableSubDistrictField();
                }

                if (StringUtils2.isNotEmpty(response.getCity()) && StringUtils2.isNotEmpty(response.getDistrict())
                        && StringUtils2.isNotEmpty(response.getSubDistrict()))
                    tvSubDistrict.setText(response.getSubDistrict());
                else if (StringUtils2.isNotEmpty(response.getCity()) && StringUtils2.isNotEmpty(response.getDistrict()))
                    enableSubDistrictField();
            } else {
                disableCityField();
                disableDistrictField();
                disableSubDistrictField();
            }
        } else {
            if (hasFullAddress(response)) {
                resetAddressFields();
                tvProvince.setText(response.getProvince());
                tvCity.setText(response.getCity());
                tvDistrict.setText(response.getDistrict());
                tvSubDistrict.setText(response.getSubDistrict());
            } else {
                enableProvinceField();
                disableCityField();
                disableDistrictField();
                disableSubDistrictField();
            }
        }
    }

    /**
     * Whatever the message, the address falls back to an enabled empty province with the lower
     * levels disabled.
     */
    @Override
    public void showInfoMessage(String message) {
        enableProvinceField();
        disableCityField();
        disableDistrictField();
        disableSubDistrictField();
    }

    /**
     * Loads the OCR data and retry count, fills and validates the form, and schedules the OCR
     * save. The try block logs any exception and skips the rest: when the "OCR" preference is
     * empty, the first use of ektpData throws and the delayed save is never posted.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle args, @NonNull View root) {
        try {
            showEventDialog(this);
            setupScreen();
            trackAdobeAnalytic(getTrackingId());
            ektpData = (EKTPOCRDataResponse) preferences2.get("OCR");
            ocrRetryCount = preferences2.getInt("KEY_OCR_RETRY", 0);
            refreshVerificationData();
            // errorsEnabled is still false here, so empty fields get error text that stays hidden
            // until the first continue tap.
            validateBasicFields();
            validateAddress();
            if (AnalyticsTracker.isMmnFeatureEnabled()) {
                tvMothersMedianName.setVisibility(View.GONE);
            }
            // saveOcrData runs once after five seconds unless onStop removes it first.
            handler.postDelayed(saveRunnable, 5000);
            trackPageDisplay();
        } catch (Exception e1) {
            Logger2.errorChunked("FRO", "setUpFragmentUI" + e1.getMessage());
        }
    }

    /**
     * Maps the response's level, compared ignoring case, to the picker hint, empty message and
     * request code. An unknown level gets empty texts and request code 0, which onActivityResult
     * handles as the religion result. The options come from the response's filter list, and the
     * picker is searchable.
     */
    @Override
    public void onAddressFiltered(AddressFilterResponse response) {
        String hint, emptyResultErrorMsg;
        int requestCode;
        if (AppConstants.AddressLevel.province.toString().equalsIgnoreCase(response.getIntent())) {
            hint = getString(R.string.choose_province);
            emptyResultErrorMsg = getString(R.string.province_empty_error_message);
            requestCode = REQUEST_KEY_PROVINCE;
        } else if (AppConstants.AddressLevel.city.toString().equalsIgnoreCase(response.getIntent())) {
            hint = getString(R.string.choose_city);
            emptyResultErrorMsg = getString(R.string.city_empty_error_message);
            requestCode = REQUEST_KEY_CITY;
        } else if (AppConstants.AddressLevel.district.toString().equalsIgnoreCase(response.getIntent())) {
            hint = getString(R.string.choose_district);
            emptyResultErrorMsg = getString(R.string.district_empty_error_message);
            requestCode = REQUEST_KEY_DISTRICT;
        } else if (AppConstants.AddressLevel.subdistrict.toString().equalsIgnoreCase(response.getIntent())) {
            hint = getString(R.string.choose_sub_district);
            emptyResultErrorMsg = getString(R.string.sub_district_empty_error_message);
            requestCode = REQUEST_KEY_SUB_DISTRICT;
        } else {
            hint = "";
            emptyResultErrorMsg = "";
            requestCode = 0;
        }
        SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList", response.getFilters().toArray(new String[0]));
        bundle.putBoolean("searchable", true);
        bundle.putString("hint", hint);
        bundle.putString("emptyResultErrorMsg", emptyResultErrorMsg);
        selectItemFragment.setArguments(bundle);
        selectItemFragment.setTargetFragment(this, requestCode);
        selectItemFragment.show(getFragmentManagerSafe(), selectItemFragment.getClass().getSimpleName());
    }

    /**
     * Just isFlagZ, so the demog review branches always follow the same mode as the flag Z
     * branches.
     */
    private boolean isUlFromDemogReview() {
        return isFlagZ();
    }

    /**
     * Same as newInstanceWithArguments, going through newInstance.
     */
    public static ReviewEktpInfoFragment newInstance(Bundle args) {
        ReviewEktpInfoFragment fragment = newInstance();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs the base view setup; setupScreen calls it first.
     */
    private void initBaseViews() {
        super.initViews();
    }

    /** The flow title goes to the tracked section name. */
    private void setTrackTitle(String title) {
        trackPage(title);
    }

    /** The clicked control's name goes to the tracked section name, as the OCR review twin does. */
    private void trackClickName(String name) {
        trackPage(name);
    }

    /** The page type: the first value when the flag holds, else the second. */
    private void trackActionWithFlag(boolean flag, String value, String otherValue) {
        trackWithFlag(flag, value, otherValue);
    }
}
