/*
 * Collects a contact's name, phone number, date of birth, gender and nationality on a
 * source-of-fund form, and writes each choice into a CompositeRequest that setUpFragmentUI reads
 * from the arguments. When a field loses focus, validateLayout checks that one field; the continue
 * button checks all of them before it opens a contact-options sheet. The first option in that
 * sheet copies the name and number into the request and passes the request to
 * presenter.setListener. Pickers report back through setDate, the gender sheet listener and
 * onActivityResult. onData then routes the SOF response to a status error, a FATCA declaration
 * screen or the company details screen.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.CompositeRequest;
import com.lorsatix.ErrorCodeHolder;
import com.lorsatix.FatcaDeclarationFragment;
import com.lorsatix.PresenterContract;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSDatePicker;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.CompanyDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class SourceOfFundDetailsFragment extends AppBaseFragment<PresenterContract> implements ErrorCodeHolder {

    /**
     * Registered as this fragment's presenter in onCreate, and used in onActivityResult to turn a
     * selected nationality label into an id and a description.
     */
    @Inject
    ProspectProfilePresenter prospectProfilePresenter;

    @BindView(2131363001)
    DBSDatePicker mEditTextDOB;

    @BindView(2131363008)
    DBSTextInputLayout mEditTextGender;

    @BindView(2131363016)
    DBSTextInputLayout mEditTextName;

    @BindView(2131363017)
    DBSTextInputLayout mEditTextNationality;

    @BindView(2131363019)
    DBSTextInputLayout mEditTextNumber;

    /**
     * Shared request object filled in by setDate, the gender listener, the nationality result and
     * the contact listener. It is forwarded to CompanyDetailsFragment, so setUpFragmentUI must
     * assign it before any of those run.
     */
    private CompositeRequest compositeRequest;
    /**
     * Display form of the chosen birth date. validateLayout(null) checks only whether it is empty,
     * so it counts as "a date was picked".
     */
    private String dateText;

    /**
     * Matches by view id rather than by reference. Two null layouts never match, which is what
     * lets a null argument fall through to the validate-all paths.
     */
    private boolean isSameLayout(DBSTextInputLayout layout1, DBSTextInputLayout layout2) {
        return layout1 != null && layout2 != null && layout1.getId() == layout2.getId();
    }

    // A null layout validates every field; otherwise only the matching field is validated.
    private boolean validateLayout(DBSTextInputLayout textInputLayout) {
        if (isSameLayout(textInputLayout, this.mEditTextName)) {
            return validateName();
        }
        // For a specific layout that is not the name field, this starts as true without validating
        // the name. For example, when the gender field loses focus, the name and number checks are
        // skipped and the method returns validateGender(). With null, every validator runs, so
        // each field shows its own error even after an earlier one fails.
        boolean isValid = textInputLayout != null || validateName();
        if (isSameLayout(textInputLayout, this.mEditTextNumber)) {
            return validateNumber();
        }
        if (textInputLayout == null && !validateNumber()) {
            isValid = false;
        }
        if (textInputLayout == null && TextUtils.isEmpty(this.dateText)) {
            isValid = false;
        }
        if (isSameLayout(textInputLayout, this.mEditTextGender)) {
            return validateGender();
        }
        if (textInputLayout == null && !validateGender()) {
            isValid = false;
        }
        if (isSameLayout(textInputLayout, this.mEditTextNationality)) {
            return validateNationality();
        }
        if (textInputLayout == null && !validateNationality()) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * The bundle must carry "CompositeRequest", "occupation_id" and "non_earner", which
     * setUpFragmentUI and onData read back.
     */
    public static SourceOfFundDetailsFragment newInstance(Bundle bundle) {
        SourceOfFundDetailsFragment sourceofFundDetailsFragment = new SourceOfFundDetailsFragment();
        sourceofFundDetailsFragment.setArguments(bundle);
        return sourceofFundDetailsFragment;
    }

    /**
     * Builds two strings from the same picked date. Calendar months are zero-based, so (1990, 0,
     * 5) gives "05/01/1990" for the field and dateText, and "1990-01-05" for setSofDOB.
     */
    private void setDate(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        calendar.set(year, month, dayOfMonth);
        String format = simpleDateFormat.format(calendar.getTime());
        this.dateText = format;
        this.mEditTextDOB.setText(format);
        Calendar calendar2 = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        calendar2.set(year, month, dayOfMonth);
        this.compositeRequest.setSofDOB(simpleDateFormat2.format(calendar2.getTime()));
    }

    /**
     * Clears any old error, then treats a non-null result from presenter.resolveKey on the trimmed
     * text as the error message to show. The other three validators follow the same pattern with
     * their own presenter calls.
     */
    private boolean validateGender() {
        this.mEditTextGender.setErrorEnabled(false);
        String trim = this.mEditTextGender.getText().toString().trim();
        String validateGender = this.presenter.resolveKey(trim);
        if (validateGender != null) {
            this.mEditTextGender.setError(validateGender);
            return false;
        }
        return true;
    }

    private boolean validateName() {
        this.mEditTextName.setErrorEnabled(false);
        String trim = this.mEditTextName.getText().toString().trim();
        String validateName = presenter.normalizeText(trim);
        if (validateName != null) {
            this.mEditTextName.setError(validateName);
            return false;
        }
        return true;
    }

    private boolean validateNationality() {
        this.mEditTextNationality.setErrorEnabled(false);
        String trim = this.mEditTextNationality.getText().toString().trim();
        String validateNationality = presenter.mapValue(trim);
        if (validateNationality != null) {
            this.mEditTextNationality.setError(validateNationality);
            return false;
        }
        return true;
    }

    private boolean validateNumber() {
        this.mEditTextNumber.setErrorEnabled(false);
        String trim = this.mEditTextNumber.getText().toString().trim();
        String validateNumber = presenter.lookupItem(trim);
        if (validateNumber != null) {
            this.mEditTextNumber.setError(validateNumber);
            return false;
        }
        return true;
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        String statusCode = baseResponse.getStatusCode();

        // S026 marks the phone number field as wrong instead of showing a dialog. S353 shows a
        // dialog with id 1. Every other code goes to the base handler.
        switch (statusCode) {
            case "S026":
                this.mEditTextNumber.setError(getString(2131886193));
                return;
            case "S353":
                showDialog(getString(2131890876), getString(2131890875), getString(2131888987), 1);
                return;

            default:
                super.handleResponse(baseResponse);
                return;
        }
    }

    @Override
    public void onData(Object obj) {
        // A status other than "0" is relabelled S244 and sent through handleResponse, where it
        // reaches the default branch. When the phone number is blank and the status is "0",
        // nothing is navigated.
        SOFResponse sOFResponse = (SOFResponse) obj;
        if (!sOFResponse.getEvaluatePartySOFStatus().equals("0")) {
            sOFResponse.setStatusCode("S244");
            handleResponse(sOFResponse);
        } else if (StringUtils2.isNotBlankOrNull(sOFResponse.getLcinSOF()) && StringUtils2.isNotBlankOrNull(sOFResponse.getPhoneNo())) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("non_earner", true);
            bundle.putString("title", "EKYC");
            Fragment newInstance = FatcaDeclarationFragment.newInstance(bundle);
            newInstance.setTargetFragment(this, 100);
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, newInstance, getFragmentManager(), true, false);
        } else if (StringUtils2.isNotBlankOrNull(sOFResponse.getPhoneNo())) {
            // Only the phone number is present: the company details screen replaces this one and
            // receives this fragment's occupation and non-earner arguments together with the
            // filled request.
            Bundle bundle2 = new Bundle();
            bundle2.putString("occupation_id", getArguments().getString("occupation_id"));
            bundle2.putBoolean("non_earner", getArguments().getBoolean("non_earner"));
            bundle2.putSerializable("CompositeRequest", this.compositeRequest);
            CompanyDetailsFragment newInstance2 = CompanyDetailsFragment.newInstance(bundle2);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, newInstance2, getFragmentManager(), true, false);
        }
    }

    private void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        setDate(year, month, dayOfMonth);
    }

    @OnClick
    public void doEditDOBAction() {
        if (!this.mEditTextDOB.isEnabled()) {
            return;
        }
        // Disabling the field makes later clicks return at the guard above.
        this.mEditTextDOB.setEnabled(false);
    }

    @OnClick
    public void doEditGenderAction() {
        // The gender sheet and genderOptionsListener both read string array 2130903071, so an
        // index from the sheet maps to the same label.
        DBSBottomSheetDialog dBSBottomSheetDialog = new DBSBottomSheetDialog(getActivity(), getResources().getStringArray(2130903071));
        dBSBottomSheetDialog.setTitle(getString(2131889466));
        dBSBottomSheetDialog.setCancelButtonText(getResources().getString(2131888988));
        dBSBottomSheetDialog.setListener(this.genderOptionsListener);
        dBSBottomSheetDialog.show();
    }

    @OnClick
    public void doEditNationalityAction() {
        if (!this.mEditTextNationality.isEnabled()) {
            return;
        }
        // Disabled until onActivityResult sees RESULT_OK, so repeated taps return early instead of
        // stacking pickers.
        this.mEditTextNationality.setEnabled(false);
        hideKeyboard(this.mEditTextNationality.getWindowToken());
        SelectItemFragment newInstance = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList", this.presenter.getLabels());
        bundle.putString("title", getString(2131890722));
        bundle.putBoolean("searchable", true);
        newInstance.setArguments(bundle);
        // Request code 0 is the one onActivityResult checks before it reads "selectedItem".
        newInstance.setTargetFragment(this, 0);
        newInstance.show(getFragmentManagerSafe(), newInstance.getClass().getSimpleName());
    }

    @OnFocusChange
    public void doFocusChangeAction(View view, boolean hasFocus) {
        // Leaving a field validates just that field; entering it hides its error while the user
        // edits.
        DBSTextInputLayout dBSTextInputLayout = (DBSTextInputLayout) view;
        if (!hasFocus) {
            validateLayout(dBSTextInputLayout);
        } else {
            dBSTextInputLayout.setErrorEnabled(false);
        }
    }

    @OnClick(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut)
    public void doLanjutButtonAction() {
        // Passing null validates every field, so the contact-options sheet appears only when the
        // whole form is valid.
        if (validateLayout(null)) {
            trackEvents(getScreenName(), "button click", getString(2131887059));

            DBSBottomSheetDialog dBSBottomSheetDialog = new DBSBottomSheetDialog(getActivity(), getResources().getStringArray(2130903051));
            dBSBottomSheetDialog.setTitle(getString(2131888267));
            dBSBottomSheetDialog.setCancelButtonText(getResources().getString(2131888988));
            dBSBottomSheetDialog.setListener(this.contactOptionsListener);
            dBSBottomSheetDialog.show();
        }
    }

    @Override
    public int layoutId() {
        return 2131559115;
    }

    private final DBSBottomSheetDialog.OptionListener genderOptionsListener = new DBSBottomSheetDialog.OptionListener() {
        @Override
        public void cancelButtonClicked() {
        }

        @Override
        public void optionClicked(String option, int index) {
            String[] stringArray = getResources().getStringArray(2130903071);
            mEditTextGender.setText(stringArray[index]);
            // Index 0, the first entry of the gender array, becomes "M"; any other index becomes
            // "F".
            String genderCode = "M";
            if (index != 0) {
                genderCode = "F";
            }
            SourceOfFundDetailsFragment.this.compositeRequest.setSofGender(genderCode);
        }
    };


    private final DBSBottomSheetDialog.OptionListener contactOptionsListener = new DBSBottomSheetDialog.OptionListener() {
        @Override
        public void cancelButtonClicked() {
        }

        @Override
        public void optionClicked(String option, int index) {
            // Only the first contact option fills the name and phone number from the visible text
            // and submits the request; other options and cancel do nothing.
            if (index == 0) {
                SourceOfFundDetailsFragment.this.compositeRequest.setSofContactName(mEditTextName.getText().toString());
                SourceOfFundDetailsFragment.this.compositeRequest.setSofPhoneNumber(mEditTextNumber.getText().toString());
                SourceOfFundDetailsFragment sourceofFundDetailsFragment = SourceOfFundDetailsFragment.this;
                sourceofFundDetailsFragment.presenter.setListener(sourceofFundDetailsFragment.compositeRequest);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The nationality field is re-enabled only on that result.
        if (resultCode == Activity.RESULT_OK) {
            this.mEditTextNationality.setEnabled(true);
            // Request code 0 comes from the nationality picker. The label is converted to an id
            // for the request and to a description for display, and the cursor is moved to the end
            // of the new text.
            if (requestCode == 0) {
                String stringExtra = intent.getStringExtra("selectedItem");
                if (stringExtra != null) {
                    String id = this.prospectProfilePresenter.getId(stringExtra);
                    this.mEditTextNationality.setText(this.prospectProfilePresenter.getDescription(stringExtra));
                    this.mEditTextNationality.setErrorEnabled(false);
                    DBSTextInputLayout dBSTextInputLayout = this.mEditTextNationality;
                    dBSTextInputLayout.setSelection(dBSTextInputLayout.getText().toString().length());
                    this.compositeRequest.setSofNationality(id);
                }
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Registers the injected presenter with the base class before any view setup runs.
        setPresenters(prospectProfilePresenter);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        this.compositeRequest = (CompositeRequest) getArguments().getSerializable("CompositeRequest");
        AppInitResponse appInitResponse = getAppInitResponse();
        if (appInitResponse != null) {
            // When app init data exists, the picker opens on the server-supplied system time;
            // setting the maximum date to now keeps future birth dates out.
            this.mEditTextDOB.setCurrentDate(appInitResponse.getSystemTime());
        }
        this.mEditTextDOB.setMaxDate(new Date().getTime());
        this.mEditTextDOB.setOnDateSetListener((datePicker, year, month, dayOfMonth) -> onDateSet(datePicker, year, month, dayOfMonth));
    }
}
